/*
 * Converts a luminance amount given as text between eight named units. The first switch multiplies
 * the parsed amount by the factor of to_Unit, and the second divides that product by the factor of
 * unit. Nothing is stored between calls.
 */
package unnamed;

public class LuminanceConverter {
	/**
	 * The result is amount * f(to_Unit) / f(unit). For example, 2 from "Lambert" (3.14159265359)
	 * to "Stilb" (1.0) gives about 0.637. An unrecognised target unit leaves from null and ends in
	 * NullPointerException.
	 */
	public static double convert(String unit, String to_Unit, String amount) {
		Double from = null, to;
		
		// Labels are compared with String.equals, so they must match exactly, including case and
		// spacing. A null to_Unit makes this switch throw NullPointerException.
		switch (to_Unit) {
			// Double.valueOf throws NumberFormatException for text that is not a number, before
			// any factor is applied.
			case "Candela per square centimeter": { from = Double.valueOf(amount) * Double.valueOf(1.0); break; } 
			case "Candela per square foot": { from = Double.valueOf(amount) * Double.valueOf(929.0304000008); break; }
			case "Candela per square meter": { from = Double.valueOf(amount) * Double.valueOf(10000.0); break; } 
			case "Foot lambert" : { from = Double.valueOf(amount) * Double.valueOf(2918.635079604); break; }
			case "Kilocandela per square meter" : { from = Double.valueOf(amount) * Double.valueOf(10.0); break; }
			case "Lambert" : { from = Double.valueOf(amount) * Double.valueOf(3.14159265359); break;  }
			// Nit shares the 10000.0 factor with Candela per square meter, so converting 7 between
			// those two labels gives 7.
			case "Nit" : { from = Double.valueOf(amount) * Double.valueOf(10000.0); break; }
			case "Stilb" : { from = Double.valueOf(amount) * 1.0; break; }
		}
		
		switch (unit) {
			case "Candela per square centimeter": { to = from / Double.valueOf(1.0); break;  } 
			case "Candela per square foot": { to = from / Double.valueOf(929.0304000008); break; }
			case "Candela per square meter": { to = from / Double.valueOf(10000.0); break; } 
			case "Foot lambert" : { to = from / Double.valueOf(2918.635079604) ; break;}
			case "Kilocandela per square meter" : { to = from / Double.valueOf(10.0) ; break;}
			case "Lambert" : { to = from / Double.valueOf(3.14159265359) ; break;}
			case "Nit" : { to = from / Double.valueOf(10000.0) ; break;}
			case "Stilb" : { to = from / Double.valueOf(1.0) ; break;}
			// unknown source unit: amount * f(to_Unit) is returned
			default: { to = from; break; }
		}
		// Unboxing the Double here yields the primitive return value.
		return to;
	}
}
