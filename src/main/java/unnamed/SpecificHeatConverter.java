/*
 * Converts a specific heat value given as text between named units by scaling through joule per
 * kilogram per kelvin, whose factor is 1. Each factor is how many of that unit make one joule per
 * kilogram per kelvin. The value is multiplied by the output unit's factor and divided by the
 * input unit's factor. Unlike the other table-based converters here, an unknown input unit raises
 * an exception instead of passing the value through.
 */
package unnamed;

public class SpecificHeatConverter {

    /**
     * Example: 1 kilojoule/kilogram/K to joule/kilogram/K gives a = 1 × 1 = 1, then 1 / 0.001 =
     * 1000. Many names share a factor, such as the joule/kilogram K and °C forms, so converting
     * between them returns the value unchanged.
     */
    public static double convert (String inputUnit, String outputUnit, String num){
        Double cov = null;
        Double mul = null;

        // Names containing °C, °F or °R match only with that exact degree sign character. An
        // unknown output unit leaves mul null, and the multiplication below throws
        // NullPointerException.
        switch (outputUnit) {
            // Joule
            case "joule/kilogram/K":
               mul = 1.;
               break;
            case "joule/kilogram/°C":
                mul = 1.;
                break;
             case "joule/gram/°C":
                 mul = .001;
                 break;
             case "kilojoule/kilogram/K":
                 mul = .001;
                 break;
             case "kilojoule/kilogram/°C":
                 mul = .001;
                 break;


            //Calorie
            case "calorie(IT)/gram/°C":
                mul = .000238845896627;
                break;
            case  "calorie(IT)/gram/°F":
                mul = .000238845896627;
                break;
            case "calorie(th)/gram/°C":
                mul = .0002390057361377;
                break;
            case "kilocalorie(IT)/kilogram/°C":
                mul = .000238845896627;
                break;
            case "kilocalorie(th)/kilogram/°C":
                mul = .0002390057361377;
                break;


            //BTU
            case "Btu(th)/pound/°F":
                mul = .0002390057361377;
                break;
            // This factor is about 778.2 times the Btu(IT)/pound/°F factor, so 1 Btu(IT)/pound/°F
            // converts to about 778.2 pound-force foot/pound/°R.
            case "pound-force foot/pound/°R":
                mul = .1858625351739;
                break;
            case "Btu(IT)/pound/°F":
                mul = .000238845896627;
                break;
            case "Btu(th)/pound/°R":
                mul = .0002390057361377;
                break;
            case "Btu(IT)/pound/°R":
                mul = .000238845896627;
                break;
            case "Btu(IT)/pound/°C":
                mul = .0004299226139;
                break;
            case "kilogram-force meter/kilogram/K":
                mul = 0.101971621298;
                break;

            //CHU
            case "CHU/pound/°C":
                mul = .0002388458966;
                break;

        }
        // Double.valueOf throws NumberFormatException for text that is not a number.
        double a = Double.valueOf(num) * mul;

        // This switch must list the same names and factors as the output switch; a name present
        // only in the output switch could be converted to but not from.
        switch (inputUnit) {

            // Joule
            case "joule/kilogram/K":
               cov = 1.;
                break;
            case "joule/kilogram/°C":
                cov = 1.;
                break;
            case "joule/gram/°C":
                cov = .001;
                break;
            case "kilojoule/kilogram/K":
                cov = .001;
                break;
            case "kilojoule/kilogram/°C":
                cov = .001;
                break;

            //Calorie
            case "calorie(IT)/gram/°C":
                cov = .000238845896627;
                break;
            case  "calorie(IT)/gram/°F":
                cov = .000238845896627;
                break;
            case "calorie(th)/gram/°C":
                cov = .0002390057361377;
                break;
            case "kilocalorie(IT)/kilogram/°C":
                cov = .000238845896627;
                break;
            case "kilocalorie(th)/kilogram/°C":
                cov = .0002390057361377;
                break;


            //BTU
            case "Btu(th)/pound/°F":
                cov = .0002390057361377;
                break;
            case "pound-force foot/pound/°R":
                cov = .1858625351739;
                break;
            case "Btu(IT)/pound/°F":
                cov = .000238845896627;
                break;
            case "Btu(th)/pound/°R":
                cov = .0002390057361377;
                break;
            case "Btu(IT)/pound/°R":
                cov = .000238845896627;
                break;
            case "Btu(IT)/pound/°C":
                cov = .0004299226139;
                break;
            case "kilogram-force meter/kilogram/K":
                cov = 0.101971621298;
                break;

            //CHU
            case "CHU/pound/°C":
                cov = .0002388458966;
                break;
        }
        // an unknown input unit leaves cov null, and unboxing it throws NullPointerException
        double b = a / cov;
        return b;

    }

}
