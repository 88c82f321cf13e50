/*
 * Converts a radiation dose rate between named units using four switches that run in order. Both
 * names are first mapped to integer IDs. The target's ID then picks a coefficient that multiplies
 * the parsed value, and the source's ID picks the same coefficient to divide that product, so the
 * result is value × coefficient(target) / coefficient(source). A coefficient is how many of that
 * unit equal one gray per second in this code. The target step must run first, because the source
 * step only rescales the single intermediate value the target step stored.
 */
package unnamed;

public class RadiationDoseRateConverter {
    /**
     * The source unit comes first and the target unit second. Unit names must match the case
     * labels exactly, including letter case and spaces. A null unit name makes the string switch
     * throw NullPointerException. The value is parsed with Double.valueOf, so text that is not a
     * number throws NumberFormatException.
     */
    public static double convert(String fromUnit, String toUnit, String value) {
        // Every branch of the following switch assigns this, including default, which is what lets
        // the later switch read it.
        int toUnitID;
        // These IDs must stay in step with the fromUnit switch further down, because both
        // coefficient switches are keyed by the same number. Any name not listed maps to -1.
        switch (toUnit) {
            case "gray per second":
                toUnitID = 0;
                break;
            case "exagray per second":
                toUnitID = 1;
                break;
            case "petagray per second":
                toUnitID = 2;
                break;
            case "teragray per second":
                toUnitID = 3;
                break;
            case "gigagray per second":
                toUnitID = 4;
                break;
            case "megagray per second":
                toUnitID = 5;
                break;
            case "kilogray per second":
                toUnitID = 6;
                break;
            case "hectogray per second":
                toUnitID = 7;
                break;
            case "dekagray per second":
                toUnitID = 8;
                break;
            case "decigray per second":
                toUnitID = 9;
                break;
            case "centigray per second":
                toUnitID = 10;
                break;
            case "milligray per second":
                toUnitID = 11;
                break;
            case "microgray per second":
                toUnitID = 12;
                break;
            case "nanogray per second":
                toUnitID = 13;
                break;
            case "picogray per second":
                toUnitID = 14;
                break;
            case "femtogray per second":
                toUnitID = 15;
                break;
            case "attogray per second":
                toUnitID = 16;
                break;
            case "rad per second":
                toUnitID = 17;
                break;
            case "joule per kg per second":
                toUnitID = 18;
                break;
            case "watt per kilogram":
                toUnitID = 19;
                break;
            case "sievert per second":
                toUnitID = 20;
                break;
            case "rem per second":
                toUnitID = 21;
                break;
            default:
                toUnitID = -1;
                break;
        }
        // Boxed rather than primitive so the unknown-target branch can hold null. After the target
        // switch it carries the value times the target coefficient, and the source switch rescales
        // it in place.
        Double given_grays;
        // Each target coefficient multiplies the parsed value, and the same source coefficient
        // later divides it back out. A unit converted to itself therefore returns its input: 5
        // kilogray per second gives 5 × 10^-3 = 0.005, then 0.005 / 10^-3 = 5.
        switch (toUnitID) {
            // Gray per second has an implied coefficient of 1, so the parsed value passes through
            // unchanged.
            case 0: {
                given_grays = Double.valueOf(value);
                break;
            }
            // Exagray per second: one gray per second is 10^-18 of it, so 3 gray per second
            // becomes 3 × 10^-18 here.
            case 1: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -18);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 2: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -15);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 3: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -12);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 4: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -9);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 5: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -6);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Kilogray per second uses 10^-3, so 2500 gray per second becomes 2.5 kilogray per
            // second.
            case 6: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -3);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 7: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -2);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 8: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -1);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            // From decigray on, the prefixes are below one, so the coefficients rise above 1. For
            // example, 4 gray per second becomes 4 × 10 = 40 decigray per second.
            case 9: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 1);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Centigray per second shares 10^2 with rad per second and rem per second, so any two
            // of these three convert one-to-one.
            case 10: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 2);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 11: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 3);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Microgray per second: 0.004 gray per second becomes 0.004 × 10^6 = 4000.
            case 12: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 6);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 13: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 9);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 14: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 12);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 15: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 15);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Attogray per second uses 10^18, the largest factor. A parsed value above about 1.8 ×
            // 10^290 exceeds the double range here and becomes Infinity, and the source division
            // keeps it at Infinity.
            case 16: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 18);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }

            // Rad per second shares the 10^2 coefficient with rem per second, so converting
            // between those two returns the input: 7 × 100 / 100 = 7.
            case 17: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 2);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }

            // Joule per kg per second, watt per kilogram and sievert per second all pass the value
            // through like gray per second, so any conversion among these four returns the input.
            case 18: {
                given_grays = Double.valueOf(value);
                break;
            }

            case 19: {
                given_grays = Double.valueOf(value);
                break;
            }

            case 20: {
                given_grays = Double.valueOf(value);
                break;
            }

            case 21: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 2);
                given_grays = obj_val*Double.valueOf(coefficient);
                break;
            }



            // An unrecognized target unit leaves given_grays null. Every later path unboxes it,
            // either in a division or in the final return, so the call throws
            // NullPointerException.
            default: {
                // This branch never calls Double.valueOf, so non-numeric text with an unknown
                // target fails with NullPointerException, not NumberFormatException.
                given_grays = null;
                break;
            }
        }

       int fromUnitID;
        // Must use the same name-to-ID mapping as the toUnit switch above.
        switch (fromUnit) {
            case "gray per second":
                fromUnitID = 0;
                break;
            case "exagray per second":
                fromUnitID = 1;
                break;
            case "petagray per second":
                fromUnitID = 2;
                break;
            case "teragray per second":
                fromUnitID = 3;
                break;
            case "gigagray per second":
                fromUnitID = 4;
                break;
            case "megagray per second":
                fromUnitID = 5;
                break;
            case "kilogray per second":
                fromUnitID = 6;
                break;
            case "hectogray per second":
                fromUnitID = 7;
                break;
            case "dekagray per second":
                fromUnitID = 8;
                break;
            case "decigray per second":
                fromUnitID = 9;
                break;
            case "centigray per second":
                fromUnitID = 10;
                break;
            case "milligray per second":
                fromUnitID = 11;
                break;
            case "microgray per second":
                fromUnitID = 12;
                break;
            case "nanogray per second":
                fromUnitID = 13;
                break;
            case "picogray per second":
                fromUnitID = 14;
                break;
            case "femtogray per second":
                fromUnitID = 15;
                break;
            case "attogray per second":
                fromUnitID = 16;
                break;
            case "rad per second":
                fromUnitID = 17;
                break;
            case "joule per kg per second":
                fromUnitID = 18;
                break;
            case "watt per kilogram":
                fromUnitID = 19;
                break;
            case "sievert per second":
                fromUnitID = 20;
                break;
            case "rem per second":
                fromUnitID = 21;
                break;
            default:
                fromUnitID = -1;
                break;
        }
        // Source IDs with no scaling (0 and 18 to 20) just break and return the intermediate
        // value. An ID of -1 matches no case, so an unrecognized source unit returns the
        // intermediate value as it stands, without any source division.
        switch (fromUnitID) {
            // Gray per second as the source leaves the intermediate untouched: 5 gray per second
            // to kilogray per second is 5 × 10^-3 = 0.005.
            case 0: {
                break;
            }
            // Dividing by the source coefficient undoes its scale: 2 exagray per second to gray
            // per second is 2 × 1 / 10^-18 = 2 × 10^18.
            case 1: {
                double coefficient = Math.pow(10, -18);
                // The Double is unboxed for this division. That unboxing is where a null left by
                // an unknown target first throws.
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 2: {
                double coefficient = Math.pow(10, -15);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 3: {
                double coefficient = Math.pow(10, -12);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 4: {
                double coefficient = Math.pow(10, -9);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 5: {
                double coefficient = Math.pow(10, -6);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            // For 3 kilogray per second to rad per second, the target step gives 3 × 100 = 300,
            // and dividing by 10^-3 here gives 300000.
            case 6: {
                double coefficient = Math.pow(10, -3);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 7: {
                double coefficient = Math.pow(10, -2);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 8: {
                double coefficient = Math.pow(10, -1);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            // 50 decigray per second to gray per second is 50 × 1 / 10 = 5.
            case 9: {
                double coefficient = Math.pow(10, 1);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            // This case returns the quotient at once instead of breaking. The value matches what
            // the shared return below would give, and the Double is still unboxed for the
            // division.
            case 10: {
                double coefficient = Math.pow(10, 2);
                return given_grays/Double.valueOf(coefficient);
            }
            case 11: {
                double coefficient = Math.pow(10, 3);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 12: {
                double coefficient = Math.pow(10, 6);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 13: {
                double coefficient = Math.pow(10, 9);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 14: {
                double coefficient = Math.pow(10, 12);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            case 15: {
                double coefficient = Math.pow(10, 15);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            // Dividing by 10^18 shrinks the result sharply: 1 attogray per second to exagray per
            // second is 10^-18 / 10^18 = 10^-36.
            case 16: {
                double coefficient = Math.pow(10, 18);
                given_grays = given_grays/Double.valueOf(coefficient);
                break;
            }
            // Rad per second as the source: 150 rad per second to gray per second is 150 × 1 / 100
            // = 1.5, returned straight from the case.
            case 17: {
                double coefficient = Math.pow(10, 2);
                given_grays = given_grays/Double.valueOf(coefficient);
                return given_grays;
            }
            // Source IDs 18 to 20 need no division because their coefficient is 1.
            case 18: {
                break;
            }
            case 19: {
                break;
            }
            case 20: {
                break;
            }
            // Rem per second divides by the same 10^2 as rad per second and returns at once: 200
            // rem per second to sievert per second is 200 × 1 / 100 = 2.
            case 21: {
                double coefficient = Math.pow(10, 2);
                return given_grays/Double.valueOf(coefficient);
            }
        }
        // Reached by every source case that breaks, which covers IDs 0 to 9, 11 to 16 and 18 to
        // 20. The Double is unboxed for the primitive return type.
        return given_grays;

    }
}
