/*
 * Converts a volume given as text from one named unit to another, using a single table of factors.
 * Each factor is how many of that unit make one cubic meter. The first switch multiplies the
 * parsed number by the factor of the output unit. The second switch then divides by the factor of
 * the input unit. The result is number × factor(output) / factor(input). Unit names match only
 * exact, case-sensitive strings, so both switches must list each name with the same factor.
 */
package unnamed;

public class VolumeConverter {
    /**
     * Converts {@code number}, given in the unit {@code input}, to the unit {@code output}.
     * Each factor is the amount of the unit in one cubic meter.
     */
    public static double convert(String input, String output, String number){
        // A boxed Double, so that the default branches can store null for an unknown unit name.
        Double num;
        // Picks the output unit. Each branch parses number with Double.valueOf, which trims
        // surrounding whitespace, accepts forms such as "NaN" or "1e3", and throws
        // NumberFormatException for anything else.
        switch(output){
            case("cubic meter") -> {
                // The factor here is 1, because every other factor is measured against one cubic
                // meter.
                num = Double.valueOf(number);
            }
            case("liter"), ("cubic decimeter") -> {
                num = Double.valueOf(number) * 1000;
            }
            case ("cubic kilometer") -> {
                // One cubic kilometer is 1e9 cubic meters, so there are 1e-9 of them in each cubic
                // meter.
                num = Double.valueOf(number) * Math.pow(10,-9);
            }
            case ("teraliter") -> {
                // One teraliter is 1e12 liters, which is 1e9 cubic meters or one cubic kilometer,
                // so it shares the cubic kilometer factor.
                num = Double.valueOf(number) * Math.pow(10,-9);
            }
            case ("cubic centimeter"), ("milliliter"), ("cc") -> {
                num = Double.valueOf(number) * 1000000;
            }
            case ("cubic millimeter"), ("microliter") -> {
                // 1000000000 still fits in an int literal; multiplying it by the Double gives a
                // double.
                num = Double.valueOf(number) * 1000000000;
            }
            case("exaliter") -> {
                num = Double.valueOf(number) * (Math.pow(10,-15));
            }

            case("petaliter") -> {
                num = Double.valueOf(number) * (Math.pow(10,-12));
            }

            case("gigaliter") -> {
                num = Double.valueOf(number) * 1e-6;
            }

            case("megaliter") -> {
                num = Double.valueOf(number) * 0.001;
            }

            case("kiloliter"), ("stere") -> {
                // A kiloliter and a stere are each exactly one cubic meter, so the factor is 1.
                num = Double.valueOf(number) * 1.0;
            }

            case("hectoliter"), ("decistere") -> {
                num = Double.valueOf(number) * 10;
            }

            case("dekaliter") -> {
                num = Double.valueOf(number) * 100;
            }
            case("deciliter") -> {
                num = Double.valueOf(number) * 10000;
            }

            case("centiliter") -> {
                num = Double.valueOf(number) * 100000;
            }
            case("nanoliter") -> {
                num = Double.valueOf(number) * 1e12;
            }

            case("picoliter") -> {
                num = Double.valueOf(number) * Math.pow(10,15);
            }

            case("femtoliter") -> {
                num = Double.valueOf(number) * Math.pow(10,18);
            }

            case("attoliter") -> {
                num = Double.valueOf(number) * Math.pow(10,21);
            }

            case ("drop") -> {
                // 20,000,000 drops per cubic meter makes one drop 0.05 milliliter.
                num = Double.valueOf(number) * 20000000;
            }

            case("barrel(US)") -> {
                // The barrels are tied to their gallons: US barrel = 264.1720523581 / 31.5, oil
                // barrel = US gallon / 42, UK barrel = 219.9692482991 / 36.
                num = Double.valueOf(number) * 8.386414360576;
            }
            case("barrel(oil)") -> {
                num = Double.valueOf(number) * 6.289810770432;
            }

            case("barrel(UK)") -> {
                num = Double.valueOf(number) * 6.110256897197;
            }

            case("gallon(US)") -> {
                num = Double.valueOf(number) * 264.1720523581;
            }

            case("gallon(UK)") -> { //imperial gallon
                num = Double.valueOf(number) * 219.9692482991;
            }

            case("quart(US)") -> {
                // The US units follow from the gallon: quart ×4, pint ×2, cup ×2, fluid ounce ×8,
                // tablespoon ×2, teaspoon ×3. For example 264.1720523581 × 4 = 1056.688209433.
                num = Double.valueOf(number) * 1056.688209433;
            }

            case("quart(UK)") -> {//imperial quart
                // The imperial units follow from the UK gallon: quart ×4, pint ×2, cup ×2, and
                // fluid ounce = pint × 20 (1759.753986393 × 20 = 35195.0797).
                num = Double.valueOf(number) * 879.8769931964;
            }

            case("pint(US)") -> {
                num = Double.valueOf(number) * 2113.376418865;
            }

            case("pint(UK)") -> { //imperial pint
                num = Double.valueOf(number) * 1759.753986393;
            }

            case("cup(US)" ) -> {
                num = Double.valueOf(number)* 4226.75283773;
            }

            case("cup(metric)") -> {
                // 4000 cups per cubic meter means a metric cup of 250 milliliters. The metric
                // tablespoon (15 mL) and teaspoon (5 mL) below follow the same pattern.
                num = Double.valueOf(number) * 4000;
            }

            case("cup(UK)") -> { //imperial cup
                num = Double.valueOf(number) * 3519.507972785;
            }

            case("fluid ounce(US)") -> {
                num = Double.valueOf(number) * 33814.02270184;
            }

            case("fluid ounce(UK)") -> { //imperial fluid Ounce
                num = Double.valueOf(number) * 35195.07972785;
            }

            case("tablespoon(US)") -> {
                num = Double.valueOf(number) * 67628.04540369;
            }

            case("tablespoon(metric)") -> {
                num = Double.valueOf(number) * 66666.66666667;
            }

            case("tablespoon(UK)") -> { //imperial tablespoon
                // The UK tablespoon is 1.6 UK fluid ounces per the factors (35195.07972785 × 1.6 =
                // 56312.1276). The UK teaspoon is a third of that, and each dessertspoon is 1.5
                // tablespoons of its own system.
                num = Double.valueOf(number) * 56312.12756457;
            }

            case("dessertspoon(US)") -> {
                num = Double.valueOf(number) * 101442.0681055;
            }

            case("dessertspoon(UK)") -> { //imperial dessertspoon
                num = Double.valueOf(number) * 84468.19134685;
            }
            case("teaspoon(US)") -> {
                num = Double.valueOf(number) * 202884.1362111;
            }

            case("teaspoon(metric)") -> {
                num = Double.valueOf(number) * 200000;
            }

            case("teaspoon(UK)") -> { //imperial teaspoon
                num = Double.valueOf(number) * 168936.3826937;
            }
            case("gill(US)") -> {
                // Each gill is a quarter pint of its system, for example 2113.376418865 × 4 =
                // 8453.5057.
                num = Double.valueOf(number) * 8453.505675461;
            }

            case("gill(UK)") -> { //imperial gill
                num = Double.valueOf(number) * 7039.015945571;
            }

            case("minim(US)") -> {
                // Each minim is 1/480 of a fluid ounce of its system (33814.02270184 × 480 =
                // 16230730.9).
                num = Double.valueOf(number) * 16230730.89688;
            }

            case("minim(UK)") -> { //imperial minim
                num = Double.valueOf(number) * 16893638.26937;
            }

            case ("cubic mile") -> {
                // Written as 2.399127585789e-10, because one cubic mile is about 4.17e9 cubic
                // meters.
                num = Double.valueOf(number) * (Math.pow(10,-10) * 2.399127585789);
            }

            case("cubic yard") -> {
                // The cubic yard and cubic inch follow from the cubic foot: 35.31466672149 / 27 =
                // 1.30795 and × 1728 = 61023.74.
                num = Double.valueOf(number) * 1.307950619314;
            }

            case ("cubic foot") -> {
                num = Double.valueOf(number) * 35.31466672149;
            }

            case("cubic inch") -> {
                num = Double.valueOf(number) * 61023.74409473;
            }

            case("ton register"), ("ccf"), ("hundred-cubic foot") -> {
                // Three names share one factor, a hundredth of the cubic foot factor.
                num = Double.valueOf(number) * 0.3531466672149;
            }

            case("acre-foot") -> {
                num = Double.valueOf(number) * 0.0008107131937899;
            }

            case("acre-foot(US survey)") -> {
                num = Double.valueOf(number) * 0.0008107083295205;
            }

            case("acre-inch") -> {
                // The acre-inch is a twelfth of an acre-foot, so its factor is twelve times
                // larger: 0.0008107131937899 × 12 = 0.0097286.
                num = Double.valueOf(number) * 0.009728558325479;
            }

            case("dekastere") -> {
                num = Double.valueOf(number) * 0.1;
            }

            case("cord") -> {
                // One cord is 128 cubic feet (35.31466672149 / 128 = 0.2759), and a board foot is
                // a twelfth of a cubic foot (× 12 = 423.776).
                num = Double.valueOf(number) * 0.2758958337616;
            }

            case("tun") -> {
                // The tun and hogshead are 252 and 63 US gallons: 264.1720523581 / 252 = 1.0483.
                num = Double.valueOf(number) * 1.048301795072;
            }

            case("hogshead") -> {
                num = Double.valueOf(number) * 4.193207180288;
            }
            case("Taza(Spanish)") -> {
                // Same factor as cup(US). The input switch handles both names in one branch.
                num = Double.valueOf(number) * 4226.75283773;
            }

            case("homer(Biblical)"), ("cor(Biblical)") -> {
                // Each Biblical factor is a fixed multiple of the one before it: bath = homer ×
                // 10, hin = bath × 6, cab = hin × 3, log = cab × 4. For example 45.45454545455 × 6
                // = 272.7272727273.
                num = Double.valueOf(number) * 4.545454545455;
            }

            case ("bath(Biblical)") -> {
                num = Double.valueOf(number) * 45.45454545455;
            }

            case("hin(Biblical)") -> {
                num = Double.valueOf(number) * 272.7272727273;
            }

            case("cab(Biblical)") -> {
                num = Double.valueOf(number) * 818.1818181818;
            }

            case("log(Biblical)") -> {
                num = Double.valueOf(number) * 3272.727272727;
            }

            case("board foot") -> {
                num = Double.valueOf(number) * 423.7760006579;
            }

            case("dram") -> {
                // Eight times the US fluid ounce factor: 33814.02270184 × 8 = 270512.18.
                num = Double.valueOf(number) * 270512.1816147;
            }

            case("Earth's volume") -> {
                // About 9.2336e-22, since Earth holds roughly 1.083e21 cubic meters.
                num = Double.valueOf(number) * (Math.pow(10,-22) * 9.233610341644);
            }

            default -> {
                // An unrecognized output name leaves num null. Every dividing branch below then
                // throws NullPointerException when it unboxes num. The cubic meter branch and the
                // default keep null, which fails at the return.
                num = null;
            }
        }

        // Converts from the input unit by dividing by the same factor that the first switch
        // multiplies by.
        switch(input){
            case("cubic meter") -> {
            }
            case("cubic kilometer") -> {
                num = num / Math.pow(10,-9);
            }
            case ("teraliter") -> {
                num = num / Math.pow(10,-9);
            }
            case("exaliter") -> {
                num= num / Math.pow(10,-15);
            }
            case("petaliter") -> {
                num = num / Math.pow(10,-12);
            }
            case("cubic decimeter"), ("liter") -> {
                // Trace: convert("liter", "milliliter", "2") gives 2 × 1000000 = 2000000 in the
                // first switch, then 2000000 / 1000 = 2000 here.
                num = num / 1000;
            }
            case ("cubic centimeter"), ("cc"), ("milliliter")-> {
                num = num / 1000000;
            }
            case("gigaliter") -> {
                num = num / 1e-6;
            }
            case("megaliter") -> {
                num = num / 0.001;
            }
            case("kiloliter"), ("stere") -> {
                // Dividing by 1.0 leaves the value unchanged, matching the factor of 1 for a cubic
                // meter.
                num = num / 1.0;
            }
            case("hectoliter"), ("decistere") -> {
                num = num / 10;
            }
            case("cubic millimeter"), ("microliter") -> {
                num = num/ 1000000000;
            }
            case("dekaliter") -> {
                num = num/ 100;
            }
            case("deciliter") -> {
                num = num/ 10000;
            }
            case("centiliter") -> {
                num = num/ 100000;
            }
            case("nanoliter") -> {
                num = num/ 1e12;
            }
            case("picoliter") -> {
                num = num/(Math.pow(10,15));
            }
            case("femtoliter") -> {
                num = num/(Math.pow(10,18));
            }
            case("attoliter") -> {
                num = num/(Math.pow(10,21));
            }
            case ("drop") -> {
                num = num/20000000;
            }
            case("barrel(oil)") -> {
                num = num/ 6.289810770432;
            }
            case("barrel(US)") -> {
                num = num/ 8.386414360576;
            }
            case("barrel(UK)") -> {
                num = num/ 6.110256897197;
            }
            case("gallon(US)") -> {
                num = num/ 264.1720523581;
            }
            case("gallon(UK)") -> { //imperial gallon
                num = num/ 219.9692482991;
            }
            case("quart(US)") -> {
                num = num/ 1056.688209433;
            }
            case("quart(UK)") -> {//imperial quart
                num = num/ 879.8769931964;
            }
            case("pint(US)") -> {
                num = num/ 2113.376418865;
            }
            case("pint(UK)") -> { //imperial pint
                num = num/ 1759.753986393;
            }
            case("cup(metric)") -> {
                num = num/ 4000;
            }
            case("cup(US)"), ("Taza(Spanish)") -> {
                // Both names share one factor, so one branch covers them. The first switch lists
                // them separately.
                num = num /4226.75283773;
            }
            case("cup(UK)") -> { //imperial cup
                num = num/ 3519.507972785;
            }
            case("fluid ounce(US)") -> {
                num = num/ 33814.02270184;
            }
            case("fluid ounce(UK)") -> { //imperial fluid Ounce
                num= num/ 35195.07972785;
            }
            case("tablespoon(US)") -> {
                num = num/ 67628.04540369;
            }
            case("tablespoon(metric)") -> {
                num = num/ 66666.66666667;
            }
            case("tablespoon(UK)") -> { //imperial tablespoon
                num = num/ 56312.12756457;
            }
            case("dessertspoon(US)") -> {
                num = num/ 101442.0681055;
            }
            case("dessertspoon(UK)") -> { //imperial dessertspoon
                num = num/ 84468.19134685;
            }
            case("teaspoon(US)") -> {
                num = num/ 202884.1362111;
            }
            case("teaspoon(metric)") -> {
                num = num/ 200000;
            }
            case("teaspoon(UK)") -> { //imperial teaspoon
                num = num/ 168936.3826937;
            }
            case("gill(US)") -> {
                num = num/ 8453.505675461;
            }
            case("gill(UK)") -> { //imperial gill
                num = num/ 7039.015945571;
            }
            case("minim(US)") -> {
                num = num/ 16230730.89688;
            }
            case("minim(UK)") -> { //imperial minim
                num = num/ 16893638.26937;
            }
            case ("cubic mile") -> {
                // Divides by the whole product, so the tiny cubic mile factor makes the value
                // larger. For example one cubic mile to cubic meters gives about 4.168e9.
                num = num / (Math.pow(10,-10) * 2.399127585789);
            }
            case("cubic yard") -> {
                num = num / 1.307950619314;
            }
            case ("cubic foot") -> {
                num = num  / 35.31466672149;
            }
            case("cubic inch") -> {
                num = num / 61023.74409473;
            }
            case("ton register"), ("ccf"), ("hundred-cubic foot") -> {
                num = num / 0.3531466672149;
            }
            case("acre-foot") -> {
                num = num  / 0.0008107131937899;
            }
            case("acre-foot(US survey)") -> {
                num = num  / 0.0008107083295205;
            }
            case("acre-inch") -> {
                num = num / 0.009728558325479;
            }
            case("dekastere") -> {
                // .10 is the same value as the 0.1 used for dekastere in the first switch.
                num = num / .10;
            }
            case("cord") ->{
                num = num / 0.2758958337616;
            }
            case("tun") -> {
                num = num / 1.048301795072;
            }
            case("hogshead") -> {
                num = num / 4.193207180288;
            }
            case("board foot") -> {
                num = num / 423.7760006579;
            }
            case("homer(Biblical)"), ("cor(Biblical)") -> {
                num = num / 4.545454545455;
            }
            case ("bath(Biblical)") -> {
                num = num / 45.45454545455;
            }
            case("hin(Biblical)") -> {
                num = num / 272.7272727273;
            }
            case("cab(Biblical)") -> {
                num = num / 818.1818181818;
            }
            case("log(Biblical)") -> {
                num = num / 3272.727272727;
            }
            case("dram") -> {
                num = num / 270512.1816147;
            }
            case("Earth's volume") -> {
                num = num / (Math.pow(10,-22) *9.233610341644);
            }

            default -> {
                // An unrecognized input name sets num to null even if the output was known.
                num = null;
            }
        }
        // The method returns a primitive double, so unboxing num here throws NullPointerException
        // whenever either unit name was not recognized.
        return num;
    }
}
