package unnamed;

/**
 * Converts a torque given as text between named units by way of newton meter. The target factor is
 * applied first, then the source factor.
 */
public class TorqueConverter {

   /**
    * Arguments come source unit first, then target unit, then the value. Unit names must match the
    * case labels exactly, including case and spacing. A null unit name throws NullPointerException
    * in the string switch, and text that Double.valueOf cannot parse throws NumberFormatException.
    */
   public static double convert(String fromUnit, String toUnit, String number) {

       Double result;
       int fromCase = -1;
       int toCase = -1;

       // The integer codes only link this switch to the factor switch below and to the two source
       // switches, so a new unit needs the same code in all four.
       switch(toUnit) {
           case "newton meter":
               toCase = 0;
               break;
           case "newton centimeter":
               toCase = 1;
               break;
           case "newton millimeter":
               toCase = 2;
               break;
           case "kilo newton meter":
               toCase = 3;
               break;
           case "dyne meter":
               toCase = 4;
               break;
           case "dyne centimeter":
               toCase = 5;
               break;
           case "dyne millimeter":
               toCase = 6;
               break;
           case "kilogram-force meter":
               toCase = 7;
               break;
           case "kilogram-force centimeter":
               toCase = 8;
               break;
           case "kilogram-force millimeter":
               toCase = 9;
               break;
           case "gram-force meter":
               toCase = 10;
               break;
           case "gram-force centimeter":
               toCase = 11;
               break;
           case "gram-force millimeter":
               toCase = 12;
               break;
           case "ounce-force foot":
               toCase = 13;
               break;
           case "ounce-force inch":
               toCase = 14;
               break;
           case "pound-force foot":
               toCase = 15;
               break;
           case "pound-force inch":
               toCase = 16;
               break;
           default:
               toCase = -1;
               break;
       }

       // The source step divides by the same factor that is multiplied in here for a given code,
       // so a unit converted to itself returns its input. For example, 5 newton centimeter gives 5
       // * 100 = 500, then 500 / 100 = 5. Changing a factor in only one of the two factor switches
       // breaks this pairing.
       switch(toCase) {
           case 0: // newton meter
               result = Double.valueOf(number);
               break;
           case 1: // newton centimeter
               result = Double.valueOf(number) * 100;
               break;
           case 2: // newton millimeter
               result = Double.valueOf(number) * 1000;
               break;
           case 3: // kilo newton meter
               result = Double.valueOf(number) * 0.001;
               break;
           case 4: // dyne meter
               result = Double.valueOf(number) * 100000;
               break;
           case 5: // dyne centimeter
               result = Double.valueOf(number) * 10000000;
               break;
           case 6: // dyne millimeter
               result = Double.valueOf(number) * 100000000;
               break;
           case 7: // kilogram force meter
               result = Double.valueOf(number) * 0.1019716212978;
               break;
           case 8: // kilogram force centimeter
               result = Double.valueOf(number) * 10.19716212978;
               break;
           // Falls through because kilogram-force millimeter and gram-force meter are the same
           // torque: 1000 gram-force acting over a thousandth of a meter. Both therefore share one
           // factor.
           case 9: // kilogram force millimeter
           case 10: // gram-force meter
               result = Double.valueOf(number) * 101.9716212978;
               break;
           case 11: // gram-force centimeter
               result = Double.valueOf(number) * 10197.16212978;
               break;
           case 12: // gram-force millimeter
               result = Double.valueOf(number) * 101971.6212978;
               break;
           case 13: // ounce-force foot
               result = Double.valueOf(number) * 11.80099407798;
               break;
           case 14: // ounce-force inch
               result = Double.valueOf(number) * 141.6119289357;
               break;
           case 15: // pound-force foot
               result = Double.valueOf(number) * 0.7375621211694;
               break;
           case 16: // pound-force inch
               result = Double.valueOf(number) * 8.850745454033;
               break;
           default:
               result = null;
               break;
       }

       switch(fromUnit) {
           case "newton meter":
               fromCase = 0;
               break;
           case "newton centimeter":
               fromCase = 1;
               break;
           case "newton millimeter":
               fromCase = 2;
               break;
           case "kilo newton meter":
               fromCase = 3;
               break;
           case "dyne meter":
               fromCase = 4;
               break;
           case "dyne centimeter":
               fromCase = 5;
               break;
           case "dyne millimeter":
               fromCase = 6;
               break;
           case "kilogram-force meter":
               fromCase = 7;
               break;
           case "kilogram-force centimeter":
               fromCase = 8;
               break;
           case "kilogram-force millimeter":
               fromCase = 9;
               break;
           case "gram-force meter":
               fromCase = 10;
               break;
           case "gram-force centimeter":
               fromCase = 11;
               break;
           case "gram-force millimeter":
               fromCase = 12;
               break;
           case "ounce-force foot":
               fromCase = 13;
               break;
           case "ounce-force inch":
               fromCase = 14;
               break;
           case "pound-force foot":
               fromCase = 15;
               break;
           case "pound-force inch":
               fromCase = 16;
               break;
           default:
               fromCase = -1;
               break;
       }

       switch(fromCase) {
           // Newton meter is the intermediate unit, so no scaling is needed.
           case 0: // newton meter
               break;
           case 1: // newton centimeter
               result = result / 100;
               break;
           case 2: // newton millimeter
               result = result / 1000;
               break;
           case 3: // kilo newton meter
               // Dividing by 0.001 multiplies by 1000.
               result = result / 0.001;
               break;
           case 4: // dyne meter
               result = result / 100000;
               break;
           case 5: // dyne centimeter
               result = result / 10000000;
               break;
           case 6: // dyne millimeter
               result = result / 100000000;
               break;
           case 7: // kilogram force meter
               result = result / 0.1019716212978;
               break;
           case 8: // kilogram force centimeter
               result = result / 10.19716212978;
               break;
           case 9: // kilogram force millimeter
           case 10: // gram-force meter
               result = result / 101.9716212978;
               break;
           case 11: // gram-force centimeter
               result = result / 10197.16212978;
               break;
           case 12: // gram-force millimeter
               result = result / 101971.6212978;
               break;
           case 13: // ounce-force foot
               result = result / 11.80099407798;
               break;
           case 14: // ounce-force inch
               result = result / 141.6119289357;
               break;
           case 15: // pound-force foot
               result = result / 0.7375621211694;
               break;
           case 16: // pound-force inch
               result = result / 8.850745454033;
               break;
       }

       return result;
   }
}
