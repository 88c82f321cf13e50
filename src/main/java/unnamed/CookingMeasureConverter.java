/*
 * Converts a cooking measure typed as a decimal string from one labelled unit to another and
 * returns the result as a double. The single static method works in two stages that share one
 * running value. It first scales the parsed input by a factor for the target unit, where the
 * factors are expressed per Euro cup. It then multiplies by a factor for the source unit that
 * takes the value back from Euro cups. Both unit labels go through the same label-to-code mapping
 * before their factor switch runs.
 */
package unnamed;

public class CookingMeasureConverter {

    /**
     * fromId and toId must be one of the exact display labels matched below, and value must parse
     * with Double.valueOf. A null label makes the string switch throw NullPointerException, and a
     * non-numeric value throws NumberFormatException.
     */
    public static double convert(String fromId,String toId,String value){
        // Stays null when the target label is unrecognised, because no factor case then matches.
        Double finalConv = null;
        // These local codes only pick switch branches and are never returned; each one must stay
        // distinct for the int switches to compile.
        final int CUP_EURO = 0,
                CUP_U_S_U_K = 1,
                FLUID_OUNCE_U_S_U_K = 2,
                GRAM_EURO = 3,
                KILOGRAM_EURO = 4,
                OUNCE_US_UK = 5,
                PINT_U_S_U_K = 6,
                POUND_U_S_U_K = 7,
                TABLE_SPOON_EURO = 8,
                TABLE_SPOON_U_S_U_K = 9,
                TEA_SPOON_EURO = 10,
                TEA_SPOON_U_S_U_K = 11;
        // the value is first scaled by the target unit, then by the source unit
        switch (toId){
            case "Cup - Euro": toId = String.valueOf(CUP_EURO); break;
            case "Cup - U.S,U.K": toId = String.valueOf(CUP_U_S_U_K); break;
            case "Fluid Ounce - U.S,U.K": toId = String.valueOf(FLUID_OUNCE_U_S_U_K); break;
            case "Gram - Euro": toId = String.valueOf(GRAM_EURO); break;
            case "Kilogram - Euro": toId = String.valueOf(KILOGRAM_EURO); break;
            case "Ounce - U.S,U.K": toId = String.valueOf(OUNCE_US_UK); break;
            case "Pint - U.S,U.K": toId = String.valueOf(PINT_U_S_U_K); break;
            case "Pound - U.S,U.K": toId = String.valueOf(POUND_U_S_U_K); break;
            case "Table Spoon - Euro": toId = String.valueOf(TABLE_SPOON_EURO); break;
            case "Table Spoon - U.S,U.K": toId = String.valueOf(TABLE_SPOON_U_S_U_K); break;
            case "Tea Spoon - Euro": toId = String.valueOf(TEA_SPOON_EURO); break;
            case "Tea Spoon - U.S,U.K": toId = String.valueOf(TEA_SPOON_U_S_U_K); break;
            // Unknown target labels become -1, which no factor case below handles.
            default: toId = "-1"; break;
        }
        // The result here is value expressed in target units per Euro cup of input. For example, 2
        // with target "Gram - Euro" gives 2 * 240 = 480.
        switch (Integer.valueOf(toId)){
            case CUP_EURO:
                finalConv = Double.valueOf(value);
                break;

            case CUP_U_S_U_K:
                finalConv = Double.valueOf(value) * Double.valueOf(1.014);
                break;

            case FLUID_OUNCE_U_S_U_K:
                finalConv = Double.valueOf(value) * Double.valueOf(8.115365);
                break;

            case GRAM_EURO:
                // The gram target factor 240 and the gram source factor 0.004167 are roughly
                // reciprocal. Most target and source pairs in the two switches follow that
                // pattern.
                finalConv = Double.valueOf(value) * Double.valueOf(240);
                break;

            case KILOGRAM_EURO:
                finalConv = Double.valueOf(value) * Double.valueOf(0.24);
                break;

            case OUNCE_US_UK:
                finalConv = Double.valueOf(value) * Double.valueOf(8.466);
                break;

            case PINT_U_S_U_K:
                finalConv = Double.valueOf(value) * Double.valueOf(0.5072);
                break;

            case POUND_U_S_U_K:
                finalConv = Double.valueOf(value) * Double.valueOf(0.5291);
                break;

            case TABLE_SPOON_EURO:
                finalConv = Double.valueOf(value) * Double.valueOf(16);
                break;

            case TABLE_SPOON_U_S_U_K:
                finalConv = Double.valueOf(value) * Double.valueOf(16.23);
                break;

            case TEA_SPOON_EURO:
                finalConv = Double.valueOf(value) * Double.valueOf(48);
                break;

            case TEA_SPOON_U_S_U_K:
                finalConv = Double.valueOf(value) * Double.valueOf(48.69);
                break;
        }

        switch(fromId){
            case "Cup - Euro": fromId = String.valueOf(CUP_EURO); break;
            case "Cup - U.S,U.K": fromId = String.valueOf(CUP_U_S_U_K); break;
            case "Fluid Ounce - U.S,U.K": fromId = String.valueOf(FLUID_OUNCE_U_S_U_K); break;
            case "Gram - Euro": fromId = String.valueOf(GRAM_EURO); break;
            case "Kilogram - Euro": fromId = String.valueOf(KILOGRAM_EURO); break;
            case "Ounce - U.S,U.K": fromId = String.valueOf(OUNCE_US_UK); break;
            case "Pint - U.S,U.K": fromId = String.valueOf(PINT_U_S_U_K); break;
            case "Pound - U.S,U.K": fromId = String.valueOf(POUND_U_S_U_K); break;
            case "Table Spoon - Euro": fromId = String.valueOf(TABLE_SPOON_EURO); break;
            case "Table Spoon - U.S,U.K": fromId = String.valueOf(TABLE_SPOON_U_S_U_K); break;
            case "Tea Spoon - Euro": fromId = String.valueOf(TEA_SPOON_EURO); break;
            case "Tea Spoon - U.S,U.K": fromId = String.valueOf(TEA_SPOON_U_S_U_K); break;
            // millimeter and liter share the gram and kilogram factors
            case "Millimeter - Euro": fromId = String.valueOf(GRAM_EURO); break;
            case "Liter - Euro": fromId = String.valueOf(KILOGRAM_EURO); break;
            // An unknown source label matches no case below, so the target-scaled value is
            // returned with no source factor applied.
            default: fromId = "-1"; break;
        }

        // This step multiplies in the source factor. Continuing the example, a source of "Table
        // Spoon - Euro" gives 480 * 0.0625 = 30, so 2 Euro tablespoons come out as 30 grams.
        // Together with the shared mapping above, "Millimeter - Euro" and "Liter - Euro" are
        // accepted only as sources, because the target mapping has no case for them.
        switch(Integer.valueOf(fromId)){
            case CUP_EURO:
                // A Euro cup is the reference unit, so its factor is 1 and the value passes
                // through unchanged.
                break;
            case CUP_U_S_U_K:
                // If finalConv is still null because the target was unknown, this compound
                // multiply unboxes null and throws NullPointerException; the same holds for every
                // case below.
                finalConv *= 0.9858;
                break;
            case FLUID_OUNCE_U_S_U_K:
                finalConv *= 0.1232;
                break;
            case GRAM_EURO:
                finalConv *= 0.004167;
                break;
            case KILOGRAM_EURO:
                finalConv *= 4.167;
                break;
            case OUNCE_US_UK:
                finalConv *= 0.1181;
                break;
            case PINT_U_S_U_K:
                finalConv *= 1.972;
                break;
            case POUND_U_S_U_K:
                finalConv *= 1.89;
                break;
            case TABLE_SPOON_EURO:
                finalConv *= 0.0625;
                break;
            case TABLE_SPOON_U_S_U_K:
                finalConv *= 0.06161;
                break;
            case TEA_SPOON_EURO:
                finalConv *= 0.02083;
                break;
            case TEA_SPOON_U_S_U_K:
                finalConv *= 0.02054;
                break;
        }

        // The Double is unboxed to double on return, so a null result (unknown target with a
        // source of "Cup - Euro") throws NullPointerException here instead of returning a number.
        return finalConv;
    }
}
