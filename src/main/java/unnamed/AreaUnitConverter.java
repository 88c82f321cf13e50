/*
 * Converts an area given as a decimal string from one named unit to another and returns it as a
 * double. It uses square meters as the common base in two switch steps. The first step turns the
 * parsed value into the target unit as if it were square meters. The second step multiplies that
 * by the source unit's size in square meters. In effect, the result is value × source size ÷
 * target size. Unit names must match the case labels exactly, including case and spacing.
 */
package unnamed;

public class AreaUnitConverter {
    /**
     * Both unit strings must be non-null, because switching on a null String throws
     * NullPointerException. A non-numeric val makes Double.valueOf throw NumberFormatException.
     * Example: converting "2" from "acre" to "hectare" gives singleunit = 0.0001 × 2 = 0.0002,
     * then convertval = 4046.8564224 × 0.0002 = 0.80937128448.
     */
    public static double convert(String fromUnit, String toUnit, String val) {
        // value scaled by the reciprocal of the target unit's size in square meters
        Double singleunit;
        // The target unit is chosen first because its factor is applied straight to the parsed
        // value. Each factor is the number of target units in one square meter.
        switch (toUnit){
            case "Square Kilometers": singleunit=1e-06*Double.valueOf(val); break;
            // Labels with no statement fall through to the next case, so "Square Hectometer" and
            // "hectare" share the 0.0001 factor. "Square dekameter" and "are" share a factor in
            // the same way.
            case "Square Hectometer":
            case "hectare":singleunit=0.0001*Double.valueOf(val); break;            
            case "Square dekameter":
            case "are":singleunit=0.01*Double.valueOf(val); break;
            case "Square decimter": singleunit=100.0*Double.valueOf(val); break;
            case "Square centimeter": singleunit=10000.0*Double.valueOf(val); break;
            case "Square millimeter": singleunit=1E06*Double.valueOf(val); break;
            case "Square micrometer": singleunit=1E12*Double.valueOf(val); break;
            case "Square nanometer": singleunit=Math.pow(10, 18)*Double.valueOf(val); break;
            case "barn": singleunit=Math.pow(10, 28)*Double.valueOf(val); break;
            // "Square mile" and "section" use the same factor here and in the second switch, so
            // converting between them returns the input unchanged.
            case "Square mile": singleunit=3.861021585424*Math.pow(10, -7)*Double.valueOf(val); break;
            case "Square mile(US survey)": singleunit=3.861006141353*Math.pow(10, -7)*Double.valueOf(val); break;
            case "Square yard": singleunit=1.195990046301*Double.valueOf(val); break;
            case "Square foot": singleunit=10.76391041671*Double.valueOf(val); break;
            case "Square foot(US survey)": singleunit=10.76386736111*Double.valueOf(val); break;
            case "Square inch": singleunit=1550.003100006*Double.valueOf(val); break;
            case "circular inch": singleunit=1973.52524139*Double.valueOf(val); break;
            case "township": singleunit=1.072505995951*Math.pow(10, -8)*Double.valueOf(val); break;
            case "section": singleunit=3.861021585424*Math.pow(10, -7)*Double.valueOf(val); break;
            case "acre": singleunit=0.0002471053814672*Double.valueOf(val); break;
            case "acre(US survey)": singleunit=0.0002471043930466*Double.valueOf(val); break;
            case "rood": singleunit=0.0009884215258686*Double.valueOf(val); break;
            case "Square chain": singleunit=0.002471053814671*Double.valueOf(val); break;
            case "Square rod": singleunit=0.03953686103475*Double.valueOf(val); break;
            case "Square rod(US survey)": singleunit=0.03953670288746*Double.valueOf(val); break;
            // "Square perch" and "Square pole" carry the same factor as "Square rod" in both
            // switches, so these three names give identical results.
            case "Square perch": singleunit=0.03953686103475*Double.valueOf(val); break;
            case "Square pole": singleunit=0.03953686103475*Double.valueOf(val); break;
            case "Square mil": singleunit=1.550003100006E09*Double.valueOf(val); break;
            case "circular mil": singleunit=1.97352524139E09*Double.valueOf(val); break;
            case "homestead": singleunit=1.54440863417e-06*Double.valueOf(val); break;
            // "sabin" uses the "Square foot" factors in both switches, so the two names are
            // interchangeable.
            case "sabin": singleunit=10.76391041671*Double.valueOf(val); break;
            case "arpent": singleunit=0.00029250542597*Double.valueOf(val); break;
            case "cureda": singleunit=0.0002544273135354*Double.valueOf(val); break;
            case "plaza": singleunit=0.00015625*Double.valueOf(val); break;
            case "varas castellanas cuad": singleunit=1.431153638637*Double.valueOf(val); break;
            case "varas conuqueras cuad": singleunit=0.1590170709596*Double.valueOf(val); break;
            case "Electron cross section": singleunit=1.503202964749*Math.pow(10, 28)*Double.valueOf(val); break;
            case "Square Meters": singleunit=Double.valueOf(val); break;
            // An unrecognised target unit leaves singleunit null. The second switch then unboxes
            // it in every branch, so the call throws NullPointerException instead of returning a
            // value.
            default: singleunit=null; break;
        }
        // scaled by the source unit's size in square meters; unknown source units count as square meters
        double convertval;
        // Each factor is the size of one source unit in square meters. Example: a "Square foot"
        // source with singleunit 100 gives 0.09290304 × 100 = 9.290304.
        switch(fromUnit){
            case "Square Kilometers": convertval=1E06*singleunit; break;
            case "Square Hectometer":
            case "hectare": convertval=10000.0*singleunit; break;
            case "Square dekameter":
            case "are": convertval=100.0*singleunit; break;
            case "Square decimter": convertval=0.01*singleunit; break;
            case "Square centimeter": convertval=0.0001*singleunit; break;
            case "Square millimeter": convertval=1e-06*singleunit; break;
            case "Square micrometer": convertval=Math.pow(10, -12)*singleunit; break;
            case "Square nanometer": convertval=Math.pow(10, -18)*singleunit; break;
            case "barn": convertval=Math.pow(10, -28)*singleunit; break;
            case "Square mile": convertval=2589988.110336*singleunit; break;
            case "Square mile(US survey)": convertval=2589998.47032*singleunit; break;
            case "Square yard": convertval=0.83612736*singleunit; break;
            case "Square foot": convertval=0.09290304*singleunit; break;
            case "Square foot(US survey)": convertval=0.09290341161327*singleunit; break;
            case "Square inch": convertval=0.00064516*singleunit; break;
            case "circular inch": convertval=0.0005067074790975*singleunit; break;
            case "township": convertval=9.32395719721E07*singleunit; break;
            case "section": convertval=2589988.110336*singleunit; break;
            case "acre": convertval=4046.8564224*singleunit; break;
            case "acre(US survey)": convertval=4046.872609874*singleunit; break;
            case "rood": convertval=1011.7141056*singleunit; break;
            case "Square chain": convertval=404.68564224*singleunit; break;
            case "Square rod": convertval=25.29285264*singleunit; break;
            case "Square rod(US survey)": convertval=25.29295381171*singleunit; break;
            case "Square perch": convertval=25.29285264*singleunit; break;
            case "Square pole": convertval=25.29285264*singleunit; break;
            case "Square mil": convertval=Math.pow(10, -10)*6.4516*singleunit; break;
            case "circular mil": convertval=Math.pow(10, -10)*5.067074790975*singleunit; break;
            case "homestead": convertval=647497.027584*singleunit; break;
            case "sabin": convertval=0.09290304*singleunit; break;
            case "arpent": convertval=3418.740000066*singleunit; break;
            case "cureda": convertval=3930.395625*singleunit; break;
            case "plaza": convertval=6400.0*singleunit; break;
            case "varas castellanas cuad": convertval=0.698737*singleunit; break;
            case "varas conuqueras cuad": convertval=6.288633*singleunit; break;
            case "Electron cross section": convertval=Math.pow(10, -29)*6.6524616*singleunit; break;
            case "Square Meters": convertval=singleunit; break;
            // When the source name matches no case, singleunit is returned as it is, which is the
            // same result as the "Square Meters" case.
            default: convertval=singleunit; break;
        }
        return convertval;
    }
}
