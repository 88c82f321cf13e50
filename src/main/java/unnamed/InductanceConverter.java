/*
 * Converts an inductance value given as text between named units by scaling through the henry.
 * Every unit carries a factor meaning how many of that unit make one henry, so larger prefixes use
 * negative powers of ten and smaller prefixes use positive ones. The value is multiplied by the
 * output unit's factor and then divided by the input unit's factor. The two switches list the same
 * names and factors, so a change to one must be mirrored in the other.
 */
package unnamed;

public class InductanceConverter {

    /**
     * Example: 5 millihenry to henry gives a = 5 × 1 = 5, then 5 / 10^3 = 0.005. For 2 kilohenry
     * to millihenry, a = 2 × 10^3 = 2000, then 2000 / 10^-3 ≈ 2,000,000.
     */
    public static double convert (String inputUnit, String outputUnit, String num){
        // Boxed Double so that a unit matching no case leaves null rather than a silent zero
        // factor.
        Double cov = null;
        Double mul = null;

        // Case order here differs from the input switch, which has no effect because each case
        // sets its factor and breaks. An unknown output unit leaves mul null, and the
        // multiplication below then throws NullPointerException.
        switch (outputUnit) {
            case "henry":
               mul = 1.;
               break;
            case "exahenry":
                mul = Math.pow(10.0, -18.0);
                break;
            case "petahenry":
                mul = Math.pow(10.0, -15.0);
                break;
            case "terahenry":
                mul = Math.pow(10.0, -12.0);
                break;
            case "gigahenry":
                mul = Math.pow(10.0, -9.0);
                break;
            case "megahenry":
                mul = Math.pow(10.0, -6.0);
                break;
            case "kilohenry":
                mul = Math.pow(10.0, -3.0);
                break;
            case "hectohenry":
                mul = Math.pow(10.0, -2.0);
                break;
            case "dekahenry":
                mul = Math.pow(10.0, -1.0);
                break;
            case "centihenry":
                mul = Math.pow(10.0, 2.0);
                break;
            case "millihenry":
                mul = Math.pow(10.0, 3.0);
                break;
            case "microhenry":
                mul = Math.pow(10.0, 6.0);
                break;
            case "nanohenry":
                mul = Math.pow(10.0, 9.0);
                break;
            case "femtohenry":
                mul = Math.pow(10.0, 15.0);
                break;
            case "weber per ampere":
                mul = 1.;
                break;
            case "picohenry":
                mul = Math.pow(10.0, 12.0);
                break;
            case "attohenry":
                mul = Math.pow(10.0, 18.0);
                break;
            // Abhenry, EMU of inductance and nanohenry share the same factor, so conversions among
            // these three return the value unchanged.
            case "abhenry":
                mul = Math.pow(10.0, 9.0);
                break;
            case "EMU of inductance":
                mul = Math.pow(10.0, 9.0);
                break;
            // Stathenry and ESU of inductance use the same factor, so converting between them
            // returns the input value.
            case "stathenry":
                mul = Math.pow(10.0, -12.0) * 1.11265002973;
                break;
            case "ESU of inductance":
                mul = Math.pow(10.0, -12.0) * 1.11265002973;
                break;


        }
        // Math.pow gives double factors, so extreme results carry floating-point rounding. For
        // example, 1 exahenry to attohenry gives a = 1 × 10^18, then 10^18 / 10^-18 ≈ 10^36.
        double a = Double.valueOf(num) * mul;

        switch (inputUnit) {
            case "henry":
               cov = 1.;
                break;
            case "exahenry":
                cov = Math.pow(10.0, -18.0);
                break;
            case "petahenry":
                cov = Math.pow(10.0, -15.0);
                break;
            case "terahenry":
                cov = Math.pow(10.0, -12.0);
                break;
            case "gigahenry":
                cov = Math.pow(10.0, -9.0);
                break;
            case "megahenry":
                cov = Math.pow(10.0, -6.0);
                break;
            case "kilohenry":
                cov = Math.pow(10.0, -3.0);
                break;
            case "hectohenry":
                cov = Math.pow(10.0, -2.0);
                break;
            case "dekahenry":
                cov = Math.pow(10.0, -1.0);
                break;
            case "centihenry":
                cov = Math.pow(10.0, 2.0);
                break;
            case "millihenry":
                cov = Math.pow(10.0, 3.0);
                break;
            case "microhenry":
                cov = Math.pow(10.0, 6.0);
                break;
            case "nanohenry":
                cov = Math.pow(10.0, 9.0);
                break;
            case "picohenry":
                cov = Math.pow(10.0, 12.0);
                break;
            case "weber per ampere":
                cov = 1.;
                break;
            case "femtohenry":
                cov = Math.pow(10.0, 15.0);
                break;
            case "attohenry":
                cov = Math.pow(10.0, 18.0);
                break;
            case "abhenry":
                cov = Math.pow(10.0, 9.0);
                break;
            case "EMU of inductance":
                cov = Math.pow(10.0, 9.0);
                break;
            case "stathenry":
                cov = Math.pow(10.0, -12.0) * 1.11265002973;
                break;
            case "ESU of inductance":
                cov = Math.pow(10.0, -12.0) * 1.11265002973;
                break;

        }
        // an unknown input unit leaves the value as it is
        double b = cov == null ? a : a / cov;
        return b;

    }

}
