/*
 * Converts a power value between named units by way of the watt. The number, given as text, is
 * read in unit1, and the result is expressed in unit2: result = number * f(unit2) / f(unit1),
 * where f(u) is how many u make one watt. A single static method runs six switches in order: label
 * to tag for unit2, then for unit1; tag to index; index to multiplying factor; tag to index again;
 * index to dividing factor. No state is kept between calls. The label, tag and index tables each
 * appear twice and must be edited together, or a unit would convert in one direction only.
 */
package unnamed;

/**
 * Has no fields and no instance methods; convert is static and needs no object.
 */
public class PowerUnitConverter {
	
	/**
	 * beforeTag is built from unit2 and afterTag from unit1, so number is taken in unit1 and the
	 * result is in unit2. Example: unit1 "kilowatt", unit2 "watt", number "2" gives beforeNum 2 *
	 * 1 = 2, then 2 / 10^-3 = 2000. Labels must match exactly, case included. A null unit throws
	 * NullPointerException at its switch. Once unit2 is matched, text that Double.valueOf cannot
	 * parse throws NumberFormatException.
	 */
	public static double convert(String unit1, String unit2,String number){
		// Stays empty when unit2 matches no label; the empty tag then matches no index below, so
		// unitIndex stays -1.
		String beforeTag = "";
		// Stays empty when unit1 matches no label, which sends control to the default arm of the
		// last switch.
		String afterTag = "";
		// Boxed Double so the default arm of the factor switch can leave it null; unboxing that
		// null later throws NullPointerException.
		Double beforeNum;
		// Maps unit2's label to its tag. Each tag equals its label, except for terawatt and the
		// 550 ft*lbf/s horsepower label.
		switch(unit2){
			// Arms only copy a tag; a label with no arm leaves beforeTag empty.
			case "watt": 
				beforeTag = "watt";
				break;
			case "petawatt":
				beforeTag = "petawatt";
				break;
			case "exawatt":
				beforeTag = "exawatt";
				break;
			// The tag for terawatt is "teawatt", and the index switch matches that spelling, so
			// the two must change together.
			case "terawatt": 
				beforeTag = "teawatt";
				break;
			case "gigawatt":
				beforeTag = "gigawatt";
				break;
			case "megawatt": 
				beforeTag = "megawatt";
				break;
			case "hectowatt":
				beforeTag = "hectowatt";
				break;
			case "kilowatt": 
				beforeTag = "kilowatt";
				break;
			case "dekawatt":
				beforeTag = "dekawatt";
				break;
			case "deciwatt": 
				beforeTag = "deciwatt";
				break;
			case "centiwatt":
				beforeTag = "centiwatt";
				break;
			case "milliwatt": 
				beforeTag = "milliwatt";
				break;
			case "microwatt":
				beforeTag = "microwatt";
				break;
			case "nanowatt": 
				beforeTag = "nanowatt";
				break;
			case "picowatt": 
				beforeTag = "picowatt";
				break;
			case "femtowatt":
				beforeTag = "femtowatt";
				break;
			case "attowatt": 
				beforeTag = "attowatt";
				break;
			case "horsepower": 
				beforeTag = "horsepower";
				break;
			// The full label is cut to "horsepoer(550" as its tag, which is the key the index
			// switch looks for.
			case "horsepoer(550 ft*lbf/s)":
				beforeTag = "horsepoer(550";
				break;
			case "pferdestarke(ps)": 
				beforeTag = "pferdestarke(ps)";
				break;
			case "horsepower(metric)": 
				beforeTag = "horsepower(metric)";
				break;
			case "horsepower(boiler)":
				beforeTag = "horsepower(boiler)";
				break;
			case "horsepower(electric)": 
				beforeTag = "horsepower(electric)";
				break;
			case "horsepower(water)":
				beforeTag = "horsepower(water)";
				break;
			case "Btu(IT)/hour":
				beforeTag = "Btu(IT)/hour";
				break;
			case "Btu(IT)/minute":
				beforeTag = "Btu(IT)/minute";
				break;
			case "Btu(IT)/second": 
				beforeTag = "Btu(IT)/second";
				break;
			case "Btu(th)/hour":
				beforeTag = "Btu(th)/hour";
				break;
			case "Btu(th)/minute":
				beforeTag = "Btu(th)/minute";
				break;
			case "Btu(th)/second":
				beforeTag = "Btu(th)/second";
				break;
			// MBtu(IT)/hour and MBH get separate tags, but both map to one shared factor later.
			case "MBtu(IT)/hour":
				beforeTag = "MBtu(IT)/hour";
				break;
			case "MBH":
				beforeTag = "MBH";
				break;
			case "ton(refrigeration)":
				beforeTag = "ton(refrigeration)";
				break;
			case "kilocalorie(IT)/hour":
				beforeTag = "kilocalorie(IT)/hour";
				break;
			case "kilocalorie(IT)/minute":
				beforeTag = "kilocalorie(IT)/minute";
				break;
			case "kilocalorie(IT)/second":
				beforeTag = "kilocalorie(IT)/second";
				break;
			case "kilocalorie(th)/hour":
				beforeTag = "kilocalorie(th)/hour";
				break;
			case "kilocalorie(th)/minute":
				beforeTag = "kilocalorie(th)/minute";
				break;
			case "kilocalorie(th)/second":
				beforeTag = "kilocalorie(th)/second";
				break;
			case "calorie(IT)/hour":
				beforeTag = "calorie(IT)/hour";
				break;
			case "calorie(IT)/minute":
				beforeTag = "calorie(IT)/minute";
				break;
			case "calorie(IT)/second":
				beforeTag = "calorie(IT)/second";
				break;
			case "calorie(th)/hour":
				beforeTag = "calorie(th)/hour";
				break;
			case "calorie(th)/minute":
				beforeTag = "calorie(th)/minute";
				break;
			case "calorie(th)/second":
				beforeTag = "calorie(th)/second";
				break;
			case "foot pound-force/hour":
				beforeTag = "foot pound-force/hour";
				break;
			case "foot pound-force/minute":
				beforeTag = "foot pound-force/minute";
				break;
			case "foot pound-force/second":
				beforeTag = "foot pound-force/second";
				break;
			case "pound-foot/hour":
				beforeTag = "pound-foot/hour";
				break;
			case "pound-foot/minute":
				beforeTag = "pound-foot/minute";
				break;
			case "pound-foot/second":
				beforeTag = "pound-foot/second";
				break;
			case "erg/second":
				beforeTag = "erg/second";
				break;
			case "newton meter/second":
				beforeTag = "newton meter/second";
				break;
			case "joule/second":
				beforeTag = "joule/second";
				break;
			// volt ampere and kilovolt ampere later get the same factors as watt and kilowatt.
			case "volt ampere": 
				beforeTag = "volt ampere";
				break;
			case "kilovolt ampere": 
				beforeTag = "kilovolt ampere";
				break;
			case "exajoule/second":
				beforeTag = "exajoule/second";
				break;
			case "petajoule/second":
				beforeTag = "petajoule/second";
				break;
			case "terajoule/second":
				beforeTag = "terajoule/second";
				break;
			case "gigajoule/second": 
				beforeTag = "gigajoule/second";
				break;
			case "megajoule/second": 
				beforeTag = "megajoule/second";
				break;
			case "kilojoule/second":
				beforeTag = "kilojoule/second";
				break;
			case "hectojoule/second":
				beforeTag = "hectojoule/second";
				break;
			case "dekajoule/second":
				beforeTag = "dekajoule/second";
				break;
			case "decijoule/second":
				beforeTag = "decijoule/second";
				break;
			case "centijoule/second": 
				beforeTag = "centijoule/second";
				break;
			case "millijoule/second":
				beforeTag = "millijoule/second";
				break;
			case "microjoule/second":
				beforeTag = "microjoule/second";
				break;
			case "nanojoule/second": 
				beforeTag = "nanojoule/second";
				break;
			case "picojoule/second": 
				beforeTag = "picojoule/second";
				break;
			case "femtojoule/second":
				beforeTag = "femtojoule/second";
				break;
			case "attojoule/second":
				beforeTag = "attojoule/second";
				break;
			case "joule/hour":
				beforeTag = "joule/hour";
				break;
			// Only this exact spelling, "joule/minue", is recognised; "joule/minute" matches no
			// arm and leaves the tag empty.
			case "joule/minue":
				beforeTag = "joule/minue";
				break;
			case "kilojoule/hour": 
				beforeTag = "kilojoule/hour";
				break;
			case "kilojoule/minute": 
				beforeTag = "kilojoule/minute";
				break;
		}
		// Same label-to-tag table, applied to unit1; this tag chooses the divisor at the end.
		switch(unit1){
			case "watt": 
				afterTag = "watt";
				break;
			case "petawatt":
				afterTag = "petawatt";
				break;
			case "exawatt":
				afterTag = "exawatt";
				break;
			case "terawatt": 
				afterTag = "teawatt";
				break;
			case "gigawatt":
				afterTag = "gigawatt";
				break;
			case "megawatt": 
				afterTag = "megawatt";
				break;
			case "hectowatt":
				afterTag = "hectowatt";
				break;
			case "kilowatt": 
				afterTag = "kilowatt";
				break;
			case "dekawatt":
				afterTag = "dekawatt";
				break;
			case "deciwatt": 
				afterTag = "deciwatt";
				break;
			case "centiwatt":
				afterTag = "centiwatt";
				break;
			case "milliwatt": 
				afterTag = "milliwatt";
				break;
			case "microwatt":
				afterTag = "microwatt";
				break;
			case "nanowatt": 
				afterTag = "nanowatt";
				break;
			case "picowatt": 
				afterTag = "picowatt";
				break;
			case "femtowatt":
				afterTag = "femtowatt";
				break;
			case "attowatt": 
				afterTag = "attowatt";
				break;
			case "horsepower": 
				afterTag = "horsepower";
				break;				
			case "horsepoer(550 ft*lbf/s)":
				afterTag = "horsepoer(550";
				break;
			case "pferdestarke(ps)": 
				afterTag = "pferdestarke(ps)";
				break;
			case "horsepower(metric)": 
				afterTag = "horsepower(metric)";
				break;
			case "horsepower(boiler)":
				afterTag = "horsepower(boiler)";
				break;
			case "horsepower(electric)": 
				afterTag = "horsepower(electric)";
				break;
			case "horsepower(water)":
				afterTag = "horsepower(water)";
				break;
			case "Btu(IT)/hour":
				afterTag = "Btu(IT)/hour";
				break;
			case "Btu(IT)/minute":
				afterTag = "Btu(IT)/minute";
				break;
			case "Btu(IT)/second": 
				afterTag = "Btu(IT)/second";
				break;
			case "Btu(th)/hour":
				afterTag = "Btu(th)/hour";
				break;
			case "Btu(th)/minute":
				afterTag = "Btu(th)/minute";
				break;
			case "Btu(th)/second":
				afterTag = "Btu(th)/second";
				break;
			case "MBtu(IT)/hour":
				afterTag = "MBtu(IT)/hour";
				break;
			case "MBH":
				afterTag = "MBH";
				break;
			case "ton(refrigeration)":
				afterTag = "ton(refrigeration)";
				break;
			case "kilocalorie(IT)/hour":
				afterTag = "kilocalorie(IT)/hour";
				break;
			case "kilocalorie(IT)/minute":
				afterTag = "kilocalorie(IT)/minute";
				break;
			case "kilocalorie(IT)/second":
				afterTag = "kilocalorie(IT)/second";
				break;
			case "kilocalorie(th)/hour":
				afterTag = "kilocalorie(th)/hour";
				break;
			case "kilocalorie(th)/minute":
				afterTag = "kilocalorie(th)/minute";
				break;
			case "kilocalorie(th)/second":
				afterTag = "kilocalorie(th)/second";
				break;
			case "calorie(IT)/hour":
				afterTag = "calorie(IT)/hour";
				break;
			case "calorie(IT)/minute":
				afterTag = "calorie(IT)/minute";
				break;
			case "calorie(IT)/second":
				afterTag = "calorie(IT)/second";
				break;
			case "calorie(th)/hour":
				afterTag = "calorie(th)/hour";
				break;
			case "calorie(th)/minute":
				afterTag = "calorie(th)/minute";
				break;
			case "calorie(th)/second":
				afterTag = "calorie(th)/second";
				break;
			case "foot pound-force/hour":
				afterTag = "foot pound-force/hour";
				break;
			case "foot pound-force/minute":
				afterTag = "foot pound-force/minute";
				break;
			case "foot pound-force/second":
				afterTag = "foot pound-force/second";
				break;
			case "pound-foot/hour":
				afterTag = "pound-foot/hour";
				break;
			case "pound-foot/minute":
				afterTag = "pound-foot/minute";
				break;
			case "pound-foot/second":
				afterTag = "pound-foot/second";
				break;
			case "erg/second":
				afterTag = "erg/second";
				break;
			case "newton meter/second":
				afterTag = "newton meter/second";
				break;
			case "joule/second":
				afterTag = "joule/second";
				break;
			case "volt ampere": 
				afterTag = "volt ampere";
				break;
			case "kilovolt ampere": 
				afterTag = "kilovolt ampere";
				break;
			case "exajoule/second":
				afterTag = "exajoule/second";
				break;
			case "petajoule/second":
				afterTag = "petajoule/second";
				break;
			case "terajoule/second":
				afterTag = "terajoule/second";
				break;
			case "gigajoule/second": 
				afterTag = "gigajoule/second";
				break;
			case "megajoule/second": 
				afterTag = "megajoule/second";
				break;
			case "kilojoule/second":
				afterTag = "kilojoule/second";
				break;
			case "hectojoule/second":
				afterTag = "hectojoule/second";
				break;
			case "dekajoule/second":
				afterTag = "dekajoule/second";
				break;
			case "decijoule/second":
				afterTag = "decijoule/second";
				break;
			case "centijoule/second": 
				afterTag = "centijoule/second";
				break;
			case "millijoule/second":
				afterTag = "millijoule/second";
				break;
			case "microjoule/second":
				afterTag = "microjoule/second";
				break;
			case "nanojoule/second": 
				afterTag = "nanojoule/second";
				break;
			case "picojoule/second": 
				afterTag = "picojoule/second";
				break;
			case "femtojoule/second":
				afterTag = "femtojoule/second";
				break;
			case "attojoule/second":
				afterTag = "attojoule/second";
				break;
			case "joule/hour":
				afterTag = "joule/hour";
				break;
			case "joule/minue":
				afterTag = "joule/minue";
				break;
			case "kilojoule/hour": 
				afterTag = "kilojoule/hour";
				break;
			case "kilojoule/minute": 
				afterTag = "kilojoule/minute";
				break;			
		}
		// Starts at -1 so an unmatched tag reaches the default arm of the factor switch.
		int unitIndex = -1;
		// Turns the tag into a unit index. Indices do not follow label order (exawatt 1, petawatt
		// 2, teawatt 3; kilowatt 6, hectowatt 7; kilovolt ampere 52, volt ampere 53), and only the
		// index decides the factor.
		switch (beforeTag) {
		case "watt": unitIndex = 0; break;
		case "teawatt": unitIndex = 3; break;
		case "petawatt": unitIndex = 2; break;
		case "exawatt": unitIndex = 1; break;
		case "gigawatt": unitIndex = 4; break;
		case "megawatt": unitIndex = 5; break;
		case "hectowatt": unitIndex = 7; break;
		case "kilowatt": unitIndex = 6; break;
		case "dekawatt": unitIndex = 8; break;
		case "deciwatt": unitIndex = 9; break;
		case "centiwatt": unitIndex = 10; break;
		case "milliwatt": unitIndex = 11; break;
		case "microwatt": unitIndex = 12; break;
		case "nanowatt": unitIndex = 13; break;
		case "picowatt": unitIndex = 14; break;
		case "femtowatt": unitIndex = 15; break;
		case "attowatt": unitIndex = 16; break;
		case "horsepower": unitIndex = 17; break;
		case "horsepoer(550": unitIndex = 18; break;
		case "pferdestarke(ps)": unitIndex = 23; break;
		case "horsepower(metric)": unitIndex = 19; break;
		case "horsepower(boiler)": unitIndex = 20; break;
		case "horsepower(electric)": unitIndex = 21; break;
		case "horsepower(water)": unitIndex = 22; break;
		case "Btu(IT)/hour": unitIndex = 24; break;
		case "Btu(IT)/minute": unitIndex = 25; break;
		case "Btu(IT)/second": unitIndex = 26; break;
		case "Btu(th)/hour": unitIndex = 27; break;
		case "Btu(th)/minute": unitIndex = 28; break;
		case "Btu(th)/second": unitIndex = 29; break;
		case "MBtu(IT)/hour": unitIndex = 30; break;
		case "MBH": unitIndex = 31; break;
		case "ton(refrigeration)": unitIndex = 32; break;
		case "kilocalorie(IT)/hour": unitIndex = 33; break;
		case "kilocalorie(IT)/minute": unitIndex = 34; break;
		case "kilocalorie(IT)/second": unitIndex = 35; break;
		case "kilocalorie(th)/hour": unitIndex = 36; break;
		case "kilocalorie(th)/minute": unitIndex = 37; break;
		case "kilocalorie(th)/second": unitIndex = 38; break;
		case "calorie(IT)/hour": unitIndex = 39; break;
		case "calorie(IT)/minute": unitIndex = 40; break;
		case "calorie(IT)/second": unitIndex = 41; break;
		case "calorie(th)/hour": unitIndex = 42; break;
		case "calorie(th)/minute": unitIndex = 43; break;
		case "calorie(th)/second": unitIndex = 44; break;
		case "foot pound-force/hour": unitIndex = 45; break;
		case "foot pound-force/minute": unitIndex = 46; break;
		case "foot pound-force/second": unitIndex = 47; break;
		case "pound-foot/hour" : unitIndex = 48; break;
		case "pound-foot/minute" : unitIndex = 49; break;
		case "pound-foot/second" : unitIndex = 50; break;
		case "erg/second": unitIndex = 51; break;
		case "newton meter/second": unitIndex = 54; break;
		case "joule/second": unitIndex = 55; break;
		case "volt ampere": unitIndex = 53; break;
		case "kilovolt ampere": unitIndex = 52; break;
		case "exajoule/second": unitIndex = 56; break;
		case "petajoule/second": unitIndex = 57; break;
		case "terajoule/second": unitIndex = 58; break;
		case "gigajoule/second": unitIndex = 59; break;
		case "megajoule/second": unitIndex = 60; break;
		case "kilojoule/second": unitIndex = 61; break;
		case "hectojoule/second": unitIndex = 62; break;
		case "dekajoule/second": unitIndex = 63; break;
		case "decijoule/second": unitIndex = 64; break;
		case "centijoule/second": unitIndex = 65; break;
		case "millijoule/second": unitIndex = 66; break;
		case "microjoule/second": unitIndex = 67; break;
		case "nanojoule/second": unitIndex = 68; break;
		case "picojoule/second": unitIndex = 69; break;
		case "femtojoule/second": unitIndex = 70; break;
		case "attojoule/second": unitIndex = 71; break;
		case "joule/hour": unitIndex = 72; break;
		case "joule/minue": unitIndex = 73; break;
		case "kilojoule/hour": unitIndex = 74; break;
		case "kilojoule/minute": unitIndex = 75; break;
		}
		// each factor is the amount of the unit that equals one watt
		switch(unitIndex){
			// Watt, newton meter/second, joule/second and volt ampere have factor 1, so the parsed
			// number passes through unchanged.
			case 0:
			case 54:
			case 55:
			case 53:
				// Double.valueOf runs inside each arm, so number is parsed only when unit2 was
				// recognised.
				beforeNum = Double.valueOf(number);
				break;
			// One watt is 10^-18 exawatt. Each arm declares its own exponent variable because all
			// case arms share one block scope, so no local name may repeat within one switch.
			case 1:
			case 56:
				beforeNum = Double.valueOf(number);
				double x18 = -18;
				beforeNum *= Math.pow(10.0,x18);
				break;
			case 2:
			case 57:
				beforeNum = Double.valueOf(number);
				double x15 = -15;
				beforeNum *= Math.pow(10.0,x15);
				break;
			case 3:
			case 58:
				beforeNum = Double.valueOf(number);
				double x12 = -12;
				beforeNum *= Math.pow(10.0,x12);
				break;
			case 4:
			case 59:
				beforeNum = Double.valueOf(number);
				double x9 = -9;
				beforeNum *= Math.pow(10.0,x9);
				break;
			case 5:
			case 60:
				beforeNum = Double.valueOf(number);
				double x6 = -6;
				beforeNum *= Math.pow(10.0,x6);
				break;
			// Kilovolt ampere (52) shares the kilowatt and kilojoule/second factor 10^-3.
			case 6:
			case 61:
			case 52:
				beforeNum = Double.valueOf(number);
				double x3 = -3;
				beforeNum *= Math.pow(10.0,x3);
				break;
			case 7:
			case 62:
				beforeNum = Double.valueOf(number);
				double x2 = -2;
				beforeNum *= Math.pow(10.0,x2);
				break;
			case 8:
			case 63:
				beforeNum = Double.valueOf(number);
				double x1 = -1;
				beforeNum *= Math.pow(10.0,x1);
				break;
			// From deciwatt on, exponents turn positive: one watt is 10 deciwatts, 100 centiwatts,
			// 1000 milliwatts.
			case 9:
			case 64:
				beforeNum = Double.valueOf(number);
				double p1 = 1;
				beforeNum *= Math.pow(10.0,p1);
				break;
			case 10:
			case 65:
				beforeNum = Double.valueOf(number);
				double p2 = 2;
				beforeNum *= Math.pow(10.0,p2);
				break;
			case 11:
			case 66:
				beforeNum = Double.valueOf(number);
				double p3 = 3;
				beforeNum *= Math.pow(10.0,p3);
				break;
			// Microwatt stands alone here; microjoule/second (67) and nanojoule/second (68) have
			// their own arms further down with the same 10^6 and 10^9.
			case 12:
				beforeNum = Double.valueOf(number);
				double p6 = 6;
				beforeNum *= Math.pow(10.0,p6);
				break;
			case 13:
				beforeNum = Double.valueOf(number);
				double p9 = 9;
				beforeNum *= Math.pow(10.0,p9);
				break;
			case 14:
			case 69:
				beforeNum = Double.valueOf(number);
				// The exponent is an int literal, widened to double for Math.pow, with the same
				// effect as the named double variables in the other arms.
				beforeNum *= Math.pow(10.0,12);
				break;
			case 15:
			case 70:
				beforeNum = Double.valueOf(number);
				beforeNum *= Math.pow(10.0,15);
				break;
			case 16:
			case 71:
				beforeNum = Double.valueOf(number);
				beforeNum *= Math.pow(10.0,18);
				break;
			// Both horsepower labels use 0.001341022089595 per watt, so 1 horsepower is 1 /
			// 0.001341022089595, about 745.7 watts.
			case 18:
			case 17:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.001341022089595;
				break;
			// Metric horsepower and pferdestarke(ps) (index 23) share one factor, about 735.5
			// watts per unit.
			case 19:
			case 23:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.001359621617304;
				break;
			// Boiler horsepower: 1 / 0.0001019419950048 gives about 9809.5 watts per unit.
			case 20:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.0001019419950048;
				break;
			// Electric horsepower is 1 / 0.001340482573727, about 746.0 watts; water horsepower
			// below is about 746.04.
			case 21:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.001340482573727;
				break;
			case 22:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.001340405311758;
				break;
			// Btu(IT)/hour is 3.412141633128 per watt; the minute and second factors are this
			// divided by 60 and by 3600.
			case 24:
				beforeNum = Double.valueOf(number);
				beforeNum *=3.412141633128;
				break;
			case 25:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.0568690272188;
				break;
			case 26:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.0009478171203133;
				break;
			// The Btu(th) factors follow the same hour, minute and second pattern from
			// 3.41442594972.
			case 27:
				beforeNum = Double.valueOf(number);
				beforeNum *= 3.41442594972;
				break;
			case 28:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.056907099162;
				break;
			case 29:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.0009484516527;
				break;
			// MBH and MBtu(IT)/hour share a factor one thousandth of the Btu(IT)/hour one, so 1
			// MBH is about 293.07 watts.
			case 31:
			case 30:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.003412141633128;
				break;
			// One ton(refrigeration) is 1 / 0.000284345136094, about 3516.85 watts.
			case 32:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.000284345136094;
				break;
			case 33:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.859845227859;
				break;
			case 34:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.01433075379765;
				break;
			case 35:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.0002388458966275;
				break;
			// Kilocalorie(th)/hour: 1 / 0.8604206500956 gives about 1.162 watts per unit.
			case 36:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.8604206500956;
				break;
			case 37:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.01434034416826;
				break;
			case 38:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.0002390057361377;
				break;
			// Each calorie factor is 1000 times the matching kilocalorie one, for example
			// 859.845227859 against 0.859845227859 per hour.
			case 39:
				beforeNum = Double.valueOf(number);
				beforeNum *= 859.845227859;
				break;
			case 40:
				beforeNum = Double.valueOf(number);
				beforeNum *= 14.33075379765;
				break;
			case 41:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.2388458966275;
				break;
			case 42:
				beforeNum = Double.valueOf(number);
				beforeNum *= 860.4206500956;
				break;
			case 43:
				beforeNum = Double.valueOf(number);
				beforeNum *= 14.34034416826;
				break;
			case 44:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.2390057361377;
				break;
			// foot pound-force and pound-foot labels share factors for each time unit; the hour
			// factor 2655.223737402 is 3600 times the second factor 0.7375621492783.
			case 45:
			case 48:
				beforeNum = Double.valueOf(number);
				beforeNum *= 2655.223737402;
				break;
			case 46:
			case 49:
				beforeNum = Double.valueOf(number);
				beforeNum *= 44.2537289567;
				break;
			case 47:
			case 50:
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.7375621492783;
				break;
			// One watt is 10^7 erg/second.
			case 51:
				beforeNum = Double.valueOf(number);
				double p7 = 7;
				beforeNum *= Math.pow(10.0,p7);
				break;
			case 67:
				beforeNum = Double.valueOf(number);
				beforeNum *= Math.pow(10.0,6);
				break;
			case 68:
				beforeNum = Double.valueOf(number);
				beforeNum *= Math.pow(10.0,9);
				break;
			// One watt is 3600 joule/hour. joule/minue gets 60, and the kilojoule/hour and
			// kilojoule/minute arms use those values divided by 1000 (3.6 and 0.06).
			case 72:
				beforeNum = Double.valueOf(number);
				beforeNum *= 3600;
				break;
			case 73:
				beforeNum = Double.valueOf(number);
				beforeNum *= 60;
				break;
			case 74:	
				beforeNum = Double.valueOf(number);
				beforeNum *= 3.6;
				break;
			case 75:		
				beforeNum = Double.valueOf(number);
				beforeNum *= 0.06;
				break;
			// An unknown unit2 leaves beforeNum null. The divide or the return below then unboxes
			// it and throws NullPointerException, whatever unit1 is.
			default:
				beforeNum = null;
				break;
			
		}
		// Reused for unit1 and reset, so an unmatched afterTag falls to the default arm of the
		// divisor switch.
		unitIndex = -1;
		// Must assign the same indices as the switch on beforeTag, because the divisor switch
		// below mirrors the factor switch above.
		switch (afterTag) {
		case "watt": unitIndex = 0; break;
		case "teawatt": unitIndex = 3; break;
		case "petawatt": unitIndex = 2; break;
		case "exawatt": unitIndex = 1; break;
		case "gigawatt": unitIndex = 4; break;
		case "megawatt": unitIndex = 5; break;
		case "hectowatt": unitIndex = 7; break;
		case "kilowatt": unitIndex = 6; break;
		case "dekawatt": unitIndex = 8; break;
		case "deciwatt": unitIndex = 9; break;
		case "centiwatt": unitIndex = 10; break;
		case "milliwatt": unitIndex = 11; break;
		case "microwatt": unitIndex = 12; break;
		case "nanowatt": unitIndex = 13; break;
		case "picowatt": unitIndex = 14; break;
		case "femtowatt": unitIndex = 15; break;
		case "attowatt": unitIndex = 16; break;
		case "horsepower": unitIndex = 17; break;
		case "horsepoer(550": unitIndex = 18; break;
		case "pferdestarke(ps)": unitIndex = 23; break;
		case "horsepower(metric)": unitIndex = 19; break;
		case "horsepower(boiler)": unitIndex = 20; break;
		case "horsepower(electric)": unitIndex = 21; break;
		case "horsepower(water)": unitIndex = 22; break;
		case "Btu(IT)/hour": unitIndex = 24; break;
		case "Btu(IT)/minute": unitIndex = 25; break;
		case "Btu(IT)/second": unitIndex = 26; break;
		case "Btu(th)/hour": unitIndex = 27; break;
		case "Btu(th)/minute": unitIndex = 28; break;
		case "Btu(th)/second": unitIndex = 29; break;
		case "MBtu(IT)/hour": unitIndex = 30; break;
		case "MBH": unitIndex = 31; break;
		case "ton(refrigeration)": unitIndex = 32; break;
		case "kilocalorie(IT)/hour": unitIndex = 33; break;
		case "kilocalorie(IT)/minute": unitIndex = 34; break;
		case "kilocalorie(IT)/second": unitIndex = 35; break;
		case "kilocalorie(th)/hour": unitIndex = 36; break;
		case "kilocalorie(th)/minute": unitIndex = 37; break;
		case "kilocalorie(th)/second": unitIndex = 38; break;
		case "calorie(IT)/hour": unitIndex = 39; break;
		case "calorie(IT)/minute": unitIndex = 40; break;
		case "calorie(IT)/second": unitIndex = 41; break;
		case "calorie(th)/hour": unitIndex = 42; break;
		case "calorie(th)/minute": unitIndex = 43; break;
		case "calorie(th)/second": unitIndex = 44; break;
		case "foot pound-force/hour": unitIndex = 45; break;
		case "foot pound-force/minute": unitIndex = 46; break;
		case "foot pound-force/second": unitIndex = 47; break;
		case "pound-foot/hour" : unitIndex = 48; break;
		case "pound-foot/minute" : unitIndex = 49; break;
		case "pound-foot/second" : unitIndex = 50; break;
		case "erg/second": unitIndex = 51; break;
		case "newton meter/second": unitIndex = 54; break;
		case "joule/second": unitIndex = 55; break;
		case "volt ampere": unitIndex = 53; break;
		case "kilovolt ampere": unitIndex = 52; break;
		case "exajoule/second": unitIndex = 56; break;
		case "petajoule/second": unitIndex = 57; break;
		case "terajoule/second": unitIndex = 58; break;
		case "gigajoule/second": unitIndex = 59; break;
		case "megajoule/second": unitIndex = 60; break;
		case "kilojoule/second": unitIndex = 61; break;
		case "hectojoule/second": unitIndex = 62; break;
		case "dekajoule/second": unitIndex = 63; break;
		case "decijoule/second": unitIndex = 64; break;
		case "centijoule/second": unitIndex = 65; break;
		case "millijoule/second": unitIndex = 66; break;
		case "microjoule/second": unitIndex = 67; break;
		case "nanojoule/second": unitIndex = 68; break;
		case "picojoule/second": unitIndex = 69; break;
		case "femtojoule/second": unitIndex = 70; break;
		case "attojoule/second": unitIndex = 71; break;
		case "joule/hour": unitIndex = 72; break;
		case "joule/minue": unitIndex = 73; break;
		case "kilojoule/hour": unitIndex = 74; break;
		case "kilojoule/minute": unitIndex = 75; break;
		}
		// Dividing by f(unit1) turns number into watts, and f(unit2) was already applied, so the
		// two conversion steps run in reverse order with the same product.
		double returnNum = 0;
		// Each divisor equals the factor for the same index above. Example: unit1 "watt", unit2
		// "Btu(IT)/hour", number "1" gives 1 * 3.412141633128 / 1, about 3.41.
		switch(unitIndex){
			case 0:
			case 54:
			case 55:
			case 53:
				returnNum = beforeNum;
				break;
			case 1:
			case 56:
				double x18 = -18;
				// Dividing by 10^-18 multiplies by 10^18, so 1 exawatt as unit1 with watt as unit2
				// gives 10^18.
				returnNum = beforeNum/Math.pow(10,x18);
				break;
			case 2:
			case 57:
				double x15 = -15;
				returnNum = beforeNum/Math.pow(10,x15);
				break;
			case 3:
			case 58:
				double x12 = -12;
				returnNum = beforeNum/Math.pow(10,x12);
				break;
			case 4:
			case 59:
				double x9 = -9;
				returnNum = beforeNum/Math.pow(10,x9);
				break;
			case 5:
			case 60:
				double x6 = -6;
				returnNum = beforeNum/Math.pow(10,x6);
				break;
			case 6:
			case 61:
			// The exponent is declared on the case label line, but indices 6, 61 and 52 all fall
			// through to it.
			case 52:double x3 = -3;
				returnNum = beforeNum/Math.pow(10,x3);
				break;
			case 7:
			case 62:
				double x2 = -2;
				returnNum = beforeNum/Math.pow(10,x2);
				break;
			case 8:
			case 63:
				double x1 = -1;
				returnNum = beforeNum/Math.pow(10,x1);
				break;
			case 9:
			case 64:
				double p1 = 1;
				returnNum = beforeNum/Math.pow(10,p1);
				break;
			case 10:
			case 65:
				double p2 = 2;
				returnNum = beforeNum/Math.pow(10,p2);
				break;
			case 11:
			case 66:
				double p3 = 3;
				returnNum = beforeNum/Math.pow(10,p3);
				break;
			// Here microjoule/second and nanojoule/second share the microwatt and nanowatt arms,
			// unlike in the factor switch.
			case 12:
			case 67:
				double p6 = 6;
				returnNum = beforeNum/Math.pow(10,p6);
				break;
			case 13:
			case 68:
				double p9 = 9;
				returnNum = beforeNum/Math.pow(10,p9);
				break;
			case 14:
			case 69:
				returnNum = beforeNum/Math.pow(10,12);
				break;
			case 15:
			case 70:
				returnNum = beforeNum/Math.pow(10,15);
				break;
			case 16:
			case 71:
				returnNum = beforeNum/Math.pow(10,18);
				break;
			case 18:
			case 17:
				// Example: unit1 "horsepower", unit2 "kilowatt", number "1" gives 1 * 10^-3 /
				// 0.001341022089595, about 0.7457.
				returnNum = beforeNum/(0.001341022089595);
				break;
			case 19:
			case 23:
				returnNum = beforeNum/(0.001359621617304);
				break;
			case 20:
				returnNum = beforeNum/(0.0001019419950048);
				break;
			case 21:
				returnNum = beforeNum/(0.001340482573727);
				break;
			case 22:
				returnNum = beforeNum/(0.001340405311758);
				break;
			case 24:
				returnNum = beforeNum/(3.412141633128);
				break;
			case 25:
				returnNum = beforeNum/(0.0568690272188);
				break;
			case 26:
				returnNum = beforeNum/(0.0009478171203133);
				break;
			case 27:
				returnNum = beforeNum/(3.41442594972);
				break;
			case 28:
				returnNum = beforeNum/(0.056907099162);
				break;
			case 29:
				returnNum = beforeNum/(0.0009484516527);
				break;
			case 31:
			case 30:
				// Example: unit1 "MBH", unit2 "watt", number "1" gives 1 / 0.003412141633128,
				// about 293.07 watts.
				returnNum = beforeNum/(0.003412141633128);
				break;
			case 32:
				returnNum = beforeNum/(0.000284345136094);
				break;
			case 33:
				returnNum = beforeNum/(0.859845227859);
				break;
			case 34:
				returnNum = beforeNum/(0.01433075379765);
				break;
			case 35:
				returnNum = beforeNum/(0.0002388458966275);
				break;
			case 36:
				returnNum = beforeNum/(0.8604206500956);
				break;
			case 37:
				returnNum = beforeNum/(0.01434034416826);
				break;
			case 38:
				returnNum = beforeNum/(0.0002390057361377);
				break;
			case 39:
				returnNum = beforeNum/(859.845227859);
				break;
			case 40:
				returnNum = beforeNum/(14.33075379765);
				break;
			case 41:
				returnNum = beforeNum/(0.2388458966275);
				break;
			case 42:
				returnNum = beforeNum/(860.4206500956);
				break;
			case 43:
				returnNum = beforeNum/(14.34034416826);
				break;
			case 44:
				returnNum = beforeNum/(0.2390057361377);
				break;
			case 45:
			case 48:
				// Example: 2655.223737402 foot pound-force/hour as unit1 converts to exactly the
				// factor ratio, 1 watt.
				returnNum = beforeNum/(2655.223737402);
				break;
			case 46:
			case 49:
				returnNum = beforeNum/(44.2537289567);
				break;
			case 47:
			case 50:
				returnNum = beforeNum/(0.7375621492783);
				break;
			case 51:
				double p7 = 7;
				returnNum = beforeNum/Math.pow(10,p7);
				break;
			// joule/hour to watts divides by 3600: 7200 joule/hour as unit1 gives 2 watts.
			case 72:
				returnNum = beforeNum/3600;
				break;
			case 73:
				returnNum = beforeNum/60;
				break;
			case 74:	
				// kilojoule/hour: 36 as unit1 with watt as unit2 gives 36 / 3.6 = 10 watts.
				returnNum = beforeNum/3.6;
				break;
			case 75:
				returnNum = beforeNum/0.06;
				break;
			// An unknown unit1 returns beforeNum as is, so number is treated as watts. For
			// example, unit1 "x", unit2 "kilowatt", number "2000" gives 2.0. If unit2 was also
			// unknown, unboxing the null throws NullPointerException.
			default:
				return beforeNum;
		}
		// Reached only when unit1 matched a divisor arm. The value is a plain double, so powers of
		// ten and decimal factors may leave small rounding differences.
		return returnNum;
		
	}
	
}
