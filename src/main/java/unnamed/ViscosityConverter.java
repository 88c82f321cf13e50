/*
 * Converts a dynamic viscosity, given as text, from one named unit to another in a single static
 * method that keeps no state between calls. Each unit name maps to an integer code, and each code
 * maps to a factor saying how many of that unit equal one pascal second. The parsed value is
 * multiplied by the target unit's factor, then divided by the source unit's factor. Target and
 * source are looked up with separate switches, but the same code numbers and factors appear in
 * both halves.
 */
package unnamed;

/**
 * Converts a dynamic viscosity given as text between named units by way of pascal second. The
 * target factor is applied first, then the source factor.
 */
public class ViscosityConverter {

   /**
    * Arguments come source unit first, then target unit, then the value. Unit names must match the
    * case labels exactly. A null unit name throws NullPointerException in the string switch, and
    * text that Double.valueOf cannot parse throws NumberFormatException.
    */
   public static double convert(String fromUnit, String toUnit, String number) {

       // Boxed so that an unrecognized target unit can leave it null. Because the method returns a
       // primitive double, that null later fails with a NullPointerException, either at the
       // division in the source step or at the return when the source is pascal second.
       Double result;
       int fromCase = -1;
       int toCase = -1;

       // Codes do not follow the listing order; for example, centipoise is 15 and
       // gram/centimeter/second is 25. They only link the name switches to the factor switches, so
       // a new unit needs an unused number placed in all four switches.
       switch(toUnit) {
           case "pascal second":
               toCase = 0;
               break;
           case "kilogram-force second/square meter":
               toCase = 1;
               break;
           case "newton second/square meter":
               toCase = 2;
               break;
           case "millinewton second/square meter":
               toCase = 3;
               break;
           case "centipoise":
               toCase = 15;
               break;
           case "dyne second/square centimeter":
               toCase = 4;
               break;
           case "poise":
               toCase = 5;
               break;
           case "gram/centimeter/second":
               toCase = 25;
               break;
           case "exapoise":
               toCase = 6;
               break;
           case "petapoise":
               toCase = 7;
               break;
           case "terapoise":
               toCase = 8;
               break;
           case "gigapoise":
               toCase = 9;
               break;
           case "megapoise":
               toCase = 10;
               break;
           case "kilopoise":
               toCase = 11;
               break;
           case "hectopoise":
               toCase = 12;
               break;
           case "dekapoise":
               toCase = 13;
               break;
           case "decipoise":
               toCase = 14;
               break;
           case "millipoise":
               toCase = 16;
               break;
           case "micropoise":
               toCase = 17;
               break;
           case "nanopoise":
               toCase = 18;
               break;
           case "picopoise":
               toCase = 19;
               break;
           case "femtopoise":
               toCase = 20;
               break;
           case "attopoise":
               toCase = 21;
               break;
           case "pound-force second/square inch":
               toCase = 22;
               break;
           case "pound-force second/square foot":
               toCase = 23;
               break;
           case "slug/foot/second":
               toCase = 26;
               break;
           case "poundal second/square foot":
               toCase = 24;
               break;
           case "pound/foot/second":
               toCase = 27;
               break;
           case "pound/foot/hour":
               toCase = 28;
               break;
           // An unknown target name gives -1, which reaches the default of the factor switch
           // below.
           default:
               toCase = -1;
               break;

       }

       // The source step divides by the same factor multiplied in here, so a unit converted to
       // itself returns its input, up to floating-point rounding. For example, 3 centipoise gives
       // 3 * 1000 = 3000, then 3000 / 1000 = 3.
       switch(toCase) {
           // Double.valueOf is called inside each case, so for an unknown target the text is never
           // parsed and no NumberFormatException is raised; the failure comes later as a
           // NullPointerException.
           case 0: // pascal second
               result = Double.valueOf(number);
               break;
           case 1: // kilogram-force second/square meter
               result = Double.valueOf(number) * 0.101971621;
               break;
           // Codes that share a factor are grouped under one body. Dekapoise and newton
           // second/square meter both equal one pascal second, so their factor is 1.
           case 2: // newton second/square meter
           case 13: // dekapoise
               result = Double.valueOf(number) * 1;
               break;
           // Example: converting 2 poise to centipoise gives 2 * 1000 = 2000 here under code 15,
           // then 2000 / 10 = 200 under code 5 in the source step.
           case 3: // millinewton second/square meter
           case 15: // centipoise
               result = Double.valueOf(number) * 1000;
               break;
           case 4: // dyne second/square centimeter
           case 5: // poise
           case 25: // gram/centimeter/second
               result = Double.valueOf(number) * 10;
               break;
           // The smallest factors here come from Math.pow, and the larger ones from decimal
           // literals. Neither is an exact binary value, so a round trip may differ from the input
           // in the last bits.
           case 6: // exapoise
               result = Double.valueOf(number) * Math.pow(10, -17);
               break;
           case 7: // petapoise
               result = Double.valueOf(number) * Math.pow(10, -14);
               break;
           case 8: // terapoise
               result = Double.valueOf(number) * Math.pow(10, -11);
               break;
           case 9: // gigapoise
               result = Double.valueOf(number) * 0.00000001;
               break;
           case 10: // megapoise
               result = Double.valueOf(number) * 0.00001;
               break;
           case 11: // kilopoise
               result = Double.valueOf(number) * 0.01;
               break;
           case 12: // hectopoise
               result = Double.valueOf(number) * 0.1;
               break;
           case 14: // decipoise
               result = Double.valueOf(number) * 100;
               break;
           case 16: // millipoise
               result = Double.valueOf(number) * 10000;
               break;
           case 17: // micropoise
               result = Double.valueOf(number) * 10000000;
               break;
           case 18: // nanopoise
               result = Double.valueOf(number) * (Math.pow(10, 10));
               break;
           case 19: // picopoise
               result = Double.valueOf(number) * Math.pow(10, 13);
               break;
           case 20: // femtopoise
               result = Double.valueOf(number) * Math.pow(10, 16);
               break;
           // At 10^19 this is the largest factor. An input near the top of double range overflows
           // to Infinity here, and the later division does not bring it back.
           case 21: // attopoise
               result = Double.valueOf(number) * Math.pow(10, 19);
               break;
           case 22: // pound-force second/square inch
               result = Double.valueOf(number) * 0.000145038;
               break;
           case 23: // pound-force second/square foot
           case 26: // slug/foot/second
               result = Double.valueOf(number) * 0.020885434;
               break;
           // The imperial factors are truncated decimals, so a conversion between two of them is a
           // ratio of those decimals. For example, 1 slug/foot/second to pound/foot/second gives
           // 0.671968975 / 0.020885434, about 32.17.
           case 24: // poundal second/square foot
           case 27: // pound/foot/second
               result = Double.valueOf(number) * 0.671968975;
               break;
           case 28: // pound/foot/hour
               result = Double.valueOf(number) * 2419.088310502;
               break;
           // This null is only read again in the source step or at the return, both of which unbox
           // it.
           default:
               result = null;
               break;
       }

       // The source name is mapped with the same codes as the target. This step must come after
       // the target step, because the next switch works on the result that step produced.
       switch(fromUnit) {
           case "pascal second":
               fromCase = 0;
               break;
           case "kilogram-force second/square meter":
               fromCase = 1;
               break;
           case "newton second/square meter":
               fromCase = 2;
               break;
           case "millinewton second/square meter":
               fromCase = 3;
               break;
           case "centipoise":
               fromCase = 15;
               break;
           case "dyne second/square centimeter":
               fromCase = 4;
               break;
           case "poise":
               fromCase = 5;
               break;
           case "gram/centimeter/second":
               fromCase = 25;
               break;
           case "exapoise":
               fromCase = 6;
               break;
           case "petapoise":
               fromCase = 7;
               break;
           case "terapoise":
               fromCase = 8;
               break;
           case "gigapoise":
               fromCase = 9;
               break;
           case "megapoise":
               fromCase = 10;
               break;
           case "kilopoise":
               fromCase = 11;
               break;
           case "hectopoise":
               fromCase = 12;
               break;
           case "dekapoise":
               fromCase = 13;
               break;
           case "decipoise":
               fromCase = 14;
               break;
           case "millipoise":
               fromCase = 16;
               break;
           case "micropoise":
               fromCase = 17;
               break;
           case "nanopoise":
               fromCase = 18;
               break;
           case "picopoise":
               fromCase = 19;
               break;
           case "femtopoise":
               fromCase = 20;
               break;
           case "attopoise":
               fromCase = 21;
               break;
           case "pound-force second/square inch":
               fromCase = 22;
               break;
           case "pound-force second/square foot":
               fromCase = 23;
               break;
           case "slug/foot/second":
               fromCase = 26;
               break;
           case "poundal second/square foot":
               fromCase = 24;
               break;
           case "pound/foot/second":
               fromCase = 27;
               break;
           case "pound/foot/hour":
               fromCase = 28;
               break;
           // An unknown source name gives -1, which no case in the next switch matches, because
           // that switch has no default. The result then stays as the target step left it, so the
           // input is treated as pascal seconds.
           default:
               fromCase = -1;
               break;

       }

       // Each case divides by the factor its code multiplies in above, so a unit converted to
       // itself returns its input up to rounding. Pascal second needs no step, and codes 2 and 13
       // divide by 1.
       switch(fromCase) {
           case 0: // pascal second
               break;
           case 1: // kilogram-force second/square meter
               result = result / 0.101971621;
               break;
           case 2: // newton second/square meter
           case 13: // dekapoise
               result = result / 1;
               break;
           case 3: // millinewton second/square meter
           case 15: // centipoise
               result = result / 1000;
               break;
           case 4: // dyne second/square centimeter
           case 5: // poise
           case 25: // gram/centimeter/second
               result = result / 10;
               break;
           case 6: // exapoise
               // Dividing by Math.pow(10, -17) uses the same double as the multiplication above,
               // so exapoise cancels with itself as closely as the literal cases do.
               result = result / Math.pow(10, -17);
               break;
           case 7: // petapoise
               result = result / Math.pow(10, -14);
               break;
           case 8: // terapoise
               result = result / Math.pow(10, -11);
               break;
           case 9: // gigapoise
               result = result / 0.00000001;
               break;
           case 10: // megapoise
               result = result / 0.00001;
               break;
           case 11: // kilopoise
               result = result / 0.01;
               break;
           case 12: // hectopoise
               result = result / 0.1;
               break;
           case 14: // decipoise
               result = result / 100;
               break;
           case 16: // millipoise
               result = result / 10000;
               break;
           case 17: // micropoise
               result = result / 10000000;
               break;
           case 18: // nanopoise
               result = result / (Math.pow(10, 10));
               break;
           case 19: // picopoise
               result = result / Math.pow(10, 13);
               break;
           case 20: // femtopoise
               result = result / Math.pow(10, 16);
               break;
           case 21: // attopoise
               result = result / Math.pow(10, 19);
               break;
           case 22: // pound-force second/square inch
               // Like every imperial case, this divides by the same truncated constant used in the
               // target step. A corrected constant must therefore be changed in both places, or
               // same-unit conversions stop returning their input.
               result = result / 0.000145038;
               break;
           case 23: // pound-force second/square foot
           case 26: // slug/foot/second
               result = result / 0.020885434;
               break;
           case 24: // poundal second/square foot
           case 27: // pound/foot/second
               result = result / 0.671968975;
               break;
           case 28: // pound/foot/hour
               result = result / 2419.088310502;
               break;
       }

       // The boxed result is unboxed for the primitive return type, which is where a null left by
       // an unknown target surfaces when the source is pascal second.
       return result;
       }
}
