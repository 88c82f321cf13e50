/*
 * Converts a speed between named units through one intermediate value, using four switches that
 * run in order. The two names are mapped to integer IDs. The target's coefficient multiplies the
 * parsed value, and the source's coefficient divides the product, so the result is value ×
 * coefficient(target) / coefficient(source). A coefficient is how many of that unit make one
 * meter/second in this code, so meter/second has an implied 1. The source switch must follow the
 * target switch, because it only divides what the target switch stored, and each coefficient is
 * written out in both switches.
 */
package unnamed;

public class VelocityConverter {
    /**
     * The source unit comes first, then the target unit, then the value as text for
     * Double.valueOf. Non-numeric text throws NumberFormatException. Unit names must match the
     * labels exactly, including the curly apostrophe in "Earth’s velocity" and the degree signs in
     * the sea-water and Mach labels. A null unit name throws NullPointerException in the string
     * switch.
     */
    public static double convert(String fromUnit, String toUnit, String value) {
        // IDs run from 0 for meter/second through 31 for Mach (SI standard). The value -1 means no
        // label matched.
        int toUnitID;
        // These IDs key both arithmetic switches. A new unit needs the same ID here, in the
        // fromUnit switch, and in both coefficient switches.
        switch (toUnit) {
            case "meter/second":
                toUnitID = 0;
                break;
            case "meter/hour":
                toUnitID = 1;
                break;
            case "meter/minute":
                toUnitID = 2;
                break;
            case "kilometer/hour":
                toUnitID = 3;
                break;
            case "kilometer/minute":
                toUnitID = 4;
                break;
            case "kilometer/second":
                toUnitID = 5;
                break;
            case "centimeter/hour":
                toUnitID = 6;
                break;
            case "centimeter/minute":
                toUnitID = 7;
                break;
            case "centimeter/second":
                toUnitID = 8;
                break;
            case "millimeter/hour":
                toUnitID = 9;
                break;
            case "millimeter/minute":
                toUnitID = 10;
                break;
            case "millimeter/second":
                toUnitID = 11;
                break;
            case "foot/hour":
                toUnitID = 12;
                break;
            case "foot/minute":
                toUnitID = 13;
                break;
            case "foot/second":
                toUnitID = 14;
                break;
            case "yard/hour":
                toUnitID = 15;
                break;
            case "yard/minute":
                toUnitID = 16;
                break;
            case "yard/second":
                toUnitID = 17;
                break;
            case "mile/hour":
                toUnitID = 18;
                break;
            case "mile/minute":
                toUnitID = 19;
                break;
            case "mile/second":
                toUnitID = 20;
                break;
            case "knot":
                toUnitID = 21;
                break;
            case "knot (UK)":
                toUnitID = 22;
                break;
            case "Speed of light in vacuum":
                toUnitID = 23;
                break;
            case "Cosmic velocity - first":
                toUnitID = 24;
                break;
            case "Cosmic velocity - second":
                toUnitID = 25;
                break;
            case "Cosmic velocity - third":
                toUnitID = 26;
                break;
            case "Earth’s velocity":
                toUnitID = 27;
                break;
            case "Speed of sound in pure water":
                toUnitID = 28;
                break;
            case "Speed of sound in sea water (20°C and 10 meter deep)":
                toUnitID = 29;
                break;
            case "Mach (20°C and 1 atm)":
                toUnitID = 30;
                break;
            case "Mach (SI standard)":
                toUnitID = 31;
                break;
            default:
                toUnitID = -1;
                break;
        }

        // Boxed so the unknown-target branch can hold null. Between the two coefficient switches
        // it holds the value times the target coefficient, waiting to be divided by the source
        // coefficient.
        Double given_mps;
        // The target coefficient multiplies the value here, and the same coefficient divides it in
        // the source switch. A unit converted to itself therefore returns its input: 10
        // kilometer/hour gives 10 × 3.6 = 36, then 36 / 3.6 = 10. This holds only while both
        // switches carry identical coefficients.
        switch (toUnitID) {
            // Meter/second has an implied coefficient of 1, so the parsed value passes through.
            case 0: {
                given_mps = Double.valueOf(value);
                break;
            }
            // Meter/hour uses 3600 per meter/second, so 2 meter/second becomes 7200 meter/hour.
            case 1: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3600.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Meter/minute uses 60, one sixtieth of the meter/hour factor.
            case 2: {
                double obj_val = Double.valueOf(value);
                double coefficient = 60.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // 10 meter/second becomes 36 kilometer/hour here, and the kilometer/hour source case
            // later divides by the same 3.6.
            case 3: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3.6;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Minute and second variants scale by 60 against each other. Kilometer/minute's 0.06
            // is kilometer/hour's 3.6 divided by 60, and kilometer/second's 0.001 is 0.06 divided
            // by 60.
            case 4: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.06;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Kilometer/second uses 0.001, so 1500 meter/second becomes 1.5 kilometer/second.
            case 5: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.001;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The centimeter coefficients are 100 times the meter ones: 360000 = 100 × 3600, and
            // 6000 = 100 × 60.
            case 6: {
                double obj_val = Double.valueOf(value);
                double coefficient = 360000.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 7: {
                double obj_val = Double.valueOf(value);
                double coefficient = 6000.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Centimeter/second uses 100, so 0.25 meter/second becomes 25.
            case 8: {
                double obj_val = Double.valueOf(value);
                double coefficient = 100.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The millimeter coefficients are 1000 times the meter ones, for example 3600000 =
            // 1000 × 3600.
            case 9: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3600000.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 10: {
                double obj_val = Double.valueOf(value);
                double coefficient = 60000.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 11: {
                double obj_val = Double.valueOf(value);
                double coefficient = 1000.0;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Foot/hour's 11811.02362205 equals the foot/second coefficient, 3.280839895013, times
            // 3600, rounded. Foot/minute's 196.8503937008 is that coefficient times 60. Changing
            // the per-second value means updating these two as well, in both switches.
            case 12: {
                double obj_val = Double.valueOf(value);
                double coefficient = 11811.02362205;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 13: {
                double obj_val = Double.valueOf(value);
                double coefficient = 196.8503937008;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 14: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3.280839895013;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The yard coefficients follow the same pattern from the yard/second value
            // 1.093613298338: times 3600 here, and times 60 for yard/minute.
            case 15: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3937.007874016;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 16: {
                double obj_val = Double.valueOf(value);
                double coefficient = 65.61679790026;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // 3 meter/second to yard/second is 3 × 1.093613298338 ≈ 3.28.
            case 17: {
                double obj_val = Double.valueOf(value);
                double coefficient = 1.093613298338;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Mile/minute's 0.03728227153423 and mile/second's 0.0006213711922371 equal this
            // coefficient divided by 60 and by 3600.
            case 18: {
                double obj_val = Double.valueOf(value);
                double coefficient = 2.236936292054;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 19: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.03728227153423;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // 1000 meter/second becomes about 0.62 mile/second here.
            case 20: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.0006213711922371;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 21: {
                double obj_val = Double.valueOf(value);
                double coefficient = 1.94384449244;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Knot and knot (UK) have separate coefficients, so converting between them is not
            // one-to-one: 10 knot to knot (UK) is 10 × 1.942602569415 / 1.94384449244, slightly
            // under 10.
            case 22: {
                double obj_val = Double.valueOf(value);
                double coefficient = 1.942602569415;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 23: {
                double obj_val = Double.valueOf(value);
                // The source switch repeats this same product with 10^-9. Keep the two expressions
                // identical so the round trip cancels.
                double coefficient = Math.pow(10, -9)*3.335640951981;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The remaining coefficients, like the one for ID 23, are all well below 1. Converting
            // into these units shrinks the value, and converting out of them, by dividing,
            // enlarges it.
            case 24: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.000126582278481;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 25: {
                double obj_val = Double.valueOf(value);
                double coefficient = 8.928571428569e-05;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 26: {
                double obj_val = Double.valueOf(value);
                double coefficient = 5.99880023995e-05;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 27: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3.359650596337e-05;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The pure-water and sea-water entries differ, so converting from pure water to sea
            // water multiplies by 0.000657202944269 / 0.0006744452687663, a little under 1.
            case 28: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.0006744452687663;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 29: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.000657202944269;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The two Mach entries differ: 1 Mach (20°C and 1 atm) to Mach (SI standard) gives
            // 0.0033892974122 / 0.002910360884749 ≈ 1.16.
            case 30: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.002910360884749;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 31: {
                double obj_val = Double.valueOf(value);
                double coefficient = 0.0033892974122;
                given_mps = obj_val*Double.valueOf(coefficient);
                break;
            }
            // An unknown target unit leaves given_mps null. Every source case unboxes it into a
            // double, and the final return unboxes it too, so the call throws
            // NullPointerException.
            default: {
                // This path never calls Double.valueOf, so even non-numeric text with an unknown
                // target ends in NullPointerException rather than NumberFormatException.
                given_mps = null;
                break;
            }
        }

        // This mapping must match the target switch, because the source coefficient switch below
        // is keyed by these IDs.
        int fromUnitID;
        switch (fromUnit) {
            case "meter/second":
                fromUnitID = 0;
                break;
            case "meter/hour":
                fromUnitID = 1;
                break;
            case "meter/minute":
                fromUnitID = 2;
                break;
            case "kilometer/hour":
                fromUnitID = 3;
                break;
            case "kilometer/minute":
                fromUnitID = 4;
                break;
            case "kilometer/second":
                fromUnitID = 5;
                break;
            case "centimeter/hour":
                fromUnitID = 6;
                break;
            case "centimeter/minute":
                fromUnitID = 7;
                break;
            case "centimeter/second":
                fromUnitID = 8;
                break;
            case "millimeter/hour":
                fromUnitID = 9;
                break;
            case "millimeter/minute":
                fromUnitID = 10;
                break;
            case "millimeter/second":
                fromUnitID = 11;
                break;
            case "foot/hour":
                fromUnitID = 12;
                break;
            case "foot/minute":
                fromUnitID = 13;
                break;
            case "foot/second":
                fromUnitID = 14;
                break;
            case "yard/hour":
                fromUnitID = 15;
                break;
            case "yard/minute":
                fromUnitID = 16;
                break;
            case "yard/second":
                fromUnitID = 17;
                break;
            case "mile/hour":
                fromUnitID = 18;
                break;
            case "mile/minute":
                fromUnitID = 19;
                break;
            case "mile/second":
                fromUnitID = 20;
                break;
            case "knot":
                fromUnitID = 21;
                break;
            case "knot (UK)":
                fromUnitID = 22;
                break;
            case "Speed of light in vacuum":
                fromUnitID = 23;
                break;
            case "Cosmic velocity - first":
                fromUnitID = 24;
                break;
            case "Cosmic velocity - second":
                fromUnitID = 25;
                break;
            case "Cosmic velocity - third":
                fromUnitID = 26;
                break;
            case "Earth’s velocity":
                fromUnitID = 27;
                break;
            case "Speed of sound in pure water":
                fromUnitID = 28;
                break;
            case "Speed of sound in sea water (20°C and 10 meter deep)":
                fromUnitID = 29;
                break;
            case "Mach (20°C and 1 atm)":
                fromUnitID = 30;
                break;
            case "Mach (SI standard)":
                fromUnitID = 31;
                break;
            default:
                fromUnitID = -1;
                break;
        }
        // Each recognized source except ID 0 returns from inside its case. Only meter/second
        // breaks out to the final return.
        switch (fromUnitID) {
            // Meter/second as the source divides by an implied 1, so the intermediate is the
            // answer: 5 meter/second to foot/second is 5 × 3.280839895013 ≈ 16.4.
            case 0: {
                break;
            }
            case 1: {
                // Assigning the Double to a primitive local unboxes it. In each of cases 1 to 31,
                // a null intermediate from an unknown target therefore throws at this assignment.
                double given_mps_obj = given_mps;
                double coefficient = 3600.0;
                // 7200 meter/hour to meter/second: the target step leaves 7200, and 7200 / 3600 =
                // 2.
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // 120 meter/minute to meter/second is 120 / 60 = 2.
            case 2: {
                double given_mps_obj = given_mps;
                double coefficient = 60.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // Kilometer/hour to mile/hour: 100 × 2.236936292054 ≈ 223.69, then divided by 3.6
            // gives ≈ 62.14.
            case 3: {
                double given_mps_obj = given_mps;
                double coefficient = 3.6;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // Kilometer/minute to kilometer/hour: 1 × 3.6 / 0.06 = 60.
            case 4: {
                double given_mps_obj = given_mps;
                double coefficient = 0.06;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // Dividing by 0.001 multiplies by 1000, so 1.5 kilometer/second becomes 1500
            // meter/second.
            case 5: {
                double given_mps_obj = given_mps;
                double coefficient = 0.001;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 6: {
                double given_mps_obj = given_mps;
                double coefficient = 360000.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // 300 centimeter/minute to meter/second is 300 / 6000 = 0.05.
            case 7: {
                double given_mps_obj = given_mps;
                double coefficient = 6000.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 8: {
                double given_mps_obj = given_mps;
                double coefficient = 100.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // Large hour-based factors make this division small: 3600000 millimeter/hour comes
            // back as 1 meter/second.
            case 9: {
                double given_mps_obj = given_mps;
                double coefficient = 3600000.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 10: {
                double given_mps_obj = given_mps;
                double coefficient = 60000.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 11: {
                double given_mps_obj = given_mps;
                double coefficient = 1000.0;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // 11811.02362205 foot/hour back to meter/second gives 1, up to rounding.
            case 12: {
                double given_mps_obj = given_mps;
                double coefficient = 11811.02362205;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 13: {
                double given_mps_obj = given_mps;
                double coefficient = 196.8503937008;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // 10 foot/second to meter/second is 10 / 3.280839895013 ≈ 3.048.
            case 14: {
                double given_mps_obj = given_mps;
                double coefficient = 3.280839895013;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 15: {
                double given_mps_obj = given_mps;
                double coefficient = 3937.007874016;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 16: {
                double given_mps_obj = given_mps;
                double coefficient = 65.61679790026;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // 2 yard/second to foot/second is 2 × 3.280839895013 / 1.093613298338 ≈ 6, within
            // rounding.
            case 17: {
                double given_mps_obj = given_mps;
                double coefficient = 1.093613298338;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // Mile/hour to kilometer/hour: 60 × 3.6 = 216, then 216 / 2.236936292054 ≈ 96.56.
            case 18: {
                double given_mps_obj = given_mps;
                double coefficient = 2.236936292054;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // 1 mile/minute to mile/hour is 1 × 2.236936292054 / 0.03728227153423 ≈ 60, because
            // the two coefficients differ by that factor.
            case 19: {
                double given_mps_obj = given_mps;
                double coefficient = 0.03728227153423;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 20: {
                double given_mps_obj = given_mps;
                double coefficient = 0.0006213711922371;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 21: {
                double given_mps_obj = given_mps;
                double coefficient = 1.94384449244;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // Knot (UK) to knot multiplies by 1.94384449244 and divides by 1.942602569415, a ratio
            // slightly above 1.
            case 22: {
                double given_mps_obj = given_mps;
                double coefficient = 1.942602569415;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // This product must match the target switch's expression exactly. Dividing by a
            // coefficient this small scales the value up by more than 10^8, so very large inputs
            // can overflow to Infinity.
            case 23: {
                double given_mps_obj = given_mps;
                double coefficient = Math.pow(10, -9)*3.335640951981;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 24: {
                double given_mps_obj = given_mps;
                double coefficient = 0.000126582278481;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 25: {
                double given_mps_obj = given_mps;
                double coefficient = 8.928571428569e-05;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 26: {
                double given_mps_obj = given_mps;
                double coefficient = 5.99880023995e-05;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 27: {
                double given_mps_obj = given_mps;
                double coefficient = 3.359650596337e-05;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 28: {
                double given_mps_obj = given_mps;
                double coefficient = 0.0006744452687663;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 29: {
                double given_mps_obj = given_mps;
                double coefficient = 0.000657202944269;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            case 30: {
                double given_mps_obj = given_mps;
                double coefficient = 0.002910360884749;
                return given_mps_obj/Double.valueOf(coefficient);
            }
            // This is the last recognized source. An ID of -1 matches no case and falls past the
            // switch.
            case 31: {
                double given_mps_obj = given_mps;
                double coefficient = 0.0033892974122;
                return given_mps_obj/Double.valueOf(coefficient);
            }
        }
        // Reached only for meter/second or for a source name with no case (ID -1). An unknown
        // source name gets the intermediate value back with no source division.
        return given_mps;

    }
}
