/*
 * Converts a temperature between Celcius, Fahrenheit, Kelvin, Rankine, Newton, Réaumur, Rømer and
 * Delisle. It tests the unit-name pair against a fixed chain of checks, each with its own direct
 * formula, and returns at the first match. No conversion goes through an intermediate scale, so
 * each formula stands alone, and two routes between the same scales can differ slightly. The
 * method is static and keeps no state.
 */
package unnamed;

public class TemperatureConverter {
	
	/**
	 * Unit names are compared with equals, so they are case-sensitive and must match these
	 * spellings exactly, including "Celcius" and the accented "Réaumur" and "Rømer". A null
	 * fromUnit throws NullPointerException at the first test.
	 */
	public static double convertTemperature(String fromUnit, String toUnit, double inputValue){
		// Example: 100 Celcius gives 100*9/5+32 = 212 Fahrenheit.
		if(fromUnit.equals("Celcius")&&toUnit.equals("Fahrenheit")) return (inputValue*9d/5)+32;
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Celcius")) return (inputValue-32)*5d/9;
		if(fromUnit.equals("Celcius")&&toUnit.equals("Kelvin")) return inputValue+273.15;
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Celcius")) return inputValue-273.15;
		if(fromUnit.equals("Celcius")&&toUnit.equals("Rankine")) return (inputValue+273.15)*9d/5;
		if(fromUnit.equals("Celcius")&&toUnit.equals("Newton")) return inputValue*0.33;
		if(fromUnit.equals("Newton")&&toUnit.equals("Celcius")) return inputValue/0.33;
		if(fromUnit.equals("Rankine")&&toUnit.equals("Celcius")) return (inputValue-491.67)*5d/9;
		if(fromUnit.equals("Celcius")&&toUnit.equals("Réaumur")) return 0.8*inputValue;
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Celcius")) return 1.25*inputValue;
		if(fromUnit.equals("Celcius")&&toUnit.equals("Rømer")) return (inputValue*21d/40)+7.5;
		if(fromUnit.equals("Rømer")&&toUnit.equals("Celcius")) return (inputValue-7.5)*40d/21;
		// Delisle runs downward: 0 Celcius gives (100-0)*1.5 = 150, and 100 Celcius gives 0.
		if(fromUnit.equals("Celcius")&&toUnit.equals("Delisle")) return (100-inputValue)*1.5;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Celcius")) return 100-(inputValue/1.5);
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Kelvin")) return (inputValue+459.67)*5d/9d;
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Fahrenheit")) return (inputValue*9d/5)-459.67;
		// This equals adding 459.67, so 32 Fahrenheit gives 491.67 Rankine.
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Rankine")) return inputValue-32+491.67;
		if(fromUnit.equals("Rankine")&&toUnit.equals("Fahrenheit")) return inputValue-459.67;
		// The Newton factors here and in later lines are rounded decimals, so 212 Fahrenheit gives
		// 180*0.18333 = 32.9994 rather than exactly 33.
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Newton")) return (inputValue-32)*0.18333;
		if(fromUnit.equals("Newton")&&toUnit.equals("Fahrenheit")) return (5.4545*inputValue)+32;
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Réaumur")) return (inputValue-32)/2.25;
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Fahrenheit")) return (inputValue*2.25)+32;
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Rømer")) return ((inputValue-32)*7d/24)+7.5;
		if(fromUnit.equals("Rømer")&&toUnit.equals("Fahrenheit")) return ((inputValue-7.5)*24d/7)+32;
		if(fromUnit.equals("Fahrenheit")&&toUnit.equals("Delisle")) return (212-inputValue)*5d/6;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Fahrenheit")) return 212-(inputValue*1.2);
		// Example: 273.15 Kelvin gives 273.15*9/5 = 491.67 Rankine.
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Rankine")) return inputValue*9d/5;
		if(fromUnit.equals("Rankine")&&toUnit.equals("Kelvin")) return inputValue*5d/9;
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Newton")) return (inputValue-273.15)*0.33;
		if(fromUnit.equals("Newton")&&toUnit.equals("Kelvin")) return (inputValue/0.33)+273.15;
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Réaumur")) return (inputValue-273.15)*0.8;
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Kelvin")) return (inputValue*1.25)+273.15;
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Rømer")) return ((inputValue-273.15)*21d/40)+7.5;
		if(fromUnit.equals("Rømer")&&toUnit.equals("Kelvin")) return ((inputValue-7.5)*40d/21)+273.15;
		if(fromUnit.equals("Kelvin")&&toUnit.equals("Delisle")) return (373.15-inputValue)*1.5;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Kelvin")) return 373.15-(inputValue/1.5);
		if(fromUnit.equals("Rankine")&&toUnit.equals("Newton")) return (inputValue-491.67)*0.18333;
		if(fromUnit.equals("Newton")&&toUnit.equals("Rankine")) return (inputValue*5.4545)+(491.67);
		if(fromUnit.equals("Rankine")&&toUnit.equals("Réaumur")) return (inputValue-491.67)*0.44444;
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Rankine")) return inputValue*2.25+(491.67);
		if(fromUnit.equals("Rankine")&&toUnit.equals("Rømer")) return ((inputValue-491.67)*7d/24)+7.5;
		if(fromUnit.equals("Rømer")&&toUnit.equals("Rankine")) return ((inputValue-7.5)*24d/7)+491.67;
		if(fromUnit.equals("Rankine")&&toUnit.equals("Delisle")) return (671.67-inputValue)*5d/6;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Rankine")) return 671.67-(inputValue*1.2);
		if(fromUnit.equals("Newton")&&toUnit.equals("Réaumur")) return (inputValue*2.4242);
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Newton")) return (inputValue*0.4125);
		if(fromUnit.equals("Newton")&&toUnit.equals("Rømer")) return (inputValue*1.5909)+7.5;
		if(fromUnit.equals("Rømer")&&toUnit.equals("Newton")) return (inputValue-7.5)*0.62857;
		if(fromUnit.equals("Newton")&&toUnit.equals("Delisle")) return (33-inputValue)*50d/11;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Newton")) return 33-(inputValue*0.22);
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Rømer")) return (inputValue*21d/32)+7.5;
		if(fromUnit.equals("Rømer")&&toUnit.equals("Réaumur")) return ((inputValue-7.5)*32d/21);
		if(fromUnit.equals("Réaumur")&&toUnit.equals("Delisle")) return (80-inputValue)*15d/8;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Réaumur")) return 80-(inputValue*8d/15);
		// Example: 0 Rømer gives 60*20/7 ≈ 171.43 Delisle, and 60 Rømer gives 0.
		if(fromUnit.equals("Rømer")&&toUnit.equals("Delisle")) return (60-inputValue)*20d/7;
		if(fromUnit.equals("Delisle")&&toUnit.equals("Rømer")) return 60-(inputValue*0.35);

		
		// This is reached only when no pair above matched. No pair above names the same unit
		// twice, so a same-unit request such as Kelvin to Kelvin returns the input unchanged.
		if(fromUnit.equals(toUnit)) return inputValue;
		// Any other pair returns 0, including one with an unknown or differently spelled name such
		// as "Celsius". A caller cannot tell this apart from a real result of 0.
		return 0;
	}

}
