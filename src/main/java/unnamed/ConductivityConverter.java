/*
 * Converts a conductivity value between eight fixed unit names. It looks up the exact ordered pair
 * of source and target names in a chain of string comparisons and multiplies by that pair's single
 * factor. Every ordered pair of two different names among the eight has its own branch, so no
 * value passes through an intermediate unit. Identical names return the value as is, and any other
 * pair returns 0.0.
 */
package unnamed;

public class ConductivityConverter {
	/**
	 * Matching uses String.equals, so it is case sensitive: "Siemens/meter" and "Statmho/meter"
	 * start with a capital, while "picosiemens/meter" and "mho/meter" do not. A null fromUnit
	 * throws NullPointerException at the first comparison. A null value throws once a matching
	 * branch unboxes it.
	 */
	public static double convert(String fromUnit, String toUnit, Double value) {
		if(fromUnit.equals("Siemens/meter") && (toUnit.equals("picosiemens/meter"))){
			return value*1e12;
		}	
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("Siemens/meter"))){
			return value*1e-12;
		}	
		else if (fromUnit.equals("Siemens/meter") && (toUnit.equals("mho/meter"))){
			// Siemens and mho are treated as equal here, so this pair and its reverse both
			// multiply by 1.0.
			return value*1.0;
		}
		else if (fromUnit.equals("mho/meter") && (toUnit.equals("Siemens/meter"))){
			return value*1.0;
		}
		else if (fromUnit.equals("Siemens/meter") && (toUnit.equals("mho/centimeter"))){
			// Example: 250 Siemens/meter gives 250 * 0.01 = 2.5 mho/centimeter, since a per-meter
			// amount is spread over 100 centimeters.
			return value*0.01;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("Siemens/meter"))){
			return value*100;
		}
		else if (fromUnit.equals("Siemens/meter") && (toUnit.equals("Abmho/meter"))){
			return value*1e-09;
		}
		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("Siemens/meter"))){
			return value*1e09;
		}
		else if (fromUnit.equals("Siemens/meter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1e-11;
		}

		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("Siemens/meter"))){
			return value*1e11;
		}
		else if (fromUnit.equals("Siemens/meter") && (toUnit.equals("Statmho/meter"))){
			// Each Statmho factor and its reverse, such as 8.987524324e11 and 1.112653456002e-12,
			// multiply only to about 1, so a round trip restores the input approximately, not
			// exactly.
			return value*8.987524324e11;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("Siemens/meter"))){
			return value*1.112653456002e-12;
		}
		else if (fromUnit.equals("Siemens/meter") && (toUnit.equals("Statmho/centimeter"))){
			return value*8.987524324e9;
		}

		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("Siemens/meter"))){
			return value*1.112653456002e-10;
		}
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("mho/meter"))){
			return value*1e-12;
		}
		else if (fromUnit.equals("mho/meter") && (toUnit.equals("picosiemens/meter"))){
			return value*1e12;
		}
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("mho/centimeter"))){
			// Factors for pairs without Siemens/meter equal the product of each unit's factor
			// against it. For picosiemens/meter to mho/centimeter that is 1e-12 times 0.01, giving
			// 1e-14.
			return value*1e-14;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("picosiemens/meter"))){
			return value*1e14;
		}
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("Abmho/meter"))){
			return value*1e-21;
		}

		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("picosiemens/meter"))){
			return value*1e21;
		}
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1e-23;
		}
		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("picosiemens/meter"))){
			return value*1e23;
		}
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("Statmho/meter"))){
			// Same rule: 1e-12 per picosiemens times 8.987524324e11 Statmho per siemens gives
			// 0.8987524324.
			return value*0.8987524324;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("picosiemens/meter"))){
			return value*1.112653456002;
		}
		else if (fromUnit.equals("picosiemens/meter") && (toUnit.equals("Statmho/centimeter"))){
			return value*0.008987524324;
		}

		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("picosiemens/meter"))){
			return value*111.2653456002;
		}
		else if (fromUnit.equals("mho/meter") && (toUnit.equals("mho/centimeter"))){
			return value*0.01;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("mho/meter"))){
			return value*100;
		}
		else if (fromUnit.equals("mho/meter") && (toUnit.equals("Abmho/meter"))){
			return value*1e-09;
		}
		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("mho/meter"))){
			return value*1e+09;
		}
		else if (fromUnit.equals("mho/meter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1e-11;
		}
		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("mho/meter"))){
			return value*1e+11;
		}

		else if (fromUnit.equals("mho/meter") && (toUnit.equals("Statmho/meter"))){
			return value*8.987524324e+11;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("mho/meter"))){
			return value*1.112653456002e-12;
		}
		else if (fromUnit.equals("mho/meter") && (toUnit.equals("Statmho/centimeter"))){
			return value*8.987524324e+9;
		}
		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("mho/meter"))){
			return value*1.112653456002e-10;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("Abmho/meter"))){
			return value*1e-7;
		}

		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("mho/centimeter"))){
			return value*1e+7;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1e-9;
		}
		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("mho/centimeter"))){
			return value*1e+9;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("Statmho/meter"))){
			return value*8.987524324e+13;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("mho/centimeter"))){
			return value*1.112653456002e-14;
		}
		else if (fromUnit.equals("mho/centimeter") && (toUnit.equals("Statmho/centimeter"))){
			return value*8.987524324e+11;
		}
		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("mho/centimeter"))){
			return value*1.112653456002e-12;
		}
		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1e-2;
		}
		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("Abmho/meter"))){
			return value*1e+2;
		}
		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("Statmho/meter"))){
			// Example: 2 Abmho/meter is 2 * 1e9 siemens, then times 8.987524324e11, giving
			// 1.7975048648e21 Statmho/meter.
			return value*8.987524324e+20;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("Abmho/meter"))){
			return value*1.112653456002e-21;
		}
		else if (fromUnit.equals("Abmho/meter") && (toUnit.equals("Statmho/centimeter"))){
			return value*8.987524324e+18;
		}
		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("Abmho/meter"))){
			return value*1.112653456002e-19;
		}
		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("Statmho/meter"))){
			return value*8.987524324e+22;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1.112653456002e-23;
		}
		else if (fromUnit.equals("Abmho/centimeter") && (toUnit.equals("Statmho/centimeter"))){
			return value*8.987524324e+20;
		}
		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("Abmho/centimeter"))){
			return value*1.112653456002e-21;
		}
		else if (fromUnit.equals("Statmho/meter") && (toUnit.equals("Statmho/centimeter"))){
			return value*1e-2;
		}
		else if (fromUnit.equals("Statmho/centimeter") && (toUnit.equals("Statmho/meter"))){
			return value*1e+2;
		}

		else if (fromUnit.equals(toUnit)){
			return value;
		}
		else{
			// Reached when the names differ and either one is outside the eight. The 0.0 returned
			// cannot be told apart from a genuine zero conversion.
			return 0.0;
		}

	}	

}
