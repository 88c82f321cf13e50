/*
 * Converts a decimal string measured in one SI prefix into the equivalent amount in another,
 * returning a double. The single static method parses the string and multiplies it by the target
 * prefix's power-of-ten factor, then divides by the source prefix's factor, so both switches share
 * one boxed accumulator and must run in that order. Prefix names are matched case-sensitively
 * against yotta through yocto, and a null or unmatched name leads to an exception rather than a
 * result.
 */
package unnamed;

public class SiPrefixConverter {

    /**
     * Example, kilo to milli with "2": the milli case gives 2 × 10^27, the kilo division gives 2 ×
     * 10^6, so two kilo-units are two million milli-units. A null prefix fails at its switch, and
     * a non-numeric measurementValues makes Double.valueOf throw NumberFormatException.
     */
    public static double convertBetweenPrefixes(String fromPrefix, String toPrefix, String measurementValues) {
        // Factors are powers of ten relative to yotta: the value is scaled by the target
        // prefix's factor, then divided by the source prefix's factor.
        Double returnValue = null;
        switch (toPrefix) {
            case "yotta":
                returnValue = Double.valueOf(measurementValues);
                break;
            case "zetta":
                returnValue = Double.valueOf(measurementValues) * 1000;
                break;
            case "exa":
                returnValue = Double.valueOf(measurementValues) * 1000000;
                break;
            case "peta":
                // This int literal is below Integer.MAX_VALUE, and the product is promoted to
                // double, so no int overflow occurs.
                returnValue = Double.valueOf(measurementValues) * 1000000000;
                break;
            case "tera":
                // The d suffix is needed because 10^12 is beyond int range; the unsuffixed literal
                // would not compile.
                returnValue = Double.valueOf(measurementValues) * 1000000000000d;
                break;
            case "giga":
                // From here factors come from Math.pow, and powers above 10^22 are not exact
                // doubles, so results carry floating-point rounding and a same-prefix conversion
                // can differ from the input in the last bit.
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 15);
                break;
            case "mega":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 18);
                break;
            case "kilo":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 21);
                break;
            case "hecto":
                // Hecto, deka, deci and centi step by one power of ten instead of three, and the
                // sequence goes from 10^23 straight to 10^25.
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 22);
                break;
            case "deka":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 23);
                break;
            case "deci":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 25);
                break;
            case "centi":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 26);
                break;
            case "milli":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 27);
                break;
            case "micro":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 30);
                break;
            case "nano":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 33);
                break;
            case "pico":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 36);
                break;
            case "femto":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 39);
                break;
            case "atto":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 42);
                break;
            case "zepto":
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 45);
                break;
            case "yocto":
                // As the last case it needs no break. Very large inputs overflow: a value above
                // about 1.8e260 times 10^48 exceeds Double.MAX_VALUE and becomes Infinity, which
                // the later division leaves as Infinity.
                returnValue = Double.valueOf(measurementValues) * Math.pow(10, 48);
        }
        // This step must run after the toPrefix scaling. An unrecognised fromPrefix clears the
        // value, so the return throws NullPointerException.
        switch (fromPrefix) {
            case "yotta":
                // Dividing by 1 still unboxes returnValue, so a null left by an unknown toPrefix
                // throws here.
                returnValue = returnValue / 1;
                break;
            case "zetta":
                returnValue = returnValue / 1000;
                break;
            case "exa":
                returnValue = returnValue / 1000000;
                break;
            case "peta":
                returnValue = returnValue / 1000000000;
                break;
            case "tera":
                returnValue = returnValue / 1000000000000d;
                break;
            case "giga":
                returnValue = returnValue / Math.pow(10, 15);
                break;
            case "mega":
                returnValue = returnValue / Math.pow(10, 18);
                break;
            case "kilo":
                returnValue = returnValue / Math.pow(10, 21);
                break;
            case "hecto":
                returnValue = returnValue / Math.pow(10, 22);
                break;
            case "deka":
                returnValue = returnValue / Math.pow(10, 23);
                break;
            case "deci":
                returnValue = returnValue / Math.pow(10, 25);
                break;
            case "centi":
                returnValue = returnValue / Math.pow(10, 26);
                break;
            case "milli":
                returnValue = returnValue / Math.pow(10, 27);
                break;
            case "micro":
                returnValue = returnValue / Math.pow(10, 30);
                break;
            case "nano":
                returnValue = returnValue / Math.pow(10, 33);
                break;
            case "pico":
                returnValue = returnValue / Math.pow(10, 36);
                break;
            case "femto":
                returnValue = returnValue / Math.pow(10, 39);
                break;
            case "atto":
                returnValue = returnValue / Math.pow(10, 42);
                break;
            case "zepto":
                returnValue = returnValue / Math.pow(10, 45);
                break;
            case "yocto":
                returnValue = returnValue / Math.pow(10, 48);
                break;
            default:
                returnValue = null;
        }
        // For a recognised pair the result is value × 10^(to exponent − from exponent), exponents
        // counted from yotta; for example, giga to mega multiplies by 10^3.
        return returnValue;
    }
}
