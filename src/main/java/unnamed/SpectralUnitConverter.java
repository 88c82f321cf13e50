/*
 * Converts a numeric string between frequency units and wavelength units and returns the result as
 * a double. Within one kind, the method multiplies by the target label's factor in one switch and
 * divides by the source label's factor in a second switch, so both switches must list the same
 * labels with the same factors. Across kinds, it calls itself twice. The first call brings the
 * value to meters or hertz, and after taking 2.99792458E08 divided by that value, the second call
 * reaches the target label. Both recursive calls stay within one kind, so the recursion never goes
 * deeper than one level, and the class keeps no state.
 */
package unnamed;

public class SpectralUnitConverter {
            /**
             * Converts amount from the unit fromValue to the unit toValue by giving every label
             * one factor: result = amount * factor(toValue) / factor(fromValue). For example, 2
             * "wavelength in kilometers" to "wavelength in meters" is 2 * 2.99792458E08 /
             * 299792.458 = 2000. A frequency and a wavelength convert as reciprocals: 1 kilohertz
             * is 299.792458 wavelength in kilometers.
             * Labels are matched exactly and are case-sensitive.
             */
            public static double convertFrequencyWavelength(String fromValue, String toValue, String amount) {
            // wavelength in meters = 2.99792458E08 / hertz, so a pair of a frequency and a
            // wavelength goes through those two.
            boolean sourceIsWavelength = fromValue.contains("wavelength");
            // A label's kind is decided by whether it contains the lowercase word "wavelength", so
            // the three Compton labels fall on the wavelength side and reach hertz through meters.
            // A null fromValue or toValue throws a NullPointerException from contains, before
            // either switch runs.
            if (sourceIsWavelength != toValue.contains("wavelength")) {
                // Each base label has the same kind as the label it is paired with, so neither
                // recursive call below can take this cross-kind branch again.
                String sourceBase = sourceIsWavelength ? "wavelength in meters" : "hertz";
                String targetBase = sourceIsWavelength ? "hertz" : "wavelength in meters";
                // Trace for 1 kilohertz to wavelength in kilometers: this call gives 1 * 1 / 1E-3
                // = 1000 hertz. The next line passes 2.99792458E08 / 1000 = 299792.458 meters,
                // which converts to 299792.458 * 299792.458 / 2.99792458E08 = 299.792458.
                double base = convertFrequencyWavelength(fromValue, sourceBase, amount);
                // The intermediate double is turned back into a string because amount is taken as
                // text; Double.toString and Double.valueOf round-trip a double exactly, so no
                // precision is lost. A zero base gives "Infinity", which parses and carries
                // through to an infinite result, and a negative base stays negative.
                return convertFrequencyWavelength(targetBase, toValue,
                        String.valueOf(2.99792458E08 / base));
            }
            // Stays null when toValue matches no case. The later unboxing then throws a
            // NullPointerException instead of returning a value.
            Double number = null;
            // start of first switch, for to value
        switch(toValue) {
            // A null toValue makes this switch throw a NullPointerException. amount is parsed
            // only inside a matching case, so a bad amount with an unknown toValue is never
            // parsed. A non-numeric amount in a matching case throws a NumberFormatException.
            case "hertz":
                // hertz and cycle/second share factor 1 and are the base every other frequency
                // label scales from, e.g. 5 hertz to megahertz is 5 * 1E-6 / 1 = 5E-6.
                number = Double.valueOf(amount);
                break;
            case "cycle/second":
                number = Double.valueOf(amount);
                break;
            case "exahertz":
                // Units larger than hertz get factors below 1, because 1 hertz is 1E-18 exahertz;
                // the matching division in the second switch turns exahertz back into hertz.
                number = Double.valueOf(amount) * (Math.pow(10, -18));
                break;
            case "petahertz":
                number = Double.valueOf(amount) * (Math.pow(10, -15));
                break;
            case "terahertz":
                number = Double.valueOf(amount) * (Math.pow(10, -12));
                break;
            case "gigahertz":
                number = Double.valueOf(amount) * (Math.pow(10, -9));
                break;
            case "megahertz":
                number = Double.valueOf(amount) * (Math.pow(10, -6));
                break;
            case "kilohertz":
                number = Double.valueOf(amount) * (Math.pow(10, -3));
                break;
            case "hectohertz":
                number = Double.valueOf(amount) * (Math.pow(10, -2));
                break;
            case "dekahertz":
                number = Double.valueOf(amount) * (Math.pow(10, -1));
                break;
            case "decihertz":
                // Units smaller than hertz get factors above 1, because 1 hertz is 10 decihertz.
                number = Double.valueOf(amount) * (Math.pow(10, 1));
                break;
            case "centihertz":
                number = Double.valueOf(amount) * (Math.pow(10, 2));
                break;
            case "millihertz":
                number = Double.valueOf(amount) * (Math.pow(10, 3));
                break;
            case "microhertz":
                number = Double.valueOf(amount) * (Math.pow(10, 6));
                break;
            case "nanohertz":
                number = Double.valueOf(amount) * (Math.pow(10, 9));
                break;
            case "picohertz":
                number = Double.valueOf(amount) * (Math.pow(10, 12));
                break;
            case "femtohertz":
                number = Double.valueOf(amount) * (Math.pow(10, 15));
                break;
            case "attohertz":
                number = Double.valueOf(amount) * (Math.pow(10, 18));
                break;
            case "wavelength in exameters":
                // Each wavelength factor is 2.99792458E08 divided by the unit's size in meters,
                // e.g. exameters get 2.99792458E-10, which is 1E-18 of the meter factor. Within
                // this kind only these ratios matter, and the meter factor matches the constant
                // the cross-kind step divides by.
                number = Double.valueOf(amount) * (Math.pow(10, -10) * 2.99792458);
                break;
            case "wavelength in petameters":
                number = Double.valueOf(amount) * (Math.pow(10, -7) * 2.99792458);
                break;
            case "wavelength in terameters":
                number = Double.valueOf(amount) * 0.000299792458;
                break;
            case "wavelength in gigameters":
                number = Double.valueOf(amount) * 0.299792458;
                break;
            case "wavelength in megameters":
                number = Double.valueOf(amount) * 299.792458;
                break;
            case "wavelength in kilometers":
                number = Double.valueOf(amount) * 299792.458;
                break;
            case "wavelength in hectometers":
                number = Double.valueOf(amount) * 2.99792458E06;
                break;
            case "wavelength in dekameters":
                number = Double.valueOf(amount) * 2.99792458E07;
                break;
            case "wavelength in meters":
                number = Double.valueOf(amount) * 2.99792458E08;
                break;
            case "wavelength in decimeters":
                number = Double.valueOf(amount) * 2.99792458E09;
                break;
            case "wavelength in centimeters":
                number = Double.valueOf(amount) * 2.99792458E10;
                break;
            case "wavelength in millimeters":
                number = Double.valueOf(amount) * 2.99792458E11;
                break;
            case "wavelength in micrometers":
                number = Double.valueOf(amount) * (Math.pow(10, 14) * 2.99792458);
                break;
            case "Electron Compton wavelength":
                // The Compton labels use the same ratio rule with their own factors: 1 wavelength
                // in meters becomes 1.235589789993E20 / 2.99792458E08, about 4.12E11 Electron
                // Compton wavelength.
                number = Double.valueOf(amount) * (Math.pow(10, 20) * 1.235589789993);
                break;
            case "Proton Compton wavelength":
                // The operands are in the opposite order from the second switch, but double
                // multiplication is commutative, so the factor is identical there.
                number = Double.valueOf(amount) * (2.2687315327 * Math.pow(10, 23));
                break;
            case "Neutron Compton wavelength":
                number = Double.valueOf(amount) * (Math.pow(10, 23) * 2.271858744728);
                break;
        }
        // end of first switch

        // start of second switch, for from value
        switch(fromValue) {
            // Every label in the first switch needs a case here with the same factor. An unknown
            // fromValue leaves the intermediate amount * factor(toValue) unchanged, so the caller
            // gets that value back with no error.
            case "hertz":
                // Factor 1 leaves number as it is. When toValue matched nothing, these two cases
                // pass the null on to the return, where unboxing throws, while every other case
                // throws at its own division.
                number = number;
                break;
            case "cycle/second":
                number = number;
                break;
            case "exahertz":
                number = number / (Math.pow(10, -18));
                break;
            case "petahertz":
                number = number / (Math.pow(10, -15));
                break;
            case "terahertz":
                number = number / (Math.pow(10, -12));
                break;
            case "gigahertz":
                number = number / (Math.pow(10, -9));
                break;
            case "megahertz":
                number = number / (Math.pow(10, -6));
                break;
            case "kilohertz":
                number = number / (Math.pow(10, -3));
                break;
            case "hectohertz":
                number = number / (Math.pow(10, -2));
                break;
            case "dekahertz":
                number = number / (Math.pow(10, -1));
                break;
            case "decihertz":
                number = number / (Math.pow(10, 1));
                break;
            case "centihertz":
                number = number / (Math.pow(10, 2));
                break;
            case "millihertz":
                number = number / (Math.pow(10, 3));
                break;
            case "microhertz":
                number = number / (Math.pow(10, 6));
                break;
            case "nanohertz":
                number = number / (Math.pow(10, 9));
                break;
            case "picohertz":
                number = number / (Math.pow(10, 12));
                break;
            case "femtohertz":
                number = number / (Math.pow(10, 15));
                break;
            case "attohertz":
                number = number / (Math.pow(10, 18));
                break;
            case "wavelength in exameters":
                // Dividing by the source factor undoes the first switch's scaling, e.g. 3
                // wavelength in exameters to meters is 3 * 2.99792458E08 / 2.99792458E-10 = 3E18.
                number = number / (Math.pow(10, -10) * 2.99792458);
                break;
            case "wavelength in petameters":
                number = number / (Math.pow(10, -7) * 2.99792458);
                break;
            case "wavelength in terameters":
                number = number / 0.000299792458;
                break;
            case "wavelength in gigameters":
                number = number / 0.299792458;
                break;
            case "wavelength in megameters":
                number = number / 299.792458;
                break;
            case "wavelength in kilometers":
                number = number / 299792.458;
                break;
            case "wavelength in hectometers":
                number = number / 2.99792458E06;
                break;
            case "wavelength in dekameters":
                number = number / 2.99792458E07;
                break;
            case "wavelength in meters":
                number = number / 2.99792458E08;
                break;
            case "wavelength in decimeters":
                number = number / 2.99792458E09;
                break;
            case "wavelength in centimeters":
                number = number / 2.99792458E10;
                break;
            case "wavelength in millimeters":
                number = number / 2.99792458E11;
                break;
            case "wavelength in micrometers":
                number = number / (Math.pow(10, 14) * 2.99792458);
                break;
            case "Electron Compton wavelength":
                number = number / (Math.pow(10, 20) * 1.235589789993);
                break;
            case "Proton Compton wavelength":
                number = number / (Math.pow(10, 23) * 2.2687315327);
                break;
            case "Neutron Compton wavelength":
                number = number / (Math.pow(10, 23) * 2.271858744728);
                break;
        } //end of second switch
        // The Double is unboxed into the double return value; converting a label to itself gives
        // back amount * f / f.
        return number;
    }
}
