package unnamed;

/**
 * Converts a fuel-economy value between named units by scaling through a shared base, so the
 * result is value × target factor ÷ source factor; fuel per distance against distance per fuel
 * converts as the reciprocal. Each unit's factor is written twice, once in
 * each switch below, and both copies must match or converting a unit to itself stops returning its
 * input.
 */
public class FuelEconomyConverter {
    /**
     * fromUnit names the source unit and toUnit the target. value is the
     * number as text. Names must match exactly, including case, spaces and parentheses. A null
     * toUnit or fromUnit throws NullPointerException from the string switch.
     */
    public static double convertFuelEconomy(String fromUnit, String toUnit, String value) {
        int toUnitCode;
        // The codes assigned here are only keys into the factor switch below and must stay
        // identical to the codes in the source mapping.
        switch (toUnit) {case "meter/liter":
            toUnitCode = 0;
            break;
            case "exameter/liter":
                toUnitCode = 1;
                break;
            case "petameter/liter":
                toUnitCode = 2;
                break;
            case "terameter/liter":
                toUnitCode = 3;
                break;
            case "gigameter/liter":
                toUnitCode = 4;
                break;
            case "megameter/liter":
                toUnitCode = 5;
                break;
            case "kilometer/liter":
                toUnitCode = 6;
                break;
            case "hectometer/liter":
                toUnitCode = 7;
                break;
            case "dekameter/liter":
                toUnitCode = 8;
                break;
            case "centimeter/liter":
                toUnitCode = 9;
                break;
            case "mile(US)/liter":
                toUnitCode = 10;
                break;
            case "nautical mile/liter":
                toUnitCode = 11;
                break;
            case "nautical mile/gallon(US)":
                toUnitCode = 12;
                break;
            case "kilometer/gallon(US)":
                toUnitCode = 13;
                break;
            case "meter/gallon(US)":
                toUnitCode = 14;
                break;
            case "meter/gallon(UK)":
                toUnitCode = 15;
                break;
            case "mile/gallon(US)":
                toUnitCode = 16;
                break;
            case "mile/gallon(UK)":
                toUnitCode = 17;
                break;
            case "meter/cubic meter":
                toUnitCode = 18;
                break;
            case "meter/cubic centimeter":
                toUnitCode = 19;
                break;
            case "meter/cubic yard":
                toUnitCode = 20;
                break;
            case "meter/cubic foot":
                toUnitCode = 21;
                break;
            case "meter/cubic inch":
                toUnitCode = 22;
                break;
            case "meter/quart(US)":
                toUnitCode = 23;
                break;
            case "meter/quart(UK)":
                toUnitCode = 24;
                break;
            case "meter/pint(US)":
                toUnitCode = 25;
                break;
            case "meter/pint(UK)":
                toUnitCode = 26;
                break;
            case "meter/cup(US)":
                toUnitCode = 27;
                break;
            case "meter/cup(UK)":
                toUnitCode = 28;
                break;
            case "meter/fluid ounce(US)":
                toUnitCode = 29;
                break;
            case "meter/fluid ounce(UK)":
                toUnitCode = 30;
                break;
            case "liter/meter":
                toUnitCode = 31;
                break;
            case "liter/100 km":
                toUnitCode = 32;
                break;
            case "gallon(US)/mile":
                toUnitCode = 33;
                break;
            case "gallon(US)/100 mi":
                toUnitCode = 34;
                break;
            case "gallon(UK)/mile":
                toUnitCode = 35;
                break;
            case "gallon(UK)/100 mi":
                toUnitCode = 36;
                break;
            // For an unknown target name, result below becomes null and value is never parsed. The
            // method then throws NullPointerException when that null is unboxed in the source
            // switch, even if the source name is unknown too.
            default:
                toUnitCode = -1;
        }

        // scale the input value by the target factor; null for an unknown target unit
        Double result = switch (toUnitCode) {
            // Codes 0 and 31 have factor 1. Double.valueOf throws NumberFormatException for
            // non-numeric text and NullPointerException for null. It accepts "NaN" and "Infinity",
            // which pass through every later step.
            case 0,31->Double.valueOf(value);
            case 1->Double.valueOf(value) * Math.pow(10, -18);
            case 2->Double.valueOf(value) * Math.pow(10, -15);
            case 3->Double.valueOf(value) * Math.pow(10, -12);
            case 4->Double.valueOf(value) * Math.pow(10, -9);
            case 5->Double.valueOf(value) * Math.pow(10, -6);
            // Code 19 shares the 10^-3 factor with code 6, so this combined label must be kept in
            // step with the matching label in the source switch.
            case 6,19->Double.valueOf(value) * Math.pow(10, -3);
            case 7->Double.valueOf(value) * Math.pow(10, -2);
            case 8->Double.valueOf(value) * Math.pow(10, -1);
            case 9->Double.valueOf(value) * Math.pow(10, 2);
            // These literal constants are repeated as divisors in the source switch. Change both
            // copies together.
            case 10->Double.valueOf(value) * 0.0006213711922373;
            case 11->Double.valueOf(value) * 0.0005395940750326;
            case 12->Double.valueOf(value) * 0.002042585769811;
            case 13->Double.valueOf(value) * 0.0037854117834;
            case 14->Double.valueOf(value) * 3.7854117834;
            case 15->Double.valueOf(value) * 4.54609929392;
            case 16->Double.valueOf(value) * 0.002352145832948;
            case 17->Double.valueOf(value) * 0.002824809362797;
            case 18->Double.valueOf(value) * Math.pow(10, 3);
            case 20->Double.valueOf(value) * 764.5548581678;
            case 21->Double.valueOf(value) * 28.31684659319;
            case 22->Double.valueOf(value) * 0.01638706400127;
            case 23->Double.valueOf(value) * 0.9463529463874;
            case 24->Double.valueOf(value) * 1.136524822963;
            case 25->Double.valueOf(value) * 0.4731764729698;
            case 26->Double.valueOf(value) * 0.5682624116755;
            case 27->Double.valueOf(value) * 0.2365882364849;
            case 28->Double.valueOf(value) * 0.2841312059185;
            case 29->Double.valueOf(value) * 0.02957352956411;
            case 30->Double.valueOf(value) * 0.02841312059185;
            case 32->Double.valueOf(value) * Math.pow(10, 5);
            case 33->Double.valueOf(value) * 425.1437074976;
            case 34->Double.valueOf(value) * 42514.37074976;
            case 35->Double.valueOf(value) * 354.0061899559;
            case 36->Double.valueOf(value) * 35400.61899559;
            default->null;
        };
        int fromUnitCode;
        // fromUnit is examined only after the input value has been scaled, so a bad number in
        // value fails before a bad source name is noticed.
        switch (fromUnit) {
            case "meter/liter":
                fromUnitCode = 0;
                break;
            case "exameter/liter":
                fromUnitCode = 1;
                break;
            case "petameter/liter":
                fromUnitCode = 2;
                break;
            case "terameter/liter":
                fromUnitCode = 3;
                break;
            case "gigameter/liter":
                fromUnitCode = 4;
                break;
            case "megameter/liter":
                fromUnitCode = 5;
                break;
            case "kilometer/liter":
                fromUnitCode = 6;
                break;
            case "hectometer/liter":
                fromUnitCode = 7;
                break;
            case "dekameter/liter":
                fromUnitCode = 8;
                break;
            case "centimeter/liter":
                fromUnitCode = 9;
                break;
            case "mile(US)/liter":
                fromUnitCode = 10;
                break;
            case "nautical mile/liter":
                fromUnitCode = 11;
                break;
            case "nautical mile/gallon(US)":
                fromUnitCode = 12;
                break;
            case "kilometer/gallon(US)":
                fromUnitCode = 13;
                break;
            case "meter/gallon(US)":
                fromUnitCode = 14;
                break;
            case "meter/gallon(UK)":
                fromUnitCode = 15;
                break;
            case "mile/gallon(US)":
                fromUnitCode = 16;
                break;
            case "mile/gallon(UK)":
                fromUnitCode = 17;
                break;
            case "meter/cubic meter":
                fromUnitCode = 18;
                break;
            case "meter/cubic centimeter":
                fromUnitCode = 19;
                break;
            case "meter/cubic yard":
                fromUnitCode = 20;
                break;
            case "meter/cubic foot":
                fromUnitCode = 21;
                break;
            case "meter/cubic inch":
                fromUnitCode = 22;
                break;
            case "meter/quart(US)":
                fromUnitCode = 23;
                break;
            case "meter/quart(UK)":
                fromUnitCode = 24;
                break;
            case "meter/pint(US)":
                fromUnitCode = 25;
                break;
            case "meter/pint(UK)":
                fromUnitCode = 26;
                break;
            case "meter/cup(US)":
                fromUnitCode = 27;
                break;
            case "meter/cup(UK)":
                fromUnitCode = 28;
                break;
            case "meter/fluid ounce(US)":
                fromUnitCode = 29;
                break;
            case "meter/fluid ounce(UK)":
                fromUnitCode = 30;
                break;
            case "liter/meter":
                fromUnitCode = 31;
                break;
            case "liter/100 km":
                fromUnitCode = 32;
                break;
            case "gallon(US)/mile":
                fromUnitCode = 33;
                break;
            case "gallon(US)/100 mi":
                fromUnitCode = 34;
                break;
            case "gallon(UK)/mile":
                fromUnitCode = 35;
                break;
            case "gallon(UK)/100 mi":
                fromUnitCode = 36;
                break;
            default:
                fromUnitCode = -1;
        }
        // Codes 31-36 are fuel per distance, the reciprocal of distance per fuel, so a pair with
        // one of each goes through liter/meter = 1 / (meter/liter): 10 kilometer/liter is
        // 10 liter/100 km.
        if ((fromUnitCode >= 31) != (toUnitCode >= 31)) {
            String sourceBase = fromUnitCode >= 31 ? "liter/meter" : "meter/liter";
            String targetBase = fromUnitCode >= 31 ? "meter/liter" : "liter/meter";
            double litersPerMeter = 1 / convertFuelEconomy(fromUnit, sourceBase, value);
            return convertFuelEconomy(targetBase, toUnit, String.valueOf(litersPerMeter));
        }
        // divide by the source factor, giving the value in the target unit
        double finalresult = switch (fromUnitCode) {
            // Codes 0 and 31 have no case because their factor is 1. They reach default and return
            // the scaled value unchanged. An unknown source name also reaches default, so it
            // returns the scaled value instead of failing. For example, kilometer/liter to
            // kilometer/liter multiplies 5 by 10^-3 and divides by 10^-3 again, giving 5 up to
            // floating-point rounding.
            case 1->result / Math.pow(10, -18);
            case 2->result / Math.pow(10, -15);
            case 3->result / Math.pow(10, -12);
            case 4->result / Math.pow(10, -9);
            case 5->result / Math.pow(10, -6);
            case 6,19->result / Math.pow(10, -3);
            case 7->result / Math.pow(10, -2);
            case 8->result / Math.pow(10, -1);
            case 9->result / Math.pow(10, 2);
            case 10->result / 0.0006213711922373;
            case 11->result / 0.0005395940750326;
            case 12->result / 0.002042585769811;
            case 13->result / 0.0037854117834;
            case 14->result / 3.7854117834;
            case 15->result / 4.54609929392;
            case 16->result / 0.002352145832948;
            case 17->result / 0.002824809362797;
            case 18->result / Math.pow(10, 3);
            case 20->result / 764.5548581678;
            case 21->result / 28.31684659319;
            case 22->result / 0.01638706400127;
            case 23->result / 0.9463529463874;
            case 24->result / 1.136524822963;
            case 25->result / 0.4731764729698;
            case 26->result / 0.5682624116755;
            case 27->result / 0.2365882364849;
            case 28->result / 0.2841312059185;
            case 29->result / 0.02957352956411;
            case 30->result / 0.02841312059185;
            case 32->result / Math.pow(10, 5);
            case 33->result / 425.1437074976;
            case 34->result / 42514.37074976;
            case 35->result / 354.0061899559;
            case 36->result / 35400.61899559;
            default -> result;
        };
        return finalresult;
    }
}
