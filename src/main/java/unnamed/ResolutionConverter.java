/*
 * Converts a resolution among dot per meter, dot per millimeter, dot per inch and pixel per inch.
 * It tests each ordered pair in turn and applies one fixed factor, and it treats dot per inch and
 * pixel per inch as equal.
 */
package unnamed;

public class ResolutionConverter {
    public static double convert(String fromUnit, String toUnit, Double value) {
        if (fromUnit.equals("dot per meter") && toUnit.equals("dot per millimeter"))
            return value*0.001;
        else if (fromUnit.equals("dot per millimeter") && toUnit.equals("dot per meter"))
            return value*1000;

        else if (fromUnit.equals("dot per meter") && toUnit.equals("dot per inch"))
            return value*0.0254;
        else if (fromUnit.equals("dot per inch") && toUnit.equals("dot per meter"))
            return value*39.37007874;

        else if (fromUnit.equals("dot per meter") && toUnit.equals("pixel per inch"))
            return value*0.0254;
        else if (fromUnit.equals("pixel per inch") && toUnit.equals("dot per meter"))
            return value*39.37007874;

        else if (fromUnit.equals("dot per millimeter") && toUnit.equals("dot per inch"))
            return value*25.4;
        else if (fromUnit.equals("dot per inch") && toUnit.equals("dot per millimeter"))
            return value*0.0393700787;

        else if (fromUnit.equals("dot per millimeter") && toUnit.equals("pixel per inch"))
            return value*25.4;
        else if (fromUnit.equals("pixel per inch") && toUnit.equals("dot per millimeter"))
            return value*0.0393700787;

        else if (fromUnit.equals("dot per inch") && toUnit.equals("pixel per inch"))
            return value*1;
        else if (fromUnit.equals("pixel per inch") && toUnit.equals("dot per inch"))
            return value*1;

        else if (fromUnit.equals(toUnit))
            return value;
        // Any pair with an unlisted name ends here and yields 0 without reading value.
        return 0;
    }
}
