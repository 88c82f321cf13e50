package unnamed;

/**
 * Converts pressure values between named units using two parallel tables keyed by the same 51 unit
 * names.
 */
public class PressureConverter {

    /**
     * Parses rawValue, multiplies it by the target unit's factor, then divides by the source
     * unit's factor. Both unit names must match a case label exactly.
     */
    public static double convertPressure(String sourceUnit, String targetUnit, String rawValue) {
        // Index into both factor tables; -1 marks a name that no case matched.
        int unitIndex;
        // Matching is exact and case-sensitive, including the spaces, parentheses and degree signs
        // in the names. A null targetUnit throws NullPointerException from the switch itself.
        switch (targetUnit) {
            case "pascal":
                unitIndex = 0;
                break;
            case "exapascal":
                unitIndex = 1;
                break;
            case "petapascal":
                unitIndex = 2;
                break;
            case "terapascal":
                unitIndex = 3;
                break;
            case "gigapascal":
                unitIndex = 4;
                break;
            case "megapascal":
                unitIndex = 5;
                break;
            case "kilopascal":
                unitIndex = 6;
                break;
            case "hectopascal":
                unitIndex = 7;
                break;
            case "dekapascal":
                unitIndex = 8;
                break;
            case "decipascal":
                unitIndex = 9;
                break;
            case "centipascal":
                unitIndex = 10;
                break;
            case "millipascal":
                unitIndex = 11;
                break;
            case "micropascal":
                unitIndex = 12;
                break;
            case "nanopascal":
                unitIndex = 13;
                break;
            case "picopascal":
                unitIndex = 14;
                break;
            case "femtopascal":
                unitIndex = 15;
                break;
            case "attopascal":
                unitIndex = 16;
                break;
            case "newton/square meter":
                unitIndex = 17;
                break;
            case "newton/square centimeter":
                unitIndex = 18;
                break;
            case "kilonewton/square meter":
                unitIndex = 19;
                break;
            case "bar":
                unitIndex = 20;
                break;
            case "millibar":
                unitIndex = 21;
                break;
            case "microbar":
                unitIndex = 22;
                break;
            case "dyne/square centimeter":
                unitIndex = 23;
                break;
            case "kilogram-force/square meter":
                unitIndex = 24;
                break;
            case "kilogram-force/square centimeter":
                unitIndex = 25;
                break;
            case "kilogram-force/square millimeter":
                unitIndex = 26;
                break;
            case "gram-force/square centimeter":
                unitIndex = 27;
                break;
            case "ton-force(short)/square foot":
                unitIndex = 28;
                break;
            case "ton-force(short)/square inch":
                unitIndex = 29;
                break;
            case "ton-force(long)/square foot":
                unitIndex = 30;
                break;
            case "ton-force(long)/square inch":
                unitIndex = 31;
                break;
            case "kip-force/square inch":
                unitIndex = 32;
                break;
            case "ksi":
                unitIndex = 33;
                break;
            case "pound-force/square foot":
                unitIndex = 34;
                break;
            case "pound-force/square inch":
                unitIndex = 35;
                break;
            case "psi":
                unitIndex = 36;
                break;
            case "poundal/square foot":
                unitIndex = 37;
                break;
            case "torr":
                unitIndex = 38;
                break;
            case "centimeter mercury(0°C)":
                unitIndex = 39;
                break;
            case "millimeter mercury(0°C)":
                unitIndex = 40;
                break;
            case "inch mercury(32°F)":
                unitIndex = 41;
                break;
            case "inch mercury(60°F)":
                unitIndex = 42;
                break;
            case "centimeter water(4°C)":
                unitIndex = 43;
                break;
            case "millimeter water(4°C)":
                unitIndex = 44;
                break;
            case "inch water(4°C)":
                unitIndex = 45;
                break;
            case "foot water(4°C)":
                unitIndex = 46;
                break;
            case "inch water(60°F)":
                unitIndex = 47;
                break;
            case "foot water(60°F)":
                unitIndex = 48;
                break;
            case "atmosphere technical":
                unitIndex = 49;
                break;
            // This name is capitalised, unlike the others, and must be passed with that capital.
            case "Standard atmosphere":
                unitIndex = 50;
                break;
            default:
                unitIndex = -1;
                break;
        }
        // Each target factor must match the divisor at the same index in the source table below.
        // Changing one side alone makes same-unit conversions stop returning their input.
        Double value = switch (unitIndex) {
            // Double.valueOf throws NumberFormatException for text that is not a number and
            // NullPointerException for a null rawValue. It also accepts "NaN" and "Infinity",
            // which pass through the arithmetic unchanged.
            case 0 -> Double.valueOf(rawValue); //pascal
            case 1 -> Double.valueOf(rawValue) * Math.pow(10, -18); //exapascal
            case 2 -> Double.valueOf(rawValue) * Math.pow(10, -15); //petapascal
            case 3 -> Double.valueOf(rawValue) * Math.pow(10, -12); //terapascal
            case 4 -> Double.valueOf(rawValue) * Math.pow(10, -9); //gigapascal
            case 5 -> Double.valueOf(rawValue) * Math.pow(10, -6); //megapascal
            case 6 -> Double.valueOf(rawValue) * Math.pow(10, -3); //kilopascal
            case 7 -> Double.valueOf(rawValue) * Math.pow(10, -2); //hectopascal
            case 8 -> Double.valueOf(rawValue) * Math.pow(10, -1); //dekapascal
            case 9 -> Double.valueOf(rawValue) * Math.pow(10, 1); //decipascal
            case 10 -> Double.valueOf(rawValue) * Math.pow(10, 2); //centipascal
            case 11 -> Double.valueOf(rawValue) * Math.pow(10, 3); //millipascal
            case 12 -> Double.valueOf(rawValue) * Math.pow(10, 6); //micropascal
            case 13 -> Double.valueOf(rawValue) * Math.pow(10, 9); //nanopascal
            case 14 -> Double.valueOf(rawValue) * Math.pow(10, 12); // picopascal
            case 15 -> Double.valueOf(rawValue) * Math.pow(10, 15); // femtopascal
            // Large inputs overflow to Infinity instead of throwing. For example, "1e300" * 1e18
            // exceeds Double.MAX_VALUE (about 1.8e308).
            case 16 -> Double.valueOf(rawValue) * Math.pow(10, 18); //attopascal
            // Same factor as "pascal", so the two names convert identically.
            case 17 -> Double.valueOf(rawValue); //newton/square meter
            case 18 -> Double.valueOf(rawValue) * Math.pow(10, -4); //newton/square centimeter
            case 19 -> Double.valueOf(rawValue) * Math.pow(10, -3); //kilonewton/square meter
            case 20 -> Double.valueOf(rawValue) * Math.pow(10, -5); //bar
            case 21 -> Double.valueOf(rawValue) * Math.pow(10, -2); //millibar
            // Shares the factor 10 with "dyne/square centimeter", so the two names convert
            // identically.
            case 22 -> Double.valueOf(rawValue) * Math.pow(10, 1); //microbar
            case 23 -> Double.valueOf(rawValue) * Math.pow(10, 1);//dyne/square centimeter
            case 24 -> Double.valueOf(rawValue) * 0.1019716212978; // kilogram-force / square meter
            case 25 -> Double.valueOf(rawValue) * 1.019716212978e-05; //kilogram-force/square centimeter
            case 26 -> Double.valueOf(rawValue) * (1.019716212978 * Math.pow(10, -7)); //kilogram-force/square millimeter
            case 27 -> Double.valueOf(rawValue) * 0.01019716212978; //gram-force/square centimeter
            case 28 -> Double.valueOf(rawValue) * 1.044271711657e-05; //ton-force(short)/square foot
            case 29 -> Double.valueOf(rawValue) * (7.25188688651 * Math.pow(10, -8)); //ton-force(short)/square inch
            case 30 -> Double.valueOf(rawValue) * 9.323854568371e-06; //ton-force(long)/square foot
            case 31 -> Double.valueOf(rawValue) * (6.474899005813 * Math.pow(10, -8)); //ton-force(long)/square inch
            case 32 -> Double.valueOf(rawValue) * (Math.pow(10, -7) * 1.4503773773); //kip-force/square inch
            // "ksi" has the same factor as "kip-force/square inch".
            case 33 -> Double.valueOf(rawValue) * (Math.pow(10, -7) * 1.4503773773); //ksi
            case 34 -> Double.valueOf(rawValue) * 0.02088543423312; //pound-force/square foot
            case 35 -> Double.valueOf(rawValue) * 0.00014503773773; //pound-force/square inch
            // "psi" has the same factor as "pound-force/square inch".
            case 36 -> Double.valueOf(rawValue) * 0.00014503773773; //psi
            case 37 -> Double.valueOf(rawValue) * 0.6719689751395; //poundal/square foot
            case 38 -> Double.valueOf(rawValue) * 0.00750061682704; //torr
            case 39 -> Double.valueOf(rawValue) * 0.0007500637554192; //centimeter mercury(0°C)
            case 40 -> Double.valueOf(rawValue) * 0.007500637554192; //millimeter mercury(0°C)
            case 41 -> Double.valueOf(rawValue) * 0.000295300586467; //inch mercury(32°F)
            case 42 -> Double.valueOf(rawValue) * 0.0002961339710085; //inch mercury(60°F)
            case 43 -> Double.valueOf(rawValue) * 0.01019744288922; //centimeter water(4°C)
            case 44 -> Double.valueOf(rawValue) * 0.1019744288922; //millimeter water(4°C)
            case 45 -> Double.valueOf(rawValue) * 0.004014742133113; //inch water(4°C)
            case 46 -> Double.valueOf(rawValue) * 0.0003345622921532; //foot water(4°C)
            case 47 -> Double.valueOf(rawValue) * 0.004018598071877; //inch water(60°F)
            case 48 -> Double.valueOf(rawValue) * 0.0003348831726564; //foot water(60°F)
            // Same factor as "kilogram-force/square centimeter" (index 25).
            case 49 -> Double.valueOf(rawValue) * 1.019716212978e-05; //atmosphere technical
            case 50 -> Double.valueOf(rawValue) * 9.86923266716e-06; //Standard atmosphere
            // An unrecognised target unit leaves value null instead of throwing at once. In that
            // case rawValue is never parsed, so a malformed number paired with a bad target unit
            // surfaces as a NullPointerException rather than a NumberFormatException.
            default -> null;
        };
        // unitIndex is reused here for the source index. The target index is not needed once
        // value is computed, so this switch must stay after the value switch.
        switch (sourceUnit) {
            case "pascal":
                unitIndex = 0;
                break;
            case "exapascal":
                unitIndex = 1;
                break;
            case "petapascal":
                unitIndex = 2;
                break;
            case "terapascal":
                unitIndex = 3;
                break;
            case "gigapascal":
                unitIndex = 4;
                break;
            case "megapascal":
                unitIndex = 5;
                break;
            case "kilopascal":
                unitIndex = 6;
                break;
            case "hectopascal":
                unitIndex = 7;
                break;
            case "dekapascal":
                unitIndex = 8;
                break;
            case "decipascal":
                unitIndex = 9;
                break;
            case "centipascal":
                unitIndex = 10;
                break;
            case "millipascal":
                unitIndex = 11;
                break;
            case "micropascal":
                unitIndex = 12;
                break;
            case "nanopascal":
                unitIndex = 13;
                break;
            case "picopascal":
                unitIndex = 14;
                break;
            case "femtopascal":
                unitIndex = 15;
                break;
            case "attopascal":
                unitIndex = 16;
                break;
            case "newton/square meter":
                unitIndex = 17;
                break;
            case "newton/square centimeter":
                unitIndex = 18;
                break;
            case "kilonewton/square meter":
                unitIndex = 19;
                break;
            case "bar":
                unitIndex = 20;
                break;
            case "millibar":
                unitIndex = 21;
                break;
            case "microbar":
                unitIndex = 22;
                break;
            case "dyne/square centimeter":
                unitIndex = 23;
                break;
            case "kilogram-force/square meter":
                unitIndex = 24;
                break;
            case "kilogram-force/square centimeter":
                unitIndex = 25;
                break;
            case "kilogram-force/square millimeter":
                unitIndex = 26;
                break;
            case "gram-force/square centimeter":
                unitIndex = 27;
                break;
            case "ton-force(short)/square foot":
                unitIndex = 28;
                break;
            case "ton-force(short)/square inch":
                unitIndex = 29;
                break;
            case "ton-force(long)/square foot":
                unitIndex = 30;
                break;
            case "ton-force(long)/square inch":
                unitIndex = 31;
                break;
            case "kip-force/square inch":
                unitIndex = 32;
                break;
            case "ksi":
                unitIndex = 33;
                break;
            case "pound-force/square foot":
                unitIndex = 34;
                break;
            case "pound-force/square inch":
                unitIndex = 35;
                break;
            case "psi":
                unitIndex = 36;
                break;
            case "poundal/square foot":
                unitIndex = 37;
                break;
            case "torr":
                unitIndex = 38;
                break;
            case "centimeter mercury(0°C)":
                unitIndex = 39;
                break;
            case "millimeter mercury(0°C)":
                unitIndex = 40;
                break;
            case "inch mercury(32°F)":
                unitIndex = 41;
                break;
            case "inch mercury(60°F)":
                unitIndex = 42;
                break;
            case "centimeter water(4°C)":
                unitIndex = 43;
                break;
            case "millimeter water(4°C)":
                unitIndex = 44;
                break;
            case "inch water(4°C)":
                unitIndex = 45;
                break;
            case "foot water(4°C)":
                unitIndex = 46;
                break;
            case "inch water(60°F)":
                unitIndex = 47;
                break;
            case "foot water(60°F)":
                unitIndex = 48;
                break;
            case "atmosphere technical":
                unitIndex = 49;
                break;
            case "Standard atmosphere":
                unitIndex = 50;
                break;
            default:
                unitIndex = -1;
                break;
        }
        // This table must keep the same index order and the same factors as the one that built
        // value, because the result is raw * factor(target) / factor(source). When both names map
        // to the same factor the two cancel. For example, "psi" to "pound-force/square inch" gives
        // back the input, up to floating-point rounding.
        Double k = switch (unitIndex) {
            case 0 -> value;
            case 1 -> value / (Math.pow(10, -18));
            case 2 -> value / (Math.pow(10, -15));
            case 3 -> value / (Math.pow(10, -12));
            case 4 -> value / (Math.pow(10, -9));
            case 5 -> value / (Math.pow(10, -6));
            case 6 -> value / (Math.pow(10, -3));
            case 7 -> value / (Math.pow(10, -2));
            case 8 -> value / (Math.pow(10, -1));
            case 9 -> value / (Math.pow(10, 1));
            case 10 -> value / (Math.pow(10, 2));
            case 11 -> value / (Math.pow(10, 3));
            case 12 -> value / (Math.pow(10, 6));
            case 13 -> value / (Math.pow(10, 9));
            case 14 -> value / (Math.pow(10, 12));
            case 15 -> value / (Math.pow(10, 15));
            case 16 -> value / (Math.pow(10, 18));
            case 17 -> value;
            case 18 -> value / (Math.pow(10, -4));
            case 19 -> value / (Math.pow(10, -3));
            case 20 -> value / (Math.pow(10, -5));
            case 21 -> value / (Math.pow(10, -2));
            case 22 -> value / (Math.pow(10, 1));
            case 23 -> value / (Math.pow(10, 1));
            case 24 -> value / (0.1019716212978);
            case 25 -> value / (1.019716212978e-05);
            case 26 -> value / (1.019716212978 * Math.pow(10, -7));
            case 27 -> value / (0.01019716212978);
            case 28 -> value / (1.044271711657e-05);
            case 29 -> value / (7.25188688651 * Math.pow(10, -8));
            case 30 -> value / (9.323854568371e-06);
            case 31 -> value / (6.474899005813 * Math.pow(10, -8));
            // The operands are in the opposite order from the target-side factor for index 32. A
            // product of two doubles does not depend on operand order, so the source and target
            // factors for this unit still cancel exactly.
            case 32 -> value / (1.4503773773 * Math.pow(10, -7));
            case 33 -> value / (1.4503773773 * Math.pow(10, -7));
            case 34 -> value / (0.02088543423312);
            case 35 -> value / (0.00014503773773);
            case 36 -> value / (0.00014503773773);
            case 37 -> value / (0.6719689751395);
            case 38 -> value / (0.00750061682704);
            case 39 -> value / (0.0007500637554192);
            case 40 -> value / (0.007500637554192);
            case 41 -> value / (0.000295300586467);
            case 42 -> value / (0.0002961339710085);
            case 43 -> value / (0.01019744288922);
            case 44 -> value / (0.1019744288922);
            case 45 -> value / (0.004014742133113);
            case 46 -> value / (0.0003345622921532);
            case 47 -> value / (0.004018598071877);
            case 48 -> value / (0.0003348831726564);
            case 49 -> value / (1.019716212978e-05);
            case 50 -> value / (9.86923266716e-06);
            // An unrecognised source unit falls through here and returns the target-scaled value
            // unchanged, so a bad source name raises no exception. For target "bar" and raw "3"
            // this returns 3 * 1e-5 = 3e-5.
            default -> value;
        };
        // Returning the boxed k as a double unboxes it. When the target unit was unrecognised,
        // value is null, so every path ends in a NullPointerException, either in the division
        // above or here. Cases 0 and 17 and the default pass that null straight through to this
        // line.
        return k;
    }
}
