/*
 * Converts a magnetic flux amount given as text between twelve named units. The parsed amount is
 * multiplied by the factor of to_Unit in the first switch and divided by the factor of unit in the
 * second. The static method keeps no state.
 */
package unnamed;

public class MagneticFluxConverter {
	/**
	 * The result is amount * f(to_Unit) / f(unit). For example, 3 from "kilo line" (0.001) to
	 * "maxwell" (1) gives 3000. An unknown target unit leaves from null, so the division or the
	 * return throws NullPointerException.
	 */
	public static double convert(String unit, String to_Unit, String amount) {
		Double from = null, to;
		
		// Labels are matched exactly and case-sensitively, so they must be spelled as listed,
		// including "tesla suqare meter". A null to_Unit makes this switch throw
		// NullPointerException.
		switch (to_Unit) {
			case "gauss square centimeter": { from = Double.valueOf(amount) * 1; break; } 
			case "line": { from = Double.valueOf(amount) * 1; break; } 
			case "maxwell": { from = Double.valueOf(amount) * 1; break; } 
			case "maxwell - International": { from =  Double.valueOf(amount) * 1.000331; break; } 
			case "kilo line": { from = Double.valueOf(amount) * 0.001; break; }
			case "mega line": { from = Double.valueOf(amount) * 0.000001; break; }
			case "micro weber": { from = Double.valueOf(amount) * 0.01; break; }
			case "milli weber": { from = Double.valueOf(amount) * 0.00001; break; }
			case "tesla square centimeter": { from = Double.valueOf(amount) * 0.0001; break; }
			// The last three labels share the factor 10^-8, so converting between any two of them
			// leaves the amount as it is.
			case "tesla suqare meter": { from = Double.valueOf(amount) * Math.pow(10, -8); break; }
			case "volt second": { from = Double.valueOf(amount) * Math.pow(10, -8); break; }
			case "weber": { from = Double.valueOf(amount) * Math.pow(10, -8); break; }
		}
		
		// Converting 1 from "weber" to "maxwell" takes from = 1 * 1 in the first switch, then
		// divides by 10^-8 here, giving about 100000000.
		switch (unit) {
			case "gauss square centimeter": { to = from / 1; break; } 
			case "line": { to = from / 1; break; } 
			case "maxwell": { to = from / 1; break; } 
			case "maxwell - International": { to = from / 1.000331; break; } 
			case "kilo line": { to = from / 0.001; break; }
			case "mega line": { to = from / 0.000001; break; }
			case "micro weber": { to = from / 0.01; break; }
			case "milli weber": { to = from / 0.00001; break; }
			case "tesla square centimeter": { to = from / 0.0001; break; }
			case "tesla suqare meter": { to = from / Math.pow(10, -8); break; }
			case "volt second": { to = from / Math.pow(10, -8); break; }
			case "weber": { to = from / Math.pow(10, -8); break; }
			// unknown source unit: amount * f(to_Unit) is returned
			default: { to = from; break; }
		}
		// A non-numeric amount has already thrown NumberFormatException in the first switch, so
		// only a parsed product reaches this unboxing.
		return to;
	}
}
