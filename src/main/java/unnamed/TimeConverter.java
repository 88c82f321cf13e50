package unnamed;

/**
Converts between different units of time. 
*/
public class TimeConverter {
	
	/** 
	This method takes three parameters as input (fromUnit, toUnit, value), and converts between different units of time
	@param fromUnit the unit whose per-second factor the scaled value is divided by
	@param toUnit the unit whose per-second factor the value is multiplied by
	@param value the time value as a String
	@return the value multiplied by the factor of toUnit and divided by the factor of fromUnit
	*/
	public static double convertTime(String fromUnit, String toUnit, String value) {
		// This is a boxed Double that starts at 0 and is unboxed on return, so it is never null.
		Double secondValue = 0d;
		
		// This maps the unit name to an index. Names are case-sensitive and must match exactly,
		// e.g. "Second" capitalized and "milisecond" as spelled. A null toUnit throws
		// NullPointerException at the switch.
		int toInt;
		switch (toUnit) {
		case "Second": toInt = 0; break;
		case "milisecond": toInt = 1; break; 
		case "microsecond": toInt = 2; break;
		case "nanosecond": toInt = 3; break;
		case "picosecond": toInt = 4; break;
		case "femtosecond": toInt = 5; break;
		case "attosecond": toInt = 6; break;
		case "shake": toInt = 7; break;
		case "minute": toInt = 8; break;
		case "hour": toInt = 9; break;
		case "day": toInt = 10; break;
		case "week": toInt = 11; break;
		case "month": toInt = 12; break;
		case "month (synodic)": toInt = 13; break;
		case "year": toInt = 14; break;
		case "year (Julian)": toInt = 15; break;
		case "year (leap)": toInt = 16; break;
		case "year (tropical)": toInt = 17; break;
		case "year (sidereal)": toInt = 18; break;
		case "day (sidereal)": toInt = 19; break;
		case "hour (sidereal)": toInt = 20; break;
		case "minute (sidereal)": toInt = 21; break;
		case "second (sidereal)": toInt = 22; break;
		case "fortnight": toInt = 23; break;
		case "decade": toInt = 24; break;
		case "century": toInt = 25; break;
		case "millennium": toInt = 26; break;
		case "septennial": toInt = 27; break;
		case "octennial": toInt = 28; break;
		case "novennial": toInt = 29; break;
		case "quindecennial": toInt = 30; break;
		case "quinquennial": toInt = 31; break;
		case "Planck time": toInt = 32; break;
		default: toInt = -1;
		}
		//multiply the value by the per-second factor of toUnit; an unknown unit leaves 0 and the value unparsed
		switch (toInt) {
		// For a known toUnit the value is parsed here. A null value throws NullPointerException,
		// and text that is not a number throws NumberFormatException.
		case 0: secondValue = Double.valueOf(value); break;
		case 1: secondValue = Double.valueOf(value)*1000; break;
		case 2: secondValue = Double.valueOf(value)*1000000; break;
		case 3: secondValue = Double.valueOf(value)*1000000000; break;
		case 4: secondValue = Double.valueOf(value)*1000000000000d; break;
		// Math.pow is evaluated on each call. Because 10^15 and 10^18 are exactly representable as
		// doubles, it returns them exactly.
		case 5: secondValue = Double.valueOf(value)*Math.pow((double)10, 15); break;
		case 6: secondValue = Double.valueOf(value)*Math.pow((double)10, 18); break;
		case 7: secondValue = Double.valueOf(value)*100000000; break;
		case 8: secondValue = Double.valueOf(value)*0.01666666666667; break;
		case 9: secondValue = Double.valueOf(value)*0.0002777777777778; break;
		case 10: secondValue = Double.valueOf(value)*0.00001157407407407; break;
		case 11: secondValue = Double.valueOf(value)*(1.653439153438*Math.pow(10,-6)); break;
		case 12: secondValue = Double.valueOf(value)*(3.805175038049*Math.pow(10,-7)); break;
		case 13: secondValue = Double.valueOf(value)*(3.919349445682*Math.pow(10,-7)); break;
		case 14: secondValue = Double.valueOf(value)*(3.170979198374*Math.pow(10,-8)); break;
		case 15: secondValue = Double.valueOf(value)*(3.168808781401*Math.pow(10,-8)); break;
		case 16: secondValue = Double.valueOf(value)*(3.162315320783*Math.pow(10,-8)); break;
		case 17: secondValue = Double.valueOf(value)*(3.168876059868*Math.pow(10,-8)); break;
		case 18: secondValue = Double.valueOf(value)*(3.168753601132*Math.pow(10,-8)); break;
		case 19: secondValue = Double.valueOf(value)*0.0000116057629112; break;
		case 20: secondValue = Double.valueOf(value)*0.0002785383098688; break;
		case 21: secondValue = Double.valueOf(value)*0.01671229859213; break;
		case 22: secondValue = Double.valueOf(value)*1.002737915528; break;
		case 23: secondValue = Double.valueOf(value)*(8.267195767192*Math.pow(10,-7)); break;
		case 24: secondValue = Double.valueOf(value)*(3.170979198375*Math.pow(10,-9)); break;
		case 25: secondValue = Double.valueOf(value)*(3.170979198375*Math.pow(10,-10)); break;
		case 26: secondValue = Double.valueOf(value)*(3.170979198375*Math.pow(10,-11)); break;
		case 27: secondValue = Double.valueOf(value)*(4.529970283393*Math.pow(10,-9)); break;
		case 28: secondValue = Double.valueOf(value)*(3.963723997969*Math.pow(10,-9)); break;
		case 29: secondValue = Double.valueOf(value)*(3.523310220417*Math.pow(10,-9)); break;
		case 30: secondValue = Double.valueOf(value)*(2.11398613225*Math.pow(10,-9)); break;
		case 31: secondValue = Double.valueOf(value)*(6.34195839675*Math.pow(10,-9)); break;
		// This is the largest factor; the product overflows to Infinity once the value exceeds
		// about 9.7e264.
		case 32: secondValue = Double.valueOf(value)*(1.855094832447*Math.pow(10,43)); break;
		}
		// divide by the per-second factor of fromUnit
		int fromInt;
		// This must list the same names with the same indices as the toUnit switch, so adding a
		// unit means editing all four switches. A null fromUnit throws NullPointerException here.
		switch (fromUnit) {
		case "Second": fromInt = 0; break;
		case "milisecond": fromInt = 1; break; 
		case "microsecond": fromInt = 2; break;
		case "nanosecond": fromInt = 3; break;
		case "picosecond": fromInt = 4; break;
		case "femtosecond": fromInt = 5; break;
		case "attosecond": fromInt = 6; break;
		case "shake": fromInt = 7; break;
		case "minute": fromInt = 8; break;
		case "hour": fromInt = 9; break;
		case "day": fromInt = 10; break;
		case "week": fromInt = 11; break;
		case "month": fromInt = 12; break;
		case "month (synodic)": fromInt = 13; break;
		case "year": fromInt = 14; break;
		case "year (Julian)": fromInt = 15; break;
		case "year (leap)": fromInt = 16; break;
		case "year (tropical)": fromInt = 17; break;
		case "year (sidereal)": fromInt = 18; break;
		case "day (sidereal)": fromInt = 19; break;
		case "hour (sidereal)": fromInt = 20; break;
		case "minute (sidereal)": fromInt = 21; break;
		case "second (sidereal)": fromInt = 22; break;
		case "fortnight": fromInt = 23; break;
		case "decade": fromInt = 24; break;
		case "century": fromInt = 25; break;
		case "millennium": fromInt = 26; break;
		case "septennial": fromInt = 27; break;
		case "octennial": fromInt = 28; break;
		case "novennial": fromInt = 29; break;
		case "quindecennial": fromInt = 30; break;
		case "quinquennial": fromInt = 31; break;
		case "Planck time": fromInt = 32; break;
		default: fromInt = -1;
		}
		// Each case divides by the same factor its index multiplied by above, so identical units
		// cancel. For example, "hour" to "hour" with "3" returns 3, up to floating-point rounding.
		switch (fromInt) {
		case 0: return secondValue;
		case 1: return secondValue/1000;
		case 2: return secondValue/1000000;
		case 3: return secondValue/1000000000;
		case 4: return secondValue/1000000000000d;
		case 5: return secondValue/ Math.pow((double)10, 15);
		case 6: return secondValue/Math.pow((double)10, 18);
		case 7: return secondValue/100000000;
		case 8: return secondValue/0.01666666666667;
		case 9: return secondValue/0.0002777777777778;
		case 10: return secondValue/0.00001157407407407;
		case 11: return secondValue/(1.653439153438*Math.pow(10,-6));
		case 12: return secondValue/(3.805175038049*Math.pow(10,-7));
		case 13: return secondValue/(3.919349445682*Math.pow(10,-7));
		case 14: return secondValue/(3.170979198374*Math.pow(10,-8));
		case 15: return secondValue/(3.168808781401*Math.pow(10,-8));
		case 16: return secondValue/(3.162315320783*Math.pow(10,-8));
		case 17: return secondValue/(3.168876059868*Math.pow(10,-8));
		case 18: return secondValue/(3.168753601132*Math.pow(10,-8));
		case 19: return secondValue/0.0000116057629112;
		case 20: return secondValue/0.0002785383098688;
		case 21: return secondValue/0.01671229859213;
		case 22: return secondValue/1.002737915528;
		case 23: return secondValue/(8.267195767192*Math.pow(10,-7));
		case 24: return secondValue/(3.170979198375*Math.pow(10,-9));
		case 25: return secondValue/(3.170979198375*Math.pow(10,-10));
		case 26: return secondValue/(3.170979198375*Math.pow(10,-11));
		case 27: return secondValue/(4.529970283393*Math.pow(10,-9));
		case 28: return secondValue/(3.963723997969*Math.pow(10,-9));
		case 29: return secondValue/(3.523310220417*Math.pow(10,-9));
		case 30: return secondValue/(2.11398613225*Math.pow(10,-9));
		case 31: return secondValue/(6.34195839675*Math.pow(10,-9));
		case 32: return secondValue/(1.855094832447* Math.pow(10, 43));
		}
		// This is reached only for an unknown fromUnit. The scaled value is then returned
		// undivided, as it is for "Second".
		return secondValue;
		
	}
}
