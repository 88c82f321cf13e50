/*
 * Converts a length given as text between named length and typographic units by scaling through
 * the twip, whose factor is 1. Each factor is how many of that unit make one twip. The value is
 * multiplied by the output factor and divided by the input factor.
 */
package unnamed;

public class LengthConverter {

    /**
     * Example: 1 inch to twip gives a = 1 × 1 = 1, then 1 / 0.0006944444444444 ≈ 1440.
     */
    public static double convert (String inputUnit, String outputUnit, String num){
        Double cov = null;
        Double mul = null;

        // An output unit name that matches no case leaves mul null, so the multiplication below
        // throws NullPointerException.
        switch (outputUnit) {
            case "meter":
               mul = 1.7638888888889E-5;
               break;
            case "centimeter":
                mul = 0.001763888888889;
                break;
            case "millimeter":
                mul = 0.01763888888889;
                break;
            case "character(X)":
                mul = 0.008333333333333;
                break;
            case "character(Y)":
                mul = 0.004166666666667;
                break;
            case "pixel(X)":
                mul = 0.06666666666667;
                break;
            case "pixel(Y)":
                mul = 0.06666666666667;
                break;
            case "inch":
                mul = 0.0006944444444444;
                break;
            case "pica":
                mul = 0.004166666666667;
                break;
            case "point":
                mul = 0.050000000000000;
                break;
            case "en":
                mul = 0.025093750000000;
                break;
            case "twip":
                mul = 1.;
                break;
        }
        // A non-numeric num makes Double.valueOf throw NumberFormatException, and a null num
        // throws NullPointerException.
        double a = Double.valueOf(num) * mul;

        // The two pixel units share a factor, as do character(Y) and pica, so converting within
        // each pair returns the value unchanged.
        switch (inputUnit) {
            case "meter":
                cov = 1.7638888888889E-5;
                break;
            case "centimeter":
                cov = 0.001763888888889;
                break;
            case "millimeter":
                cov = 0.01763888888889;
                break;
            case "character(X)":
                cov = 0.008333333333333;
                break;
            case "character(Y)":
                cov = 0.004166666666667;
                break;
            case "pixel(X)":
                cov = 0.06666666666667;
                break;
            case "pixel(Y)":
                cov = 0.06666666666667;
                break;
            case "inch":
                cov = 0.0006944444444444;
                break;
            case "pica":
                cov = 0.004166666666667;
                break;
            case "point":
                cov = 0.050000000000000;
                break;
            case "en":
                cov = 0.025093750000000;
                break;
            case "twip":
                cov = 1.;
                break;
        }
        // an unknown input unit leaves the value as it is
        double b = cov == null ? a : a / cov;
        return b;

    }

}
