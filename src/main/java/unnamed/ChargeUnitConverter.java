/*
 * Converts a charge amount given as text from one unit to another by scaling it twice. The first
 * switch, keyed on the target unit, multiplies the parsed input by how many target units make one
 * coulomb. The second switch, keyed on the source unit, multiplies by how many coulombs one source
 * unit holds. Multiplication commutes, so the order of the two factors does not change the result.
 * For each unit name the two factors nearly cancel, so converting a unit to itself returns roughly
 * the input.
 */
package unnamed;

public class ChargeUnitConverter {

        /**
         * Unit names must match the case labels exactly in case and spelling. For example, "2"
         * from "kilo coulomb" to "milli coulomb" gives 2 * 1000 = 2000 in the first switch and
         * 2000 * 1000 = 2,000,000 in the second. entered_data must parse as a double, or
         * Double.valueOf throws NumberFormatException.
         */
        public static double convert(String modified_from_Unit, String to_unit, String entered_data) {
            String from_Unit = modified_from_Unit;
            double value = 0;
            // Stays null when to_unit matches no label in the first switch, and unboxing it in the
            // second switch then throws NullPointerException.
            Double value1 = null;

//            switch statement for entered value

            switch (to_unit){
                case "coulomb":
                    value1 = Double.valueOf(entered_data);
                    break;
                case "mega coulomb":
                    value1 = 0.000001 * Double.valueOf(entered_data);
                    break;
                case "kilo coulomb":
                    value1 = 0.001 * Double.valueOf(entered_data);
                    break;
                case "milli coulomb":
                    value1 = 1000 * Double.valueOf(entered_data);
                    break;
                case "micro coulomb":
                    value1 = 1000000 * Double.valueOf(entered_data);
                    break;
                case "nano coulomb":
                    value1 = Math.pow(10, 9)*Double.valueOf(entered_data);
                    break;
                case "pico coulomb":
                    value1 = Math.pow(10, 12)*Double.valueOf(entered_data);
                    break;
                case "stat coulomb" :
                // Fall-through labels share one factor, so these names convert interchangeably
                // with each other.
                case "ESU of charge" :
                case  "franklin" :
                	value1 = 2.99792458e9*Double.valueOf(entered_data);
                	break;
                case "ab coulomb" :
                case "EMU of charge" :
                	value1 = 0.1*Double.valueOf(entered_data);
                	break;
                case "ampere hour" :
                	// Decimal form of one over 3600, paired with the whole 3600 in the second
                	// switch, so their product differs from 1 only in far digits.
                	value1 = 0.0002777777777778*Double.valueOf(entered_data);
                	break;
                case "ampere minute" :
                	value1 = 0.01666666666667*Double.valueOf(entered_data);
                	break;
                case "ampere second" :
                	value1 = 1*Double.valueOf(entered_data);
                	break;
                case "Faraday" :
                	value1 = 0.00001036427214012*Double.valueOf(entered_data);
                	break;
                case "elementry charge" :
                	value1 = 6.241506363094*Math.pow(10, 18)*Double.valueOf(entered_data);
                	break;

            }

//            switch statement for return value
            switch (from_Unit){
                case "coulomb":
                    value = value1;
                    break;
                case "mega coulomb":
                    value = value1*(Math.pow(10, 6));
                    break;
                case "kilo coulomb":
                    value = value1*(Math.pow(10, 3));
                    break;
                case "milli coulomb":
                    value = value1*(Math.pow(10, -3));
                    break;
                case "micro coulomb":
                    value = value1*(Math.pow(10, -6));
                    break;
                case "nano coulomb":
                    value = value1*(Math.pow(10, -9));
                    break;
                case "pico coulomb":
                    value = value1*(Math.pow(10, -12));
                    break;
                case "stat coulomb" :
                case "ESU of charge" :
                case  "franklin" :
                	value = value1*(3.335640951982*Math.pow(10, -10));
                	break;
                case "ab coulomb" :
                case "EMU of charge" :
                	value = value1*(Math.pow(10, 1));
                	break;
                case "ampere hour" :
                	value = value1*3600;
                	break;
                case "ampere minute" :
                	value = value1*60;
                	break;
                case "ampere second" :
                	value = value1;
                	break;
                case "Faraday" :
                	value = value1*(96485.309);
                	break;
                case "elementry charge" :
                	value = value1*(1.60217733*Math.pow(10, -19));
                	break;
                // An unknown source name lands here and leaves the first-switch result unscaled,
                // treating the input as coulombs; the first switch has no such default.
                default :
                	value = value1;
                	break;

            }
                return value;
        }

}
