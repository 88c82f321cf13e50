/*
 * Converts a moment of inertia amount given as text between fourteen named units. "kilogram square
 * meter" has factor 1.0, so every other factor is that label's count per kilogram square meter.
 * The parsed amount is multiplied by the target's factor in the first switch and divided by the
 * source's factor in the second. The method is static and shares no state.
 */
package unnamed;

public class MomentOfInertiaConverter {
	/**
	 * The result is amount * f(to_Unit) / f(unit), using the factor listed for each label. For
	 * example, 5 from "kilogram square meter" (1.0) to "kilogram square centimeter" (10000) gives
	 * 50000. Labels must match exactly, including case.
	 */
	public static double convert(String unit, String to_Unit, String amount) {
		// from stays null for an unrecognised target unit, so the later division or the unboxing
		// return throws NullPointerException.
		Double from = null, to;
		// Each case parses amount itself with Double.valueOf, so text that is not a number throws
		// NumberFormatException only once a label has matched. An unmatched label leaves amount
		// unparsed.
		switch (to_Unit) {
			case "kilogram square meter": { from = Double.valueOf(amount) * Double.valueOf(1.0); break; } 
			case "kilogram square centimeter": { from = Double.valueOf(amount) * Double.valueOf(10000.0); break; }
			case "kilogram square millimeter": { from = Double.valueOf(amount) * Double.valueOf(1000000.0); break; } 
			case "gram square centimeter": { from = Double.valueOf(amount) * Double.valueOf(10000000.0); break; }
			case "gram square millimeter": { from = Double.valueOf(amount) * Double.valueOf(1000000000.0); break; }
			case "kg force cm square second" : { from = Double.valueOf(amount) * Double.valueOf(10.19716213); break; }
			case "kg force meter square second" : { from = Double.valueOf(amount) * Double.valueOf(0.1019716213); break; }
			case "ounce square inch" : { from = Double.valueOf(amount) * Double.valueOf(54674.74983); break; }
			case "ounce force inch square second" : { from = Double.valueOf(amount) * Double.valueOf(141.6119312); break;  }
			case "pound square foot" : { from = Double.valueOf(amount) * Double.valueOf(23.73036040423); break; }
			// "pound force foot square second" and "slug square foot" use the same factor
			// 0.7375621419, so converting between them returns the amount unchanged.
			case "pound force foot square second" : { from = Double.valueOf(amount) * Double.valueOf(0.7375621419); break; }
			case "pound square inch": { from = Double.valueOf(amount) * Double.valueOf(3417.171898209); break; } 
			case "pound force inch square second": { from = Double.valueOf(amount) * Double.valueOf(8.850745703); break;} 
			case "slug square foot": { from = Double.valueOf(amount) * Double.valueOf(0.7375621419); break; }
		}
		
		switch (unit) {
			case "kilogram square meter": { to = from / Double.valueOf(1.0);
				break; } 
		 	// The int literal widens to 10000.0, so this divisor equals the factor the first
		 	// switch uses for the same label.
		 	case "kilogram square centimeter": { to = from / Double.valueOf(10000);
		 	break; }
			case "kilogram square millimeter": { to = from / Double.valueOf(1000000.0);
			break; } 
			case "gram square centimeter": { to = from /  Double.valueOf(10000000.0);
				break; }
			case "gram square millimeter": { to = from / Double.valueOf(1000000000.0);
			break; }
			case "kg force cm square second" : {  to = from / Double.valueOf(10.19716213) ; break;}
			case "kg force meter square second" : { to = from / Double.valueOf(0.1019716213) ; break;}
			// Converting 2 from "ounce square inch" to "pound square inch" gives 2 *
			// 3417.171898209 / 54674.74983, which is about 0.125.
			case "ounce square inch" : { to = from / Double.valueOf(54674.74983) ; break;}
			case "ounce force inch square second" : { to = from / Double.valueOf(141.6119312) ; break;}
			case "pound square foot" : { to = from / Double.valueOf(23.73036040423) ; break;}
			case "pound force foot square second" : { to = from / Double.valueOf(0.7375621419) ; break;}
			case "pound square inch": { to = from /Double.valueOf(3417.171898209) ; break;}
			case "pound force inch square second": { to = from / Double.valueOf(8.850745703) ; break;}
			case "slug square foot": { to = from / Double.valueOf(0.7375621419) ; break;}
			// unknown source unit: amount * f(to_Unit) is returned
			default: { to = from; break; }
		}
		// Unboxing the Double yields the primitive double return value.
		return to;		
	}
}
