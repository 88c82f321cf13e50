/*
 * Converts an electrical resistance between named units using four switches that run in order. The
 * names are mapped to IDs, the target coefficient multiplies the parsed value, and the source
 * coefficient divides that product, giving value × coefficient(target) / coefficient(source). A
 * coefficient is how many of that unit equal one Ohm in this code, so units that share a
 * coefficient differ only in name. The target switch must run before the source switch, because
 * the source step only rescales the stored intermediate value.
 */
package unnamed;

public class ResistanceConverter {
    /**
     * The source unit comes first, then the target unit, then the value as text. Non-numeric text
     * throws NumberFormatException, and a null unit name throws NullPointerException in the string
     * switch.
     */
    public static double convert(String fromUnit, String toUnit, String value) {
        int toUnitID;
        // IDs must match the fromUnit switch below. Unknown names become -1.
        switch (toUnit) {
            case "Ohm":
                toUnitID = 0;
                break;
            case "Mega Ohm":
                toUnitID = 1;
                break;
            case "Micro Ohm":
                toUnitID = 2;
                break;
            case "Volt/Ampere":
                toUnitID = 3;
                break;
            case "reciprocal Siemens":
                toUnitID = 4;
                break;
            case "abohm":
                toUnitID = 5;
                break;
            case "Emu of Resistance":
                toUnitID = 6;
                break;
            case "Statohm":
                toUnitID = 7;
                break;
            case "Esu of Resistance":
                toUnitID = 8;
                break;
            case "Quantized Hall Resistance":
                toUnitID = 9;
                break;
            default:
                toUnitID = -1;
                break;
        }

        Double given_Ohms;
        // The target coefficient multiplies the value, and the same source coefficient divides it
        // back out. Units sharing a coefficient therefore convert one-to-one: Ohm, Volt/Ampere and
        // reciprocal Siemens (1), abohm and Emu of Resistance (10^9), and Statohm and Esu of
        // Resistance.
        switch (toUnitID) {
            case 0: {
                given_Ohms = Double.valueOf(value);
                break;
            }
            // Mega Ohm: 5000000 Ohm to Mega Ohm is 5000000 × 10^-6 = 5, and the Ohm source case
            // then leaves it as is.
            case 1: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, -6);
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Micro Ohm uses the reciprocal factor, 10^6, so 0.002 Ohm becomes 2000 Micro Ohm.
            case 2: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 6);
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Volt/Ampere and reciprocal Siemens take the value unchanged, as Ohm does.
            case 3: {
                given_Ohms = Double.valueOf(value);
                break;
            }
            case 4: {
                given_Ohms = Double.valueOf(value);
                break;
            }
            // Abohm uses 10^9 per Ohm, so 3 Ohm becomes 3 × 10^9 abohm.
            case 5: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 9);
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 6: {
                double obj_val = Double.valueOf(value);
                double coefficient = Math.pow(10, 9);
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            // Statohm and Esu of Resistance both use this product. The source switch must compute
            // the identical expression so that the two cancel when a value goes out and back.
            case 7: {
                double obj_val = Double.valueOf(value);
                double coefficient = 1.11265002973*Math.pow(10, -12);
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            case 8: {
                double obj_val = Double.valueOf(value);
                double coefficient = 1.11265002973*Math.pow(10, -12);
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            // The source switch repeats this literal exactly. Changing only one of the two copies
            // breaks the round trip for this unit.
            case 9: {
                double obj_val = Double.valueOf(value);
                double coefficient = 3.874046143981e-05;
                given_Ohms = obj_val*Double.valueOf(coefficient);
                break;
            }
            // An unknown target unit leaves given_Ohms null. The unboxing in the source switch or
            // in the final return then throws NullPointerException.
            default: {
                // Non-numeric text is never parsed on this path, so an unknown target with a bad
                // value reports NullPointerException rather than NumberFormatException.
                given_Ohms = null;
                break;
            }
        }

        // This switch must use the same name-to-ID mapping as the target switch, because both
        // coefficient switches are keyed by these IDs.
        int fromUnitID;
        switch (fromUnit) {
            case "Ohm":
                fromUnitID = 0;
                break;
            case "Mega Ohm":
                fromUnitID = 1;
                break;
            case "Micro Ohm":
                fromUnitID = 2;
                break;
            case "Volt/Ampere":
                fromUnitID = 3;
                break;
            case "reciprocal Siemens":
                fromUnitID = 4;
                break;
            case "abohm":
                fromUnitID = 5;
                break;
            case "Emu of Resistance":
                fromUnitID = 6;
                break;
            case "Statohm":
                fromUnitID = 7;
                break;
            case "Esu of Resistance":
                fromUnitID = 8;
                break;
            case "Quantized Hall Resistance":
                fromUnitID = 9;
                break;
            default:
                fromUnitID = -1;
                break;
        }
        // A source ID of -1 matches no case, so an unknown source unit returns the intermediate
        // value without a source division.
        switch (fromUnitID) {
            case 0: {
                break;
            }
            case 1: {
                // Assigning the Double to a primitive local unboxes it before the division, so a
                // null intermediate throws here. Example: 3 Mega Ohm to Ohm is 3 × 1 / 10^-6 =
                // 3000000.
                double given_Ohms_obj = given_Ohms;
                double coefficient = Math.pow(10, -6);
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }
            case 2: {
                double given_Ohms_obj = given_Ohms;
                double coefficient = Math.pow(10, 6);
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                double given_Ohms_obj = given_Ohms;
                double coefficient = Math.pow(10, 9);
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }
            // 2 Emu of Resistance to abohm is 2 × 10^9 / 10^9 = 2, because the two share a
            // coefficient.
            case 6: {
                double given_Ohms_obj = given_Ohms;
                double coefficient = Math.pow(10, 9);
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }
            case 7: {
                double given_Ohms_obj = given_Ohms;
                double coefficient = 1.11265002973*Math.pow(10, -12);
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }
            case 8: {
                double given_Ohms_obj = given_Ohms;
                double coefficient = 1.11265002973*Math.pow(10, -12);
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }
            // Dividing by a coefficient below 1 enlarges the result, so converting from this unit
            // to Ohm gives a number larger than the input.
            case 9: {
                double given_Ohms_obj = given_Ohms;
                double coefficient = 3.874046143981e-05;
                given_Ohms = given_Ohms_obj/Double.valueOf(coefficient);
                break;
            }

        }
        // Every recognized source case breaks rather than returning, so all paths end here. The
        // Double is unboxed for the primitive return.
        return given_Ohms;
    }
}
