/*
 * Converts a force value, given as text, from one of 33 named units to another. Each unit name is
 * first turned into an integer code by a string switch, with -1 for names outside the list. The
 * code for convertTo then picks a factor that multiplies the parsed value. The code for
 * convertFrom picks the same table's factor, which divides that result, so the answer is value ×
 * f(to) / f(from). All work happens in locals, so calls share no state and need no set-up or call
 * order.
 */
package unnamed;

/**
 * Has no fields and only the one static method, so it is never instantiated for use and concurrent
 * calls cannot interfere.
 */
public class ForceUnitConverter {

    /**
     * Returns the parsed value multiplied by the factor for convertTo and then divided by the
     * factor for convertFrom, both factors taken from one shared table. Naming the same unit on
     * both sides gives back the input, up to rounding. For example, "dyne" to "dyne" with "3"
     * gives 3 * 1e5 / 1e5 = 3.
     */
    public static double convertForce(String convertFrom, String convertTo, String value){
        // Codes 0 to 32 follow the order of the name lists and serve only to select a factor case.
        // A name matching no case gets -1.
        int to, from;



        // Scratch values used by both factor stages. Every case assigns them before reading, so
        // nothing from an earlier case leaks into a later one.
        double source, factor;
        // Boxed so that null can mark an unknown convertTo. A primitive double could not signal
        // that case.
        Double newtons;

        // Matching is exact and case-sensitive, so "Newton" or "newton " falls to the default. A
        // null convertTo throws NullPointerException at this switch, before value is parsed.
        switch(convertTo) {
            case "newton"-> to = 0;
            case "exanewton" -> to = 1;
            case "petanewton" -> to = 2;
            case "teranewton" -> to = 3;
            case "giganewton" -> to = 4;
            case "meganewton" -> to = 5;
            case "kilonewton" -> to = 6;
            case "hectonewton" -> to = 7;
            case "dekanewton" -> to = 8;
            case "decinewton" -> to = 9;
            case "centinewton" -> to = 10;
            case "millinewton" -> to = 11;
            case "micronewton" -> to = 12;
            case "nanonewton" -> to = 13;
            case "piconewton" -> to = 14;
            case "femtonewton" -> to = 15;
            case "attonewton" -> to = 16;
            case "dyne" -> to = 17;
            case "joule/meter" -> to = 18;
            case "joule/centimeter" -> to = 19;
            case "gram-force" -> to = 20;
            case "kilogram-force" -> to = 21;
            case "ton-force(short)" -> to = 22;
            case "ton-force(long)" -> to = 23;
            case "ton-force(metric)" -> to = 24;
            case "kip-force" -> to = 25;
            case "kilopound-force" -> to = 26;
            case "pound-force" -> to = 27;
            case "ounce-force" -> to = 28;
            case "poundal" -> to = 29;
            case "pound foot/square second" -> to = 30;
            case "pond" -> to = 31;
            case "kilopond" -> to = 32;
            default -> to = -1;
        }
        // Only this stage parses value. A non-numeric string throws NumberFormatException, and a
        // null value throws NullPointerException. With an unknown convertTo, value is never
        // read, so it cannot fail here.
        switch (to) {
            // Double.valueOf trims surrounding whitespace and accepts forms such as "1e3", "NaN"
            // and "Infinity". These pass through here unchanged, and "NaN" or "Infinity" stay so
            // through the division stage.
            case 0 -> newtons = Double.valueOf(value);
            case 1 -> {
                source = Double.valueOf(value);
                // Negative powers of ten have no exact binary form, so these factors, and results
                // built from them, carry small rounding errors.
                factor = Math.pow(10, -18);
                newtons = source * factor;
            }
            case 2 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -15);
                newtons = source * factor;
            }
            case 3 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -12);
                newtons = source * factor;
            }
            case 4 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -9);
                newtons = source * factor;
            }
            case 5 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -6);
                newtons = source * factor;
            }
            case 6 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -3);
                newtons = source * factor;
            }
            case 7 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -2);
                newtons = source * factor;
            }
            case 8 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, -1);
                newtons = source * factor;
            }
            case 9 -> {
                source = Double.valueOf(value);
                // The exponent skips 0 because factor 1 is handled by cases 0 and 18 without any
                // arithmetic.
                factor = Math.pow(10, 1);
                newtons = source * factor;
            }
            case 10 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 2);
                newtons = source * factor;
            }
            case 11 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 3);
                newtons = source * factor;
            }
            case 12 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 6);
                newtons = source * factor;
            }
            case 13 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 9);
                newtons = source * factor;
            }
            case 14 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 12);
                newtons = source * factor;
            }
            case 15 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 15);
                newtons = source * factor;
            }
            case 16 -> {
                source = Double.valueOf(value);
                // Large inputs can overflow here. For example, "1e300" to attonewton gives 1e300 *
                // 1e18 = 1e318, which exceeds the double range and becomes Infinity. Dividing
                // Infinity in the next stage still gives Infinity, even when convertFrom is also
                // attonewton.
                factor = Math.pow(10, 18);
                newtons = source * factor;
            }
            case 17 -> {
                source = Double.valueOf(value);
                factor = Math.pow(10, 5);
                newtons = source * factor;
            }
            // Factor 1, like code 0, so "joule/meter" and "newton" convert into each other with no
            // change to the number.
            case 18 -> newtons = Double.valueOf(value);
            case 19 -> {
                source = Double.valueOf(value);
                // Uses the same factor as code 7, so these two names give identical results and
                // convert into each other unchanged, up to rounding.
                factor = Math.pow(10, -2);
                newtons = source * factor;
            }
            case 20 -> {
                source = Double.valueOf(value);
                // From here on the factors are decimal literals rather than powers of ten. Code 31
                // reuses this same literal, and code 32 reuses the literal of code 21.
                factor = 101.9716212978;
                newtons = source * factor;
            }
            case 21 -> {
                source = Double.valueOf(value);
                factor = 0.1019716212978;
                newtons = source * factor;
            }
            case 22 -> {
                source = Double.valueOf(value);
                factor = 0.0001124044715499;
                newtons = source * factor;
            }
            case 23 -> {
                source = Double.valueOf(value);
                factor = 0.0001003611353125;
                newtons = source * factor;
            }
            case 24 -> {
                source = Double.valueOf(value);
                factor = 0.0001019716212978;
                newtons = source * factor;
            }
            // Two names share one case and so one factor. Converting between them returns the
            // input, up to rounding.
            case 25, 26 -> {
                source = Double.valueOf(value);
                factor = 0.0002248089431;
                newtons = source * factor;
            }
            case 27 -> {
                source = Double.valueOf(value);
                // This literal is 1000 times that of codes 25 and 26. So "5" from kip-force to
                // pound-force gives 5 * 0.2248089431 / 0.0002248089431 = 5000, up to rounding.
                factor = 0.2248089431;
                newtons = source * factor;
            }
            case 28 -> {
                source = Double.valueOf(value);
                factor = 3.5969430896;
                newtons = source * factor;
            }
            // Codes 29 and 30 share this factor, so converting between those two names leaves the
            // value as it is, up to rounding.
            case 29, 30 -> {
                source = Double.valueOf(value);
                factor = 7.23301385121;
                newtons = source * factor;
            }
            case 31 -> {
                source = Double.valueOf(value);
                factor = 101.9716212978;
                newtons = source * factor;
            }
            case 32 -> {
                source = Double.valueOf(value);
                factor = 0.1019716212978;
                newtons = source * factor;
            }
            // unknown unit: no value, unboxing below fails
            default -> newtons = null;

        }

        // This list must mirror the convertTo list above code for code. The two tables below
        // apply the same factor to each code.
        switch(convertFrom) {
            // With a known convertTo, value has already been parsed at this point. So a
            // non-numeric value throws NumberFormatException before a null convertFrom can throw
            // NullPointerException here.
            case "newton"-> from = 0;
            case "exanewton" -> from = 1;
            case "petanewton" -> from = 2;
            case "teranewton" -> from = 3;
            case "giganewton" -> from = 4;
            case "meganewton" -> from = 5;
            case "kilonewton" -> from = 6;
            case "hectonewton" -> from = 7;
            case "dekanewton" -> from = 8;
            case "decinewton" -> from = 9;
            case "centinewton" -> from = 10;
            case "millinewton" -> from = 11;
            case "micronewton" -> from = 12;
            case "nanonewton" -> from = 13;
            case "piconewton" -> from = 14;
            case "femtonewton" -> from = 15;
            case "attonewton" -> from = 16;
            case "dyne" -> from = 17;
            case "joule/meter" -> from = 18;
            case "joule/centimeter" -> from = 19;
            case "gram-force" -> from = 20;
            case "kilogram-force" -> from = 21;
            case "ton-force(short)" -> from = 22;
            case "ton-force(long)" -> from = 23;
            case "ton-force(metric)" -> from = 24;
            case "kip-force" -> from = 25;
            case "kilopound-force" -> from = 26;
            case "pound-force" -> from = 27;
            case "ounce-force" -> from = 28;
            case "poundal" -> from = 29;
            case "pound foot/square second" -> from = 30;
            case "pond" -> from = 31;
            case "kilopond" -> from = 32;
            default -> from = -1;
        }

        // Every case except the default reads newtons into the primitive source. An unknown
        // convertTo therefore throws NullPointerException here whenever convertFrom is known. The
        // identity cases 0 and 18 are the exception: they pass the null on to the return, where
        // unboxing fails instead.
        switch (from) {
            // Factor 1 for codes 0 and 18: the first-stage result is returned as it is. For
            // example, "5" from "newton" to "kilonewton" gives 5 * 0.001 = 0.005.
            case 0 -> newtons = newtons;
            case 1 -> {
                // Unboxes the first-stage result and divides by the source unit's factor, undoing
                // a multiplication by that same factor. No factor in this table is zero, so the
                // division never divides by zero. An input of "0" gives 0.0.
                source = newtons;
                factor = Math.pow(10, -18);
                newtons = source / factor;
            }
            case 2 -> {
                source = newtons;
                factor = Math.pow(10, -15);
                newtons = source / factor;
            }
            case 3 -> {
                source = newtons;
                factor = Math.pow(10, -12);
                newtons = source / factor;
            }
            case 4 -> {
                source = newtons;
                factor = Math.pow(10, -9);
                newtons = source / factor;
            }
            case 5 -> {
                source = newtons;
                factor = Math.pow(10, -6);
                newtons = source / factor;
            }
            case 6 -> {
                source = newtons;
                factor = Math.pow(10, -3);
                // Example: "3" from "kilonewton" to "dyne". The first stage gives 3 * 1e5 =
                // 300000. Dividing by 1e-3 then gives 3e8.
                newtons = source / factor;
            }
            case 7 -> {
                source = newtons;
                factor = Math.pow(10, -2);
                newtons = source / factor;
            }
            case 8 -> {
                source = newtons;
                factor = Math.pow(10, -1);
                newtons = source / factor;
            }
            case 9 -> {
                source = newtons;
                factor = Math.pow(10, 1);
                newtons = source / factor;
            }
            case 10 -> {
                source = newtons;
                factor = Math.pow(10, 2);
                newtons = source / factor;
            }
            case 11 -> {
                source = newtons;
                factor = Math.pow(10, 3);
                newtons = source / factor;
            }
            case 12 -> {
                source = newtons;
                factor = Math.pow(10, 6);
                newtons = source / factor;
            }
            case 13 -> {
                source = newtons;
                factor = Math.pow(10, 9);
                newtons = source / factor;
            }
            case 14 -> {
                source = newtons;
                factor = Math.pow(10, 12);
                newtons = source / factor;
            }
            case 15 -> {
                source = newtons;
                factor = Math.pow(10, 15);
                newtons = source / factor;
            }
            case 16 -> {
                source = newtons;
                factor = Math.pow(10, 18);
                newtons = source / factor;
            }
            case 17 -> {
                source = newtons;
                factor = Math.pow(10, 5);
                newtons = source / factor;
            }
            // Like code 0, this returns the first-stage result untouched. That includes a null
            // result from an unknown convertTo, which fails only on unboxing at the return.
            case 18 -> newtons = newtons;
            case 19 -> {
                source = newtons;
                factor = Math.pow(10, -2);
                newtons = source / factor;
            }
            case 20 -> {
                source = newtons;
                // Codes 20 and 31 divide by the same literal, so converting between "gram-force"
                // and "pond" gives back the input, up to rounding. The same holds for codes 21 and
                // 32.
                factor = 101.9716212978;
                newtons = source / factor;
            }
            case 21 -> {
                source = newtons;
                factor = 0.1019716212978;
                newtons = source / factor;
            }
            case 22 -> {
                source = newtons;
                factor = 0.0001124044715499;
                newtons = source / factor;
            }
            case 23 -> {
                source = newtons;
                // Literal factors such as this one are not exact in binary. Round trips through
                // these units can differ from the input in the last digits.
                factor = 0.0001003611353125;
                newtons = source / factor;
            }
            case 24 -> {
                source = newtons;
                factor = 0.0001019716212978;
                newtons = source / factor;
            }
            case 25, 26 -> {
                source = newtons;
                factor = 0.0002248089431;
                newtons = source / factor;
            }
            case 27 -> {
                source = newtons;
                factor = 0.2248089431;
                newtons = source / factor;
            }
            case 28 -> {
                source = newtons;
                factor = 3.5969430896;
                newtons = source / factor;
            }
            case 29, 30 -> {
                source = newtons;
                factor = 7.23301385121;
                newtons = source / factor;
            }
            case 31 -> {
                source = newtons;
                factor = 101.9716212978;
                newtons = source / factor;
            }
            case 32 -> {
                source = newtons;
                factor = 0.1019716212978;
                newtons = source / factor;
            }
            // An unknown convertFrom skips the division, so the result is the value after the
            // first stage only. If convertTo was also unknown, this is null, and unboxing it to
            // the double return type throws NullPointerException.
            default -> {
                // Returned before the closing return, so the division stage is skipped entirely
                // for an unknown source unit.
                return newtons;
            }

        }

        // Reached for every known convertFrom. The local name is reused for the result, whatever
        // unit that is in.
        return newtons;


    }
}
