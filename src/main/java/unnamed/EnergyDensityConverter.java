package unnamed;

/**
 * Uses the same scheme as the fuel-economy converter: value × target factor ÷ source factor, and
 * mass per energy against energy per mass converts as the reciprocal. Codes 0 and 6 have factor 1.
 */
public class EnergyDensityConverter {
    public static double convertEnergy(String fromUnit, String toUnit, String value) {
        Double result;
        int toUnitCode;

        // fromUnit is the source unit and toUnit the target. A null name throws
        // NullPointerException, and an unknown one becomes -1.
        switch (toUnit){
            case "joule/kilogram": toUnitCode = 0; break;
            case "kilojoule/kilogram": toUnitCode = 1; break;
            case "calorie(IT)/gram": toUnitCode = 2; break;
            case "calorie(th)/gram": toUnitCode = 3; break;
            case "Btu(IT)/pound": toUnitCode = 4; break;
            case "Btu(th)/pound": toUnitCode = 5; break;
            case "kilogram/joule": toUnitCode = 6; break;
            case "kilogram/kilojoule": toUnitCode = 7; break;
            case "gram/calorie(IT)": toUnitCode = 8; break;
            case "gram/calorie(th)": toUnitCode = 9; break;
            case "pound/Btu(IT)": toUnitCode = 10; break;
            case "pound/Btu(th)": toUnitCode = 11; break;
            case "pound/horsepower/hour": toUnitCode = 12; break;
            case "gram/horsepower(metric)/hour": toUnitCode = 13; break;
            case "gram/kilowatt/hour": toUnitCode = 14; break;
            default: toUnitCode = -1;
        }
        // scale the input value by the target factor; null for an unknown target unit
        result = switch (toUnitCode) {
            // value is parsed only for a known target. An unknown target leaves result null, which
            // throws NullPointerException when it is unboxed below.
            case 0,6 -> Double.valueOf(value);
            case 1 -> Double.valueOf(value) * Math.pow(10, -3);
            case 2 -> Double.valueOf(value) * 0.0002388458966275;
            case 3 -> Double.valueOf(value) * 0.0002390057361374;
            case 4 -> Double.valueOf(value) * 0.0004299226139295;
            case 5 -> Double.valueOf(value) * 0.0004302103250478;
            // 10E2 is 10 × 10^2, which is 1000.
            case 7 -> Double.valueOf(value) * 10E2;
            case 8 -> Double.valueOf(value) * 4186.8;
            case 9 -> Double.valueOf(value) * 4184.000000005;
            case 10 -> Double.valueOf(value) * 2326;
            case 11 -> Double.valueOf(value) * 2324.444444445;
            case 12 -> Double.valueOf(value) * 5918352.5016;
            case 13 -> Double.valueOf(value) * 2.6477955E09;
            // The L suffix is required because 3600000000 exceeds the int range. The long is
            // widened to double for the multiply.
            case 14 -> Double.valueOf(value) * 3600000000L;
            default -> null;
        };

        int fromUnitCode;
        double finalresult;
        switch (fromUnit){
            case "joule/kilogram": fromUnitCode = 0; break;
            case "kilojoule/kilogram": fromUnitCode = 1; break;
            case "calorie(IT)/gram": fromUnitCode = 2; break;
            case "calorie(th)/gram": fromUnitCode = 3; break;
            case "Btu(IT)/pound": fromUnitCode = 4; break;
            case "Btu(th)/pound": fromUnitCode = 5; break;
            case "kilogram/joule": fromUnitCode = 6; break;
            case "kilogram/kilojoule": fromUnitCode = 7; break;
            case "gram/calorie(IT)": fromUnitCode = 8; break;
            case "gram/calorie(th)": fromUnitCode = 9; break;
            case "pound/Btu(IT)": fromUnitCode = 10; break;
            case "pound/Btu(th)": fromUnitCode = 11; break;
            case "pound/horsepower/hour": fromUnitCode = 12; break;
            case "gram/horsepower(metric)/hour": fromUnitCode = 13; break;
            case "gram/kilowatt/hour": fromUnitCode = 14; break;
            default: fromUnitCode = -1;
        }
        // Codes 6-14 are mass per energy, the reciprocal of energy per mass, so a pair with one of
        // each goes through kilogram/joule = 1 / (joule/kilogram).
        if ((fromUnitCode >= 6) != (toUnitCode >= 6)) {
            String sourceBase = fromUnitCode >= 6 ? "kilogram/joule" : "joule/kilogram";
            String targetBase = fromUnitCode >= 6 ? "joule/kilogram" : "kilogram/joule";
            double inverse = 1 / convertEnergy(fromUnit, sourceBase, value);
            return convertEnergy(targetBase, toUnit, String.valueOf(inverse));
        }
        // divide by the source factor, giving the value in the target unit
        finalresult = switch (fromUnitCode) {
            // Codes 0 and 6 fall to default with factor 1, and an unknown source name also returns
            // the scaled value unchanged. Each divisor must equal the matching target factor
            // above.
            case 1-> result / Double.valueOf(Math.pow(10, -3));
            case 2-> result / 0.0002388458966275;
            case 3-> result / 0.0002390057361374;
            case 4-> result / 0.0004299226139295;
            case 5-> result / 0.0004302103250478;
            case 7-> result / Double.valueOf(10E2);
            case 8-> result / 4186.8;
            case 9-> result / 4184.000000005;
            case 10-> result / 2326;
            case 11-> result / 2324.444444445;
            case 12-> result / 5918352.5016;
            case 13-> result / 2.6477955E09;
            case 14-> result / 3600000000L;
            default -> result;
        };
        return finalresult;
    }
}
