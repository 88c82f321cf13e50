package unnamed;

/**
 * Uses the same scheme as the fuel-economy converter: value × target factor ÷ source factor, and
 * mass per energy against energy per mass converts as the reciprocal. Codes 0 and 6 have factor 1.
 */
public class EnergyDensityConverter {
    public static double convertEnergy(String args1, String args2, String args3) {
        Double result;
        int FROMUnit;

        // args1 is the source unit and args2 the target. A null name throws NullPointerException,
        // and an unknown one becomes -1.
        switch (args2){
            case "joule/kilogram": FROMUnit = 0; break;
            case "kilojoule/kilogram": FROMUnit = 1; break;
            case "calorie(IT)/gram": FROMUnit = 2; break;
            case "calorie(th)/gram": FROMUnit = 3; break;
            case "Btu(IT)/pound": FROMUnit = 4; break;
            case "Btu(th)/pound": FROMUnit = 5; break;
            case "kilogram/joule": FROMUnit = 6; break;
            case "kilogram/kilojoule": FROMUnit = 7; break;
            case "gram/calorie(IT)": FROMUnit = 8; break;
            case "gram/calorie(th)": FROMUnit = 9; break;
            case "pound/Btu(IT)": FROMUnit = 10; break;
            case "pound/Btu(th)": FROMUnit = 11; break;
            case "pound/horsepower/hour": FROMUnit = 12; break;
            case "gram/horsepower(metric)/hour": FROMUnit = 13; break;
            case "gram/kilowatt/hour": FROMUnit = 14; break;
            default: FROMUnit = -1;
        }
        // scale the input value into the common base unit; null for an unknown source unit
        result = switch (FROMUnit) {
            // args3 is parsed only for a known source. An unknown source leaves result null, which
            // throws NullPointerException when it is unboxed below.
            case 0,6 -> Double.valueOf(args3);
            case 1 -> Double.valueOf(args3) * Math.pow(10, -3);
            case 2 -> Double.valueOf(args3) * 0.0002388458966275;
            case 3 -> Double.valueOf(args3) * 0.0002390057361374;
            case 4 -> Double.valueOf(args3) * 0.0004299226139295;
            case 5 -> Double.valueOf(args3) * 0.0004302103250478;
            // 10E2 is 10 × 10^2, which is 1000.
            case 7 -> Double.valueOf(args3) * 10E2;
            case 8 -> Double.valueOf(args3) * 4186.8;
            case 9 -> Double.valueOf(args3) * 4184.000000005;
            case 10 -> Double.valueOf(args3) * 2326;
            case 11 -> Double.valueOf(args3) * 2324.444444445;
            case 12 -> Double.valueOf(args3) * 5918352.5016;
            case 13 -> Double.valueOf(args3) * 2.6477955E09;
            // The L suffix is required because 3600000000 exceeds the int range. The long is
            // widened to double for the multiply.
            case 14 -> Double.valueOf(args3) * 3600000000L;
            default -> null;
        };

        int TOUnit;
        double finalresult;
        switch (args1){
            case "joule/kilogram": TOUnit = 0; break;
            case "kilojoule/kilogram": TOUnit = 1; break;
            case "calorie(IT)/gram": TOUnit = 2; break;
            case "calorie(th)/gram": TOUnit = 3; break;
            case "Btu(IT)/pound": TOUnit = 4; break;
            case "Btu(th)/pound": TOUnit = 5; break;
            case "kilogram/joule": TOUnit = 6; break;
            case "kilogram/kilojoule": TOUnit = 7; break;
            case "gram/calorie(IT)": TOUnit = 8; break;
            case "gram/calorie(th)": TOUnit = 9; break;
            case "pound/Btu(IT)": TOUnit = 10; break;
            case "pound/Btu(th)": TOUnit = 11; break;
            case "pound/horsepower/hour": TOUnit = 12; break;
            case "gram/horsepower(metric)/hour": TOUnit = 13; break;
            case "gram/kilowatt/hour": TOUnit = 14; break;
            default: TOUnit = -1;
        }
        // Codes 6-14 are mass per energy, the reciprocal of energy per mass, so a pair with one of
        // each goes through kilogram/joule = 1 / (joule/kilogram).
        if ((TOUnit >= 6) != (FROMUnit >= 6)) {
            String sourceBase = TOUnit >= 6 ? "kilogram/joule" : "joule/kilogram";
            String targetBase = TOUnit >= 6 ? "joule/kilogram" : "kilogram/joule";
            double inverse = 1 / convertEnergy(args1, sourceBase, args3);
            return convertEnergy(targetBase, args2, String.valueOf(inverse));
        }
        // scale the base value back into the target unit
        finalresult = switch (TOUnit) {
            // Codes 0 and 6 fall to default with factor 1, and an unknown target name also returns
            // the base value unchanged. Each divisor must equal the matching source factor above.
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
