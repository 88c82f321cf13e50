/*
 * Converts a capacitance given as a decimal string between named units, with the farad as the
 * common base. The first switch expresses the parsed value in the target unit as though it were a
 * number of farads. The second switch scales that by the size of the source unit in farads. Unit
 * names are matched exactly against the case labels.
 */
package unnamed;

public class CapacitanceUnitConverter {
    /**
     * Both unit strings must be non-null for the switches, and val must parse as a double or
     * NumberFormatException is thrown. Example: converting "4700" from "pico Farad" to "micro
     * Farad" gives singleUnit = 4700 × 10^6 = 4.7E9, then outputvalue = 10^-12 × 4.7E9 = 0.0047.
     */
    public static double convert(String fromUnit, String toUnit, String val) {
        // value divided by the target unit's size in farads
        Double singleUnit;
        switch (toUnit){
            // The two names share one branch through fall-through, so a value is kept unchanged
            // when either is the target.
            case "Farad":
            case "coulomb per volt":
                singleUnit=Double.valueOf(val);
                break;
            // The prefixes from giga up divide by the power of ten. The prefixes from mega down
            // multiply by its reciprocal. Both forms yield the number of target units per farad.
            case "exa Farad":
                singleUnit=Double.valueOf(val)/(Math.pow(10, 18));
                break;
            case "peta Farad":
                singleUnit=Double.valueOf(val)/(Math.pow(10, 15));
                break;
            case "tera Farad":
                singleUnit=Double.valueOf(val)/(Math.pow(10, 12));
                break;
            case "giga Farad":
                singleUnit=Double.valueOf(val)/(Math.pow(10, 9));
                break;
            case "mega Farad":
                singleUnit=Double.valueOf(val)*(1e-6);
                break;
            case "kilo Farad":
                singleUnit=Double.valueOf(val)*(1e-3);
                break;
            case "hecto Farad":
                singleUnit=Double.valueOf(val)*(0.01);
                break;
            case "deka Farad":
                singleUnit=Double.valueOf(val)*(0.1);
                break;
            case "deci Farad":
                singleUnit=Double.valueOf(val)*10;
                break;
            case "centi Farad":
                singleUnit=Double.valueOf(val)*100;
                break;
            case "milli Farad":
                singleUnit=Double.valueOf(val)*1000;
                break;
            case "micro Farad":
                singleUnit=Double.valueOf(val)*Math.pow(10, 6);
                break;
            case "nano Farad":
                singleUnit=Double.valueOf(val)*Math.pow(10, 9);
                break;
            case "pico Farad":
                singleUnit=Double.valueOf(val)*Math.pow(10, 12);
                break;
            case "femto Farad":
                singleUnit=Double.valueOf(val)*Math.pow(10, 15);
                break;
            case "atto Farad":
                singleUnit=Double.valueOf(val)*Math.pow(10, 18);
                break;
            // One ab Farad or EMU of capacitance equals 10^9 farads, so a farad count is scaled by
            // 10^-9 to express it in these units.
            case "ab Farad":
            case "EMU of capacitance":
                singleUnit=Double.valueOf(val)*Math.pow(10, -9);
                break;
            // Here the factor is the number of stat Farads in one farad. The source branch for
            // these names uses the matching per-unit size of 1.112650056054E-12 farads.
            case "stat Farad":
            case "ESU of capacitance":
                singleUnit=Double.valueOf(val)*8.987551787365E11;
                break;
            default:
                // A target name not listed leaves singleUnit null. Every branch below unboxes it,
                // so the method throws NullPointerException.
                singleUnit=null;
                break;
        }
        // multiplied by the source unit's size in farads; unknown source units count as farads
        double outputvalue;
        // Each factor is the source unit's size in farads. For "kilo Farad" with singleUnit 2.5,
        // the result is 10^3 × 2.5 = 2500.
        switch (fromUnit){
            case "Farad": outputvalue=singleUnit;
                break;
            case "exa Farad": outputvalue=Math.pow(10, 18)*singleUnit;
                break;
            case "peta Farad": outputvalue=Math.pow(10, 15)*singleUnit;
                break;
            case "tera Farad": outputvalue=Math.pow(10, 12)*singleUnit;
                break;
            case "giga Farad": outputvalue=Math.pow(10, 9)*singleUnit;
                break;
            case "mega Farad": outputvalue=Math.pow(10, 6)*singleUnit;
                break;
            case "kilo Farad": outputvalue=Math.pow(10, 3)*singleUnit;
                break;
            case "hecto Farad": outputvalue=Math.pow(10, 2)*singleUnit;
                break;
            case "deka Farad": outputvalue=Math.pow(10, 1)*singleUnit;
                break;
            case "deci Farad": outputvalue=Math.pow(10, -1)*singleUnit;
                break;
            case "centi Farad": outputvalue=Math.pow(10, -2)*singleUnit;
                break;
            case "milli Farad": outputvalue=Math.pow(10, -3)*singleUnit;
                break;
            case "micro Farad": outputvalue=Math.pow(10, -6)*singleUnit;
                break;
            case "nano Farad": outputvalue=Math.pow(10, -9)*singleUnit;
                break;
            case "pico Farad": outputvalue=Math.pow(10, -12)*singleUnit;
                break;
            case "femto Farad": outputvalue=Math.pow(10, -15)*singleUnit;
                break;
            case "atto Farad": outputvalue=Math.pow(10, -18)*singleUnit;
                break;
            case "coulomb per volt": outputvalue=singleUnit;
                break;
            case "ab Farad":
            case "EMU of capacitance": outputvalue=Math.pow(10, 9)*singleUnit;
                break;
            case "stat Farad":
            case "ESU of capacitance": outputvalue=1.112650056054*Math.pow(10, -12)*singleUnit;
                break;
            // A source name that matches no case is treated as farads, and singleUnit is returned
            // unchanged.
            default: outputvalue=singleUnit;
                break;
        }
        return outputvalue;
    }
}
