/*
 * Converts a numeric string between named surface-tension units. Each unit name is first mapped to
 * an index from 0 to 7, the index selects a factor, and the result is value ×
 * factor(secondaryUnits) ÷ factor(mainUnits). The name and factor tables on both sides use the
 * same index order and must stay aligned.
 */
package unnamed;

public class SurfaceTensionConverter {

	public static double convert(String mainUnits, String secondaryUnits, String value) {
		// -1 marks a name that matched no label; it then matches no case in the index switches.
		int mainUnit = -1;
		int secondaryUnit = -1;
		Double baseValue = null;
		Double convertedValue = null;
		switch(secondaryUnits){
		case "newton per meter":
			secondaryUnit = 0;
			break;
		case "milli newton per meter":
			secondaryUnit = 1;
			break;
		case "gram force per centimeter":
			secondaryUnit = 2;
			break;
		case "dyne per centimeter":
			secondaryUnit = 3;
			break;
		case"erg per square centimeter":
			secondaryUnit = 4;
			break;
		case "erg per square millimeter":
			secondaryUnit = 5;
			break;
		case "poundal per inch":
			secondaryUnit = 6;
			break;
		case "pound-force per inch":
			secondaryUnit = 7;
			break;
		};
		// For example, "2" in "milli newton per meter" becomes a base of 2000, and mainUnits "dyne
		// per centimeter" divides by 1000.0 to give 2. Indices 1, 3 and 4 share the factor 1000.0,
		// so they convert into each other unchanged. An unknown secondaryUnits leaves baseValue
		// null, which throws NullPointerException when unboxed below.
		switch(secondaryUnit){
		case 0:
			baseValue = Double.valueOf(value);
			break;
		case 1:
			baseValue = Double.valueOf(value) * 1000.0;
			break;
		case 2:
			baseValue = Double.valueOf(value) * 1.019716213;
			break;
		case 3:
			baseValue = Double.valueOf(value) * 1000.0;
			break;
		case 4:
			baseValue = Double.valueOf(value) * 1000.0;
			break;
		case 5:
			baseValue = Double.valueOf(value) * 10.0;
			break;
		case 6:
			baseValue = Double.valueOf(value) * 0.1837185501;
			break;
		case 7:
			baseValue = Double.valueOf(value) * .005710147098;
			break;
		}
		switch(mainUnits){
		case "newton per meter":
			mainUnit = 0;
			break;
		case "milli newton per meter":
			mainUnit = 1;
			break;
		case "gram force per centimeter":
			mainUnit = 2;
			break;
		case "dyne per centimeter":
			mainUnit = 3;
			break;
		case"erg per square centimeter":
			mainUnit = 4;
			break;
		case "erg per square millimeter":
			mainUnit = 5;
			break;
		case "poundal per inch":
			mainUnit = 6;
			break;
		case "pound-force per inch":
			mainUnit = 7;
			break;
		};
		switch(mainUnit){
		case 0:
			convertedValue = baseValue;
			break;
		case 1:
			convertedValue = baseValue/1000.0;
			break;
		case 2:
			convertedValue = baseValue/1.019716213;
			break;
		case 3:
			convertedValue = baseValue/1000.0;
			break;
		case 4:
			convertedValue = baseValue/1000.0;
			break;
		case 5:
			convertedValue = baseValue/10.0;
			break;
		case 6:
			convertedValue = baseValue/0.1837185501;
			break;
		case 7:
			convertedValue = baseValue/.005710147098;
			break;
		// An unknown mainUnits (index -1) returns the base unchanged, as "newton per meter" does.
		default:
			convertedValue = baseValue;
			break;
		}
		return convertedValue;
	}

}
