/*
 * Converts an illuminance value given as text from one named unit to another by scaling through
 * lux. Each unit maps to a factor giving how many of that unit equal one lux. The value is
 * multiplied by the output unit's factor and then divided by the input unit's factor.
 */
package unnamed;

public class IlluminanceConverter {

    /**
     * Example: 10 foot-candle to lux gives a = 10 × 1 = 10, then 10 / 0.09290304000008 ≈ 107.64.
     * Unit names match exactly and case-sensitively, and a null unit name makes the switch throw
     * NullPointerException.
     */
    public static double convert (String inputUnit, String outputUnit, String num){
        Double cov = null;
        Double mul = null;

        // An output unit that matches no case leaves mul null, so the multiplication below throws
        // NullPointerException when it unboxes it.
        switch (outputUnit) {
            case "lux":
               mul = 1.;
               break;
            case "meter-candle":
                mul = 1.;
                break;
             case "centimeter-candle":
                 mul = .0001;
                 break;
             case "foot-candle":
                 mul = .09290304000008;
                 break;
             case "flame":
                 mul = .023225760000021;
                 break;
             case "phot":
                 mul = .0001;
                 break;
             case "nox":
                 mul = 1000.;
                 break;
             case "candela steradian/square meter":
                 mul = 1.;
                 break;
            case "lumen/square meter":
                mul = 1.;
                break;
            case "lumen/square centimeter":
                mul = .0001;
                break;
            case "lumen/suqare foot":
                mul = .09290304000008;
                break;
            case  "watt/square centimeter(555 nm)":
                mul = Math.pow(10.0, -7.0) * 1.464128843338;
                break;
        }
        // Double.valueOf throws NumberFormatException when num is not a decimal number and
        // NullPointerException when num is null.
        double a = Double.valueOf(num) * mul;

        switch (inputUnit) {
            case "lux":
               cov = 1.;
                break;
            case "meter-candle":
                cov = 1.;
                break;
            case "centimeter-candle":
                cov = .0001;
                break;
            case "foot-candle":
                cov = .09290304000008;
                break;
            case "flame":
                cov = .023225760000021;
                break;
            case "phot":
                cov = .0001;
                break;
            case "nox":
                cov = 1000.;
                break;
            case "candela steradian/square meter":
                cov = 1.;
                break;
            case "lumen/square meter":
                cov = 1.;
                break;
            case "lumen/square centimeter":
                cov = .0001;
                break;
            case "lumen/suqare foot":
                cov = .09290304000008;
                break;
            case  "watt/square centimeter(555 nm)":
                cov = Math.pow(10.0, -7.0) * 1.464128843338;
                break;

        }
        // an unknown input unit leaves the value as it is
        double b = cov == null ? a : a / cov;
        return b;

    }

}
