/*
 * Converts a conductance value given as text between units in two steps. A first switch on the
 * target unit multiplies the parsed number by target units per siemens. A second switch on the
 * source unit then multiplies by siemens per source unit. Labels that fall through together share
 * a factor, and the siemens group leaves the value untouched.
 */
package unnamed;

public class ConductanceConverter {

    public static double convert(String modified_from_Unit, String to_unit, String entered_data) {

        String from_Unit = modified_from_Unit;
        // Remains null if to_unit matches no label, and the multiplication below or the unboxing
        // at the return then throws NullPointerException.
        Double value = null;

//        switch statement for entered value
        switch (to_unit){
            case "siemens":
            case "ampere per volt":
            case "mho":
                value = Double.valueOf(entered_data);
                break;
            case "megasiemens":
                value = Double.valueOf(entered_data)*Math.pow(10, -6);
                break;
            case "kilosiemens":
                value = Double.valueOf(entered_data)*Math.pow(10, -3);
                break;
            case "millisiemens":
                value = Double.valueOf(entered_data)*1000;
                break;
            case "microsiemens":
            case "gemmho":
            case "micromho":
                value = Double.valueOf(entered_data)*1000000;
                break;
            case "abmho":
                value = Double.valueOf(entered_data)*Math.pow(10,-9);
                break;
            case "statmho":
                value = Double.valueOf(entered_data)*8.99e11;
                break;
            case "Quantized Hall conductance":
                value = Double.valueOf(entered_data)*25812.80562652;
                break;

        }

//        switch statement for return value
        switch (from_Unit){
            case "siemens":
            case "ampere per volt":
            case "mho":
                break;
            case "megasiemens":
                value = value * Math.pow(10, 6);
                break;
            case "kilosiemens":
                value = value * Math.pow(10, 3);
                break;
            case "millisiemens":
                value = value * Math.pow(10, -3);
                break;
            case "microsiemens":
            case "gemmho":
            case "micromho":
                value = value * Math.pow(10, -6);
                break;
            case "abmho":
                value = value * Math.pow(10,9);
                break;
            case "statmho":
                value = value * (1.11234705228*Math.pow(10,-12));
                break;
            case "Quantized Hall conductance":
                value = value * 3.87404614e-05;
                break;
        }

        return value;

    }
}
