/*
 * Converts a value among bel, decibel and neper by testing each ordered pair of unit names in turn
 * and scaling by a fixed factor. Names must match exactly, and a null fromUnit throws
 * NullPointerException on the first equals call.
 */
package unnamed;

public class LogarithmicUnitConverter {
    public static double convert(String fromUnit, String toUnit, Double value) {
        if (fromUnit.equals("bel") && toUnit.equals("decibel"))
            return value*10;
        else if (fromUnit.equals("bel") && toUnit.equals("neper"))
            return value*1.15129255;

        else if (fromUnit.equals("decibel") && toUnit.equals("bel"))
            return value/10;
        else if (fromUnit.equals("decibel") && toUnit.equals("neper"))
            return value*0.115129255;

        else if (fromUnit.equals("neper") && toUnit.equals("bel"))
            return value*0.8685889638;
        else if (fromUnit.equals("neper") && toUnit.equals("decibel"))
            return value*8.685889638;

        else if (fromUnit.equals(toUnit))
            return value;
        // Any pair with an unlisted name ends here, so unknown units yield 0 instead of an error.
        return 0;
    }
}
