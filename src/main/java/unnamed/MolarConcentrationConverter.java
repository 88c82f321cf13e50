/*
 * Converts a molar concentration given as text between unit names. It first multiplies the parsed
 * number by target units per mol per cubic meter in the switch on to_unit. It then multiplies by
 * mol per cubic meter per source unit in the switch on from_Unit. Names grouped by fall-through
 * share one factor in both switches.
 */
package unnamed;

public class MolarConcentrationConverter {
	   public static double convert(String modified_from_Unit, String to_unit, String entered_data) {

           String from_Unit = modified_from_Unit;
           // Null when to_unit has no label, so the second switch's multiplication or the unboxing
           // at the return throws NullPointerException.
           Double value = null;

           // switch statement for entered value
           switch (to_unit) {
	           case "mol per cubic meter" :
	           case "Milli mol per liter" :
	               value = Double.valueOf(entered_data);
	               break;
	           case "mol per liter" :
	           case "Kilo mol per cubic meter" :
	           case "Milli mol per cubic centimeter" :
	           case "Milli mol per milliliter" :
	               value = Double.valueOf(entered_data) * Math.pow(10,-3);
	               break;
	           case "mol per cubic centimeter" :
	           case "Kilo mol per liter" :
	               value = Double.valueOf(entered_data) * Math.pow(10,-6);
	               break;
	           case "mol per cubic millimeter" :
	           case "Kilo mol per cubic centimeter" :
	               value = Double.valueOf(entered_data) * Math.pow(10,-9);
	               break;
	           case "Kilo mol per cubic millimeter" :
	               value = Double.valueOf(entered_data) * Math.pow(10,-12);
	               break;
	           case "Milli mol per cubic meter" :
	        	   value = Double.valueOf(entered_data) * Math.pow(10,3);
	        	   break;
	       }

//        switch statement for return value
       switch (from_Unit) {
       	case "mol per cubic meter" :
       	case "Milli mol per liter" :
           value = value * 1.0;
           break;
       case "mol per liter" :
       	case "Kilo mol per cubic meter" :
       	case "Milli mol per cubic centimeter" :
       	case "Milli mol per milliliter" :
           value = value * Math.pow(10,3);
           break;
       case "mol per cubic centimeter" :
       	case "Kilo mol per liter" :
           value = value * Math.pow(10,6);
           break;
       case "mol per cubic millimeter" :
       case "Kilo mol per cubic centimeter" :
           value = value * Math.pow(10,9);
           break;
       case "Kilo mol per cubic millimeter" :
           value = value * Math.pow(10,12);
           break;
       case "Milli mol per cubic meter" :
    	   value = value * Math.pow(10,-3);
    	   break;
}
       
       return value;

}
}
