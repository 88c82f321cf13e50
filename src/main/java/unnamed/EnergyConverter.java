/*
 * Converts an energy amount, given as text, from one named unit to another among 54 unit names.
 * Each name maps to an index from 0 to 53, and each index to a factor k, the number of that unit
 * per joule. convert first looks up toUnit and multiplies the parsed value by its k. It then looks
 * up fromUnit and divides by that unit's k, so the two name switches and the two factor switches
 * must stay in step. All work uses local variables of one static method, so calls share no state
 * and need no order.
 */
package unnamed;

public class EnergyConverter {
	/**
	 * The result is value × k(toUnit) / k(fromUnit), so value is read as an amount in fromUnit and
	 * returned in toUnit.
	 * For example, convert("kilojoule", "joule", "5") gives 5 × 1 × 1000 = 5000. Each case parses
	 * value with Double.valueOf: a non-numeric string throws NumberFormatException, and "NaN" or
	 * "Infinity" pass through.
	 */
	public static double convert(String fromUnit, String toUnit, String value) {
		// toIndex is a row in the 0–53 unit list that both name switches use. The factor switch
		// below turns it into k(toUnit), read as target units per joule, such as 1000 for
		// millijoule.
		int toIndex = -1;
		// Names match only exactly, case included, and a null toUnit throws NullPointerException
		// here. An unknown name leaves toIndex at -1, so no factor case below runs and d stays
		// null.
		switch (toUnit) {
		case "joule":
			toIndex = 0;break;
		case "gigajoule":
			toIndex = 1;break;
		case "megajoule":
			toIndex = 2;break;
		case "kilojoule":
			toIndex = 3;break;
		case "millijoule":
			toIndex = 4;break;
		case "microjoule":
			toIndex = 5;break;
		case "nanojoule":
			toIndex = 6;break;
		case "attojoule":
			toIndex = 7;break;
		case "megaelectron-volt":
			toIndex = 8;break;
		case "kiloelectron-volt":
			toIndex = 9;break;
		case "electron-volt":
			toIndex = 10;break;
		case "erg":
			toIndex = 11;break;
		case "gigawatt-hour":
			toIndex = 12;break;
		case "megawatt-hour":
			toIndex = 13;break;
		case "kilowatt-hour":
			toIndex = 14;break;
		case "kilowatt-second":
			toIndex = 15;break;
		case "watt-hour":
			toIndex = 16;break;
		case "watt-second":
			toIndex = 17;break;
		case "newton meter":
			toIndex = 18;break;
		case "horsepower hour":
			toIndex = 19;break;
		case "horsepower(metric) hour":
			toIndex = 20;break;
		case "kilocalorie(IT)":
			toIndex = 21;break;
		case "kilocalorie(th)":
			toIndex = 22;break;
		case "calorie(IT)":
			toIndex = 23;break;
		case "calorie(th)":
			toIndex = 24;break;
		case "calorie(nutritional)":
			toIndex = 25;break;
		case "Btu(IT)":
			toIndex = 26;break;
		case "Btu(th)":
			toIndex = 27;break;
		case "mega Btu(IT)":
			toIndex = 28;break;
		case "ton-hour (refrigeration)":
			toIndex = 29;break;
		case "fuel oil equivalent @kiloliter":
			toIndex = 30;break;
		case "fuel oil equivalent @barrel (US)":
			toIndex = 31;break;
		case "gigaton":
			toIndex = 32;break;
		case "megaton":
			toIndex = 33;break;
		case "kiloton":
			toIndex = 34;break;
		case "ton(explosives)":
			toIndex = 35;break;
		case "dyne centimeter":
			toIndex = 36;break;
		case "gram-force meter":
			toIndex = 37;break;
		case "gram-force centimeter":
			toIndex = 38;break;
		case "kilogram-force centimeter":
			toIndex = 39;break;
		case "kilogram-force meter":
			toIndex = 40;break;
		case "kilopound meter":
			toIndex = 41;break;
		case "pound-force foot":
			toIndex = 42;break;
		case "pound-force inch":
			toIndex = 43;break;
		case "ounce-force inch":
			toIndex = 44;break;
		case "foot-pound":
			toIndex = 45;break;
		case "inch-pound":
			toIndex = 46;break;
		case "inch-ounce":
			toIndex = 47;break;
		case "poundal foot":
			toIndex = 48;break;
		case "therm":
			toIndex = 49;break;
		case "therm(EC)":
			toIndex = 50;break;
		case "therm(US)":
			toIndex = 51;break;
		case "Hartree energy":
			toIndex = 52;break;
		case "Rydberg constant":
			toIndex = 53;break;
		}

		// d0 holds the parsed value and d holds the value times k(toUnit). Both are boxed Double,
		// and d stays null when toUnit is unknown.
		Double d = null;
		Double d0 = null;

		// multiply the value by the number of target units per joule
		switch (toIndex) {
		// joule, watt-second and newton meter all have k = 1, and the divisor switch divides by
		// exactly 1.0 for the same three, so converting among them returns the parsed value
		// unchanged.
		case 0:
		case 17:
		case 18:
			// value is parsed inside each case, so with an unknown toUnit it is never parsed, and
			// a malformed value then ends in NullPointerException or IllegalArgumentException
			// instead of NumberFormatException. Double.valueOf ignores leading and trailing
			// whitespace, so " 5 " reads as 5, and a null value throws NullPointerException.
			d0 = Double.valueOf(value);
			d = d0;
			break;
		case 1:
			d0 = Double.valueOf(value);
			// Math.pow(10, 9.0) is exactly 1e9, because integer powers of ten up to 10^22 are
			// exact doubles, so the division is the only rounding step. The Double.valueOf around
			// it only boxes the number.
			d = d0 / Double.valueOf(Math.pow(10, 9.0));
			break;
		case 2:
			d0 = Double.valueOf(value);
			d = d0 / Double.valueOf(Math.pow(10, 6.0));
			break;
		case 3:
			d0 = Double.valueOf(value);
			d = d0 / Double.valueOf(Math.pow(10, 3.0));
			break;
		case 4:
			d0 = Double.valueOf(value);
			d = d0 * Math.pow(10, 3.0);
			break;
		case 5:
			d0 = Double.valueOf(value);
			d = d0 * Math.pow(10, 6.0);
			break;
		case 6:
			d0 = Double.valueOf(value);
			d = d0 * Math.pow(10, 9.0);
			break;
		case 7:
			d0 = Double.valueOf(value);
			// Large inputs overflow here: value "1e300" with toUnit "attojoule" gives 1e318, which
			// is beyond the double range. d becomes Infinity, and the result stays Infinity
			// whatever fromUnit is, because every divisor is finite and positive.
			d = d0 * Math.pow(10, 18.0);
			break;
		case 8:
			d0 = Double.valueOf(value);
			// The three electron-volt rows share the mantissa 6.241506363094 and step by 1e3.
			// Converting value 1e6 from "electron-volt" to "megaelectron-volt" gives d = 1e6 ×
			// 6.241506363094e12, which is then divided by 6.241506363094e18 for about 1.0.
			d = d0 * (Math.pow(10, 12.0) * 6.241506363094);
			break;
		case 9:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, 15.0) * 6.241506363094);
			break;
		case 10:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, 18.0) * 6.241506363094);
			break;
		case 11:
		case 36:
			d0 = Double.valueOf(value);
			// erg and dyne centimeter share k = 1e7, and the divisor switch uses 1e7 for both, so
			// one converts to the other at 1:1.
			d = d0 * Math.pow(10, 7.0);
			break;
		case 12:
			d0 = Double.valueOf(value);
			// The watt-hour rows share the mantissa 2.777777777778 and step by 1e3 from
			// gigawatt-hour (1e-13) through megawatt-hour (1e-10) and kilowatt-hour (1e-7) to
			// watt-hour, whose literal 0.0002777777777778 is the same mantissa times 1e-4.
			d = d0 * (Math.pow(10, -13.0) * 2.777777777778);
			break;
		case 13:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, -10.0) * 2.777777777778);
			break;
		case 14:
			d0 = Double.valueOf(value);
			// k here is 2.777777777778e-7 kilowatt-hours per joule. With toUnit "kilowatt-hour"
			// and fromUnit "joule", a value of 3.6e6 returns about 1.0000000000001, because the
			// factor is rounded.
			d = d0 * (Math.pow(10, -7.0) * 2.777777777778);
			break;
		case 15:
			d0 = Double.valueOf(value);
			d = d0 * Math.pow(10, -3.0);
			break;
		case 16:
			d0 = Double.valueOf(value);
			d = d0 * 0.0002777777777778;
			break;
		case 19:
			d0 = Double.valueOf(value);
			// For toUnit "kilowatt-hour", fromUnit "horsepower hour" and value 1, d =
			// 2.777777777778e-7. The divisor 3.725061361111e-7 then brings the result to about
			// 0.7457.
			d = d0 * (3.725061361111 * Math.pow(10, -7.0));
			break;
		case 20:
			d0 = Double.valueOf(value);
			d = d0 * (3.776726714733 * Math.pow(10, -7.0));
			break;
		case 21:
		// kilocalorie(IT) and calorie(nutritional) share one factor here and in the divisor
		// switch, so they convert to each other at 1:1.
		case 25:
			d0 = Double.valueOf(value);
			d = d0 * 0.0002388458966275;
			break;
		case 22:
			d0 = Double.valueOf(value);
			d = d0 * 0.0002390057361377;
			break;
		case 23:
			d0 = Double.valueOf(value);
			// The factor for calorie(IT) is 1000 times the factor for kilocalorie(IT). So 1
			// kilocalorie(IT) converted to calorie(IT) gives d = 0.2388458966275, which is divided
			// by 0.0002388458966275 for about 1000.
			d = d0 * 0.2388458966275;
			break;
		case 24:
			d0 = Double.valueOf(value);
			d = d0 * 0.2390057361377;
			break;
		case 26:
			d0 = Double.valueOf(value);
			d = d0 * 0.0009478171203133;
			break;
		case 27:
			d0 = Double.valueOf(value);
			d = d0 * 0.0009484516527;
			break;
		case 28:
			d0 = Double.valueOf(value);
			d = d0 * (9.478171203133 * Math.pow(10, -10.0));
			break;
		case 29:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, -8.0) * 7.898476002611);
			break;
		case 30:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, -11.0) * 2.487708977);
			break;
		case 31:
			d0 = Double.valueOf(value);
			d = d0 * (1.566639868 * Math.pow(10, -10.0));
			break;
		case 32:
			d0 = Double.valueOf(value);
			// The explosive-ton rows share the mantissa 2.390057361377, the same digits as
			// calorie(th). They step by 1e3 from gigaton (1e-19) to ton(explosives) (1e-10).
			d = d0 * (Math.pow(10, -19.0) * 2.390057361377);
			break;
		case 33:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, -16.0) * 2.390057361377);
			break;
		case 34:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, -13.0) * 2.390057361377);
			break;
		case 35:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, -10.0) * 2.390057361377);
			break;
		case 37:
			d0 = Double.valueOf(value);
			// The force-length rows are linked by powers of ten: gram-force centimeter is 100
			// times gram-force meter, and kilogram-force meter is 1/1000 of it. Converting 1
			// kilogram-force meter to gram-force meter gives d = 101.9716213009, which is divided
			// by 0.1019716213009 for about 1000.
			d = d0 * 101.9716213009;
			break;
		case 38:
			d0 = Double.valueOf(value);
			d = d0 * 10197.16213009;
			break;
		case 39:
			d0 = Double.valueOf(value);
			d = d0 * 10.19716213009;
			break;
		case 40:
		case 41:
			d0 = Double.valueOf(value);
			d = d0 * 0.1019716213009;
			break;
		case 42:
			d0 = Double.valueOf(value);
			d = d0 * 0.7375621492772;
			break;
		case 43:
		case 46:
			d0 = Double.valueOf(value);
			// pound-force inch and inch-pound share this factor, and ounce-force inch and
			// inch-ounce share the next one. That one is exactly 16 times this one (8.8507457916 ×
			// 16 = 141.6119326656), so 1 pound-force inch converts to about 16 ounce-force inch.
			d = d0 * 8.8507457916;
			break;
		case 44:
		case 47:
			d0 = Double.valueOf(value);
			d = d0 * 141.6119326656;
			break;
		case 45:
			d0 = Double.valueOf(value);
			d = d0 * 0.7375621493;
			break;
		case 48:
			d0 = Double.valueOf(value);
			d = d0 * 23.7303604571;
			break;
		case 49:
		case 50:
			d0 = Double.valueOf(value);
			// therm and therm(EC) share 9.478169879134e-9 in both switches, while therm(US) has
			// its own factor.
			d = d0 * (Math.pow(10, -9.0) * 9.478169879134);
			break;
		case 51:
			d0 = Double.valueOf(value);
			d = d0 * (9.480434279734 * Math.pow(10, -9.0));
			break;
		case 52:
			d0 = Double.valueOf(value);
			d = d0 * (Math.pow(10, 17.0) * 2.293710448691);
			break;
		case 53:
			d0 = Double.valueOf(value);
			// This literal is twice the Hartree factor, 2 × 2.293710448691e17. So 1 Hartree energy
			// converted to Rydberg constant gives d = 4.5874208973811994e17, which is divided by
			// 2.293710448691e17 for about 2.
			d = 4.5874208973811994e17 * d0;
			break;
		}

		// At this point result_joule holds value × k(toUnit). It is in joules only when toUnit is
		// one of the factor-1 units.
		Double result_joule = null;
		// result_joule starts as the same Double as d and is replaced by the division below.
		result_joule = d;

		// fromUnit is looked up only after value was parsed. So a malformed value with a known
		// toUnit throws NumberFormatException even when fromUnit is unknown or null.
		int fromIndex = -1;
		// The index numbers here must match the toUnit switch one for one. A name added to only
		// one switch maps to different factors in the two steps. A null fromUnit throws
		// NullPointerException. An unknown fromUnit leaves fromIndex at -1, so the divisor switch
		// throws IllegalArgumentException.
		switch (fromUnit) {
		case "joule":
			fromIndex = 0;break;
		case "gigajoule":
			fromIndex = 1;break;
		case "megajoule":
			fromIndex = 2;break;
		case "kilojoule":
			fromIndex = 3;break;
		case "millijoule":
			fromIndex = 4;break;
		case "microjoule":
			fromIndex = 5;break;
		case "nanojoule":
			fromIndex = 6;break;
		case "attojoule":
			fromIndex = 7;break;
		case "megaelectron-volt":
			fromIndex = 8;break;
		case "kiloelectron-volt":
			fromIndex = 9;break;
		case "electron-volt":
			fromIndex = 10;break;
		case "erg":
			fromIndex = 11;break;
		case "gigawatt-hour":
			fromIndex = 12;break;
		case "megawatt-hour":
			fromIndex = 13;break;
		case "kilowatt-hour":
			fromIndex = 14;break;
		case "kilowatt-second":
			fromIndex = 15;break;
		case "watt-hour":
			fromIndex = 16;break;
		case "watt-second":
			fromIndex = 17;break;
		case "newton meter":
			fromIndex = 18;break;
		case "horsepower hour":
			fromIndex = 19;break;
		case "horsepower(metric) hour":
			fromIndex = 20;break;
		case "kilocalorie(IT)":
			fromIndex = 21;break;
		case "kilocalorie(th)":
			fromIndex = 22;break;
		case "calorie(IT)":
			fromIndex = 23;break;
		case "calorie(th)":
			fromIndex = 24;break;
		case "calorie(nutritional)":
			fromIndex = 25;break;
		case "Btu(IT)":
			fromIndex = 26;break;
		case "Btu(th)":
			fromIndex = 27;break;
		case "mega Btu(IT)":
			fromIndex = 28;break;
		case "ton-hour (refrigeration)":
			fromIndex = 29;break;
		case "fuel oil equivalent @kiloliter":
			fromIndex = 30;break;
		case "fuel oil equivalent @barrel (US)":
			fromIndex = 31;break;
		case "gigaton":
			fromIndex = 32;break;
		case "megaton":
			fromIndex = 33;break;
		case "kiloton":
			fromIndex = 34;break;
		case "ton(explosives)":
			fromIndex = 35;break;
		case "dyne centimeter":
			fromIndex = 36;break;
		case "gram-force meter":
			fromIndex = 37;break;
		case "gram-force centimeter":
			fromIndex = 38;break;
		case "kilogram-force centimeter":
			fromIndex = 39;break;
		case "kilogram-force meter":
			fromIndex = 40;break;
		case "kilopound meter":
			fromIndex = 41;break;
		case "pound-force foot":
			fromIndex = 42;break;
		case "pound-force inch":
			fromIndex = 43;break;
		case "ounce-force inch":
			fromIndex = 44;break;
		case "foot-pound":
			fromIndex = 45;break;
		case "inch-pound":
			fromIndex = 46;break;
		case "inch-ounce":
			fromIndex = 47;break;
		case "poundal foot":
			fromIndex = 48;break;
		case "therm":
			fromIndex = 49;break;
		case "therm(EC)":
			fromIndex = 50;break;
		case "therm(US)":
			fromIndex = 51;break;
		case "Hartree energy":
			fromIndex = 52;break;
		case "Rydberg constant":
			fromIndex = 53;break;
		}

		Double divisor = null;

		// divide by the number of source units per joule
		switch (fromIndex) {
		// Each case divides by k(fromIndex). Cases 1–3 multiply by 1e9, 1e6 and 1e3 because their
		// k is the reciprocal of those. divisor is only scratch space and stays null in the cases
		// that divide by a literal. No divisor is zero.
		case 0:
			// Cases 0, 17 and 18 divide by exactly 1.0, matching their k = 1 in the factor switch.
			divisor = 1.0;
			result_joule = result_joule / divisor;
			break;
		case 1:
			divisor = Double.valueOf(Math.pow(10, 9.0));
			result_joule = result_joule * divisor;
			break;
		case 2:
			divisor = Double.valueOf(Math.pow(10, 6.0));
			result_joule = result_joule * divisor;
			break;
		case 3:
			divisor = Double.valueOf(Math.pow(10, 3.0));
			result_joule = result_joule * divisor;
			break;
		case 4:
			divisor = Double.valueOf(Math.pow(10, 3.0));
			result_joule = result_joule / divisor;
			break;
		case 5:
			divisor = Double.valueOf(Math.pow(10, 6.0));
			result_joule = result_joule / divisor;
			break;
		case 6:
			divisor = Double.valueOf(Math.pow(10, 9.0));
			result_joule = result_joule / divisor;
			break;
		case 7:
			divisor = Double.valueOf(Math.pow(10, 18.0));
			result_joule = result_joule / divisor;
			break;
		case 8:
			divisor = Math.pow(10, 12.0) * 6.241506363094;
			result_joule = result_joule / divisor;
			break;
		case 9:
			divisor = Math.pow(10, 15.0) * 6.241506363094;
			result_joule = result_joule / divisor;
			break;
		case 10:
			divisor = Math.pow(10, 18.0) * 6.241506363094;
			result_joule = result_joule / divisor;
			break;
		case 11:
			divisor = Math.pow(10, 7.0);
			result_joule = result_joule / divisor;
			break;
		case 12:
			divisor = Math.pow(10, -13.0) * 2.777777777778;
			result_joule = result_joule / divisor;
			break;
		case 13:
			divisor = Math.pow(10, -10.0) * 2.777777777778;
			result_joule = result_joule / divisor;
			break;
		case 14:
			divisor = Math.pow(10, -7.0) * 2.777777777778;
			result_joule = result_joule / divisor;
			break;
		case 15:
			divisor = Math.pow(10, -3.0);
			result_joule = result_joule / divisor;
			break;
		case 16:
			result_joule = result_joule / 0.0002777777777778;
			break;
		case 17:
			divisor = 1.0;
			result_joule = result_joule / divisor;
			break;
		case 18:
			divisor = 1.0;
			result_joule = result_joule / divisor;
			break;
		case 19:
			divisor = Math.pow(10, -7.0) * 3.725061361111;
			result_joule = result_joule / divisor;
			break;
		case 20:
			divisor = Math.pow(10, -7.0) * 3.776726714733;
			result_joule = result_joule / divisor;
			break;
		case 21:
			result_joule = result_joule / 0.0002388458966275;
			break;
		case 22:
			result_joule = result_joule / 0.0002390057361377;
			break;
		case 23:
			result_joule = result_joule / 0.2388458966275;
			break;
		case 24:
			result_joule = result_joule / 0.2390057361377;
			break;
		case 25:
			result_joule = result_joule / 0.0002388458966275;
			break;
		case 26:
			result_joule = result_joule / 0.0009478171203133;
			break;
		case 27:
			result_joule = result_joule / 0.0009484516527;
			break;
		case 28:
			divisor = Math.pow(10, -10.0) * 9.478171203133;
			result_joule = result_joule / divisor;
			break;
		case 29:
			divisor = Math.pow(10, -8.0) * 7.898476002611;
			result_joule = result_joule / divisor;
			break;
		case 30:
			divisor = Math.pow(10, -11.0) * 2.487708977;
			result_joule = result_joule / divisor;
			break;
		case 31:
			divisor = Math.pow(10, -10.0) * 1.566639868;
			result_joule = result_joule / divisor;
			break;
		case 32:
			// Small divisors can overflow: value "1e300" from "gigaton" to "joule" gives 1e300 /
			// 2.390057361377e-19, about 4.18e318, so the result is Infinity.
			divisor = Math.pow(10, -19.0) * 2.390057361377;
			result_joule = result_joule / divisor;
			break;
		case 33:
			divisor = Math.pow(10, -16.0) * 2.390057361377;
			result_joule = result_joule / divisor;
			break;
		case 34:
			divisor = Math.pow(10, -13.0) * 2.390057361377;
			result_joule = result_joule / divisor;
			break;
		case 35:
			divisor = Math.pow(10, -10.0) * 2.390057361377;
			result_joule = result_joule / divisor;
			break;
		case 36:
			divisor = Math.pow(10, 7.0);
			result_joule = result_joule / divisor;
			break;
		case 37:
			result_joule = result_joule / 101.9716213009;
			break;
		case 38:
			result_joule = result_joule / 10197.16213009;
			break;
		case 39:
			result_joule = result_joule / 10.19716213009;
			break;
		case 40:
			divisor = 0.1019716213009;
			result_joule = result_joule / divisor;
			break;
		case 41:
			divisor = 0.1019716213009;
			result_joule = result_joule / divisor;
			break;
		case 42:
			result_joule = result_joule / 0.7375621492772;
			break;
		case 43:
			result_joule = result_joule / 8.8507457916;
			break;
		case 44:
			result_joule = result_joule / 141.6119326656;
			break;
		case 45:
			result_joule = result_joule / 0.7375621493;
			break;
		case 46:
			result_joule = result_joule / 8.8507457916;
			break;
		case 47:
			result_joule = result_joule / 141.6119326656;
			break;
		case 48:
			result_joule = result_joule / 23.7303604571;
			break;
		case 49:
			divisor = Math.pow(10, -9.0) * 9.478169879134;
			result_joule = result_joule / divisor;
			break;
		case 50:
			divisor = Math.pow(10, -9.0) * 9.478169879134;
			result_joule = result_joule / divisor;
			break;
		case 51:
			divisor = Math.pow(10, -9.0) * 9.480434279734;
			result_joule = result_joule / divisor;
			break;
		case 52:
			divisor = Math.pow(10, 17.0) * 2.293710448691;
			result_joule = result_joule / divisor;
			break;
		case 53:
			// This is the same literal as case 53 of the factor switch, so a Rydberg constant to
			// Rydberg constant conversion divides by the number it multiplied by.
			divisor = 4.5874208973811994e17;
			result_joule = result_joule / divisor;
			break;
		default:
			// When both names are unknown, this throw comes first, because result_joule is null
			// but is never unboxed on this path. The message names only fromUnit.
			throw new IllegalArgumentException("Unknown unit: " + fromUnit);
		}

		// Unboxing to double. If toUnit was unknown, result_joule is still null, so this line or
		// the division before it throws NullPointerException.
		return result_joule;
	}
}
