/*
 * Converts a flow rate, given as decimal text, from one named unit to another by going through
 * cubic meters per second. The one static method keeps no state: its first switch scales the
 * parsed value for the target unit and its second scales it back for the source unit. Both
 * switches list the same keys with the same factors, so converting a value to a unit and back
 * returns the starting value up to rounding. Keys are matched by exact, case-sensitive strings, so
 * callers must spell units exactly as in the case labels.
 */
package unnamed;

/**
 * 流量转换类
 */
public class FlowRateConverter {

	/**
	 * 各系数为 1 立方米/秒 折合该单位的数值；结果为 value × 系数(Unit2) ÷ 系数(Unit1)。
	 */
	public static double convertFlowRate(String Unit1, String Unit2, String value) {
		// currency holds the running result. It starts as null, so an unmatched Unit2 leaves it
		// null and the later unboxing throws NullPointerException instead of returning a number.
		Double currency = null;
		// Step one works on the target unit, Unit2. A null Unit2 throws NullPointerException here.
		// Double.valueOf throws NumberFormatException for text that is not a number and
		// NullPointerException for a null value, and value is parsed only inside a matched case.
		switch (Unit2) {
			case "cubic meter/second":
				// The pivot unit has factor 1, so a cubic meter/second target keeps the parsed
				// value as is.
				currency = Double.valueOf(value) * 1;
				break;
			case "cubic meter/day":
				currency = Double.valueOf(value) * 86400;
				break;
			case "cubic meter/hour":
				currency = Double.valueOf(value) * 3600;
				break;
			case "cubic meter/minute":
				currency = Double.valueOf(value) * 60;
				break;
			case "liter/day":
				// Example, converting 2 cubic meter/minute to liter/day: this case gives 2 ×
				// 86400000.0 = 172800000.0, and the cubic meter/minute case in step two divides by
				// 60, giving 2880000.0.
				currency = Double.valueOf(value) * 86400000.0;
				break;
			case "liter/hour":
				currency = Double.valueOf(value) * 3600000.0;
				break;
			case "liter/minute":
				currency = Double.valueOf(value) * 60000.0;
				break;
			case "liter/second":
				currency = Double.valueOf(value) * 1000;
				break;
			case "cubic centimeter/day":
				currency = Double.valueOf(value) * 86400000000.0;
				break;
			case "cubic centimeter/hour":
				currency = Double.valueOf(value) * 3600000000.0;
				break;
			case "cubic centimeter/minute":
				currency = Double.valueOf(value) * 60000000.0;
				break;
			case "cubic centimeter/second":
				currency = Double.valueOf(value) * 1000000.0;
				break;
			case "milliliter/day":
				// Milliliter keys repeat the cubic centimeter factors, so converting between the
				// two with the same time base returns the input unchanged.
				currency = Double.valueOf(value) * 86400000000.0;
				break;
			case "milliliter/hour":
				currency = Double.valueOf(value) * 3600000000.0;
				break;
			case "milliliter/minute":
				currency = Double.valueOf(value) * 60000000.0;
				break;
			case "milliliter/second":
				currency = Double.valueOf(value) * 1000000.0;
				break;
			case "gallon(US)/day":
				currency = Double.valueOf(value) * 22824465.32374;
				break;
			case "gallon(US)/hour":
				currency = Double.valueOf(value) * 951019.3884893;
				break;
			case "gallon(US)/minute":
				currency = Double.valueOf(value) * 15850.32314149;
				break;
			case "gallon(US)/second":
				currency = Double.valueOf(value) * 264.1720523581;
				break;
			case "gallon(UK)/day":
				currency = Double.valueOf(value) * 19005343.05304;
				break;
			case "gallon(UK)/hour":
				currency = Double.valueOf(value) * 791889.2938767;
				break;
			case "gallon(UK)/minute":
				currency = Double.valueOf(value) * 13198.15489795;
				break;
			case "gallon(UK)/second":
				currency = Double.valueOf(value) * 219.9692482991;
				break;
			case "kilobarrel(US)/day":
				// This factor is the barrel(US)/day factor divided by 1000, so 1
				// kilobarrel(US)/day converts to 1000 barrel(US)/day.
				currency = Double.valueOf(value) * 543.4396505653;
				break;
			case "barrel(US)/day":
				currency = Double.valueOf(value) * 543439.6505653;
				break;
			case "barrel(US)/hour":
				currency = Double.valueOf(value) * 22643.31877356;
				break;
			case "barrel(US)/minute":
				currency = Double.valueOf(value) * 377.3886462259;
				break;
			case "barrel(US)/second":
				currency = Double.valueOf(value) * 6.289810770432;
				break;
			// The year factor is the acre-foot/day factor times 365 (70.04533976096 × 365 ≈
			// 25566.549), so this key counts a year as 365 days.
			case "acre-foot/year":
				currency = Double.valueOf(value) * 25566.54901275;
				break;
			case "acre-foot/day":
				currency = Double.valueOf(value) * 70.04533976096;
				break;
			case "acre-foot/hour":
				currency = Double.valueOf(value) * 2.918555823374;
				break;
			case "hundred-cubic foot/day":
				currency = Double.valueOf(value) * 30511.87204724;
				break;
			case "hundred-cubic foot/hour":
				currency = Double.valueOf(value) * 1271.328001968;
				break;
			case "hundred-cubic foot/minute":
				currency = Double.valueOf(value) * 21.1888000328;
				break;
			case "ounce/hour":
				currency = Double.valueOf(value) * 121730481.7266;
				break;
			case "ounce/minute":
				currency = Double.valueOf(value) * 2028841.36211;
				break;
			case "ounce/second":
				currency = Double.valueOf(value) * 33814.02270184;
				break;
			case "ounce(UK)/hour":
				currency = Double.valueOf(value) * 126702279.1642;
				break;
			case "ounce(UK)/minute":
				currency = Double.valueOf(value) * 2111704.652737;
				break;
			case "ounce(UK)/second":
				currency = Double.valueOf(value) * 35195.07754562;
				break;
			case "cubic yard/hour":
				currency = Double.valueOf(value) * 4708.622229301;
				break;
			case "cubic yard/minute":
				currency = Double.valueOf(value) * 78.47703715502;
				break;
			case "cubic yard/second":
				currency = Double.valueOf(value) * 1.30795061925;
				break;
			case "cubic foot/hour":
				currency = Double.valueOf(value) * 127132.8001974;
				break;
			case "cubic foot/minute":
				currency = Double.valueOf(value) * 2118.880003185;
				break;
			case "cubic foot/second":
				currency = Double.valueOf(value) * 35.31466671976;
				break;
			case "cubic inch/hour":
				currency = Double.valueOf(value) * 219685478.7303;
				break;
			case "cubic inch/minute":
				currency = Double.valueOf(value) * 3661424.645684;
				break;
			case "cubic inch/second":
				currency = Double.valueOf(value) * 61023.74409473;
				break;
			// Mass-rate keys use one fixed factor each, exactly like the volume keys, and take no
			// density as input. Pound and kilogram keys with the same time base differ by a ratio
			// of about 2.2046.
			case "pound/second(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 1629.94156319;
				break;
			case "pound/minute(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 97796.493784009;
				break;
			case "pound/hour(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 5867789.625048;
				break;
			case "pound/day(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 140826951.0509;
				break;
			case "kilogram/second(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 739.329056434;
				break;
			case "kilogram/minute(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 44359.74339363;
				break;
			case "kilogram/hour(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 2661584.6033445;
				break;
			case "kilogram/day(Gasoline at 15.5°C)":
				currency = Double.valueOf(value) * 63878030.484204;
				break;
			// An unmatched Unit2, including a differently spelled or cased name, lands here and
			// leaves currency null.
			default:

		}
		// Step two works on the source unit, Unit1, and runs after step one. If step one left
		// currency null, the first matched division here throws NullPointerException when currency
		// is unboxed.
		switch (Unit1) {
			case "cubic meter/second":
				// Dividing by 1 leaves the value unchanged, so a cubic meter/second source returns
				// exactly the result of step one.
				currency = currency / 1;
				break;
			case "cubic meter/day":
				currency = currency / 86400;
				break;
			case "cubic meter/hour":
				currency = currency / 3600;
				break;
			case "cubic meter/minute":
				currency = currency / 60;
				break;
			case "liter/day":
				currency = currency / 86400000.0;
				break;
			case "liter/hour":
				currency = currency / 3600000.0;
				break;
			case "liter/minute":
				currency = currency / 60000.0;
				break;
			case "liter/second":
				currency = currency / 1000;
				break;
			case "cubic centimeter/day":
				currency = currency / 86400000000.0;
				break;
			case "cubic centimeter/hour":
				currency = currency / 3600000000.0;
				break;
			case "cubic centimeter/minute":
				currency = currency / 60000000.0;
				break;
			case "cubic centimeter/second":
				currency = currency / 1000000.0;
				break;
			case "milliliter/day":
				currency = currency / 86400000000.0;
				break;
			case "milliliter/hour":
				currency = currency / 3600000000.0;
				break;
			case "milliliter/minute":
				currency = currency / 60000000.0;
				break;
			case "milliliter/second":
				currency = currency / 1000000.0;
				break;
			case "gallon(US)/day":
				currency = currency / 22824465.32374;
				break;
			case "gallon(US)/hour":
				currency = currency / 951019.3884893;
				break;
			case "gallon(US)/minute":
				currency = currency / 15850.32314149;
				break;
			case "gallon(US)/second":
				currency = currency / 264.1720523581;
				break;
			case "gallon(UK)/day":
				currency = currency / 19005343.05304;
				break;
			case "gallon(UK)/hour":
				currency = currency / 791889.2938767;
				break;
			case "gallon(UK)/minute":
				currency = currency / 13198.15489795;
				break;
			case "gallon(UK)/second":
				currency = currency / 219.9692482991;
				break;
			case "kilobarrel(US)/day":
				currency = currency / 543.4396505653;
				break;
			case "barrel(US)/day":
				currency = currency / 543439.6505653;
				break;
			case "barrel(US)/hour":
				currency = currency / 22643.31877356;
				break;
			case "barrel(US)/minute":
				currency = currency / 377.3886462259;
				break;
			case "barrel(US)/second":
				currency = currency / 6.289810770432;
				break;
			case "acre-foot/year":
				currency = currency / 25566.54901275;
				break;
			case "acre-foot/day":
				currency = currency / 70.04533976096;
				break;
			case "acre-foot/hour":
				currency = currency / 2.918555823374;
				break;
			case "hundred-cubic foot/day":
				currency = currency / 30511.87204724;
				break;
			case "hundred-cubic foot/hour":
				currency = currency / 1271.328001968;
				break;
			case "hundred-cubic foot/minute":
				currency = currency / 21.1888000328;
				break;
			case "ounce/hour":
				currency = currency / 121730481.7266;
				break;
			case "ounce/minute":
				currency = currency / 2028841.36211;
				break;
			case "ounce/second":
				currency = currency / 33814.02270184;
				break;
			case "ounce(UK)/hour":
				currency = currency / 126702279.1642;
				break;
			case "ounce(UK)/minute":
				currency = currency / 2111704.652737;
				break;
			case "ounce(UK)/second":
				currency = currency / 35195.07754562;
				break;
			case "cubic yard/hour":
				currency = currency / 4708.622229301;
				break;
			case "cubic yard/minute":
				currency = currency / 78.47703715502;
				break;
			case "cubic yard/second":
				currency = currency / 1.30795061925;
				break;
			case "cubic foot/hour":
				currency = currency / 127132.8001974;
				break;
			case "cubic foot/minute":
				currency = currency / 2118.880003185;
				break;
			case "cubic foot/second":
				currency = currency / 35.31466671976;
				break;
			case "cubic inch/hour":
				currency = currency / 219685478.7303;
				break;
			case "cubic inch/minute":
				currency = currency / 3661424.645684;
				break;
			case "cubic inch/second":
				currency = currency / 61023.74409473;
				break;
			case "pound/second(Gasoline at 15.5°C)":
				currency = currency / 1629.94156319;
				break;
			case "pound/minute(Gasoline at 15.5°C)":
				currency = currency / 97796.493784009;
				break;
			case "pound/hour(Gasoline at 15.5°C)":
				currency = currency / 5867789.625048;
				break;
			case "pound/day(Gasoline at 15.5°C)":
				currency = currency / 140826951.0509;
				break;
			case "kilogram/second(Gasoline at 15.5°C)":
				currency = currency / 739.329056434;
				break;
			case "kilogram/minute(Gasoline at 15.5°C)":
				currency = currency / 44359.74339363;
				break;
			case "kilogram/hour(Gasoline at 15.5°C)":
				currency = currency / 2661584.6033445;
				break;
			case "kilogram/day(Gasoline at 15.5°C)":
				currency = currency / 63878030.484204;
				break;
			// An unmatched Unit1 skips the division without an error, so the method returns the
			// step-one result as if the source were cubic meter/second. If step one also missed,
			// currency is still null.
			default:
		}
		// Returning the Double as a double unboxes it, which throws NullPointerException when
		// currency is null. The multiply comes before the divide, so a very large input can reach
		// Infinity even when the final value would fit in a double.
		return currency;
	}
}
