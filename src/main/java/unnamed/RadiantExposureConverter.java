/*
 * Converts a radiant exposure value between five named units by testing fixed input and output
 * pairs in turn and returning the value times that pair's factor. Each pair has its reverse listed
 * with the reciprocal factor. Calorie per square centimeter and langley are treated as the same
 * unit, with factor 1.
 */
package unnamed;

public class RadiantExposureConverter {
    /**
     * Unlike the other converters, num is already a Double. A null num throws NullPointerException
     * when a matching branch unboxes it, and a null inunit throws on the first equals call.
     */
    public static double convert(String inunit, String outunit, Double num){
    if (inunit.equals("joule per square meter") && outunit.equals("calorie per square centimeter")){
        return (num * 2.39006e-5);
    }
    if (inunit.equals("calorie per square centimeter") && outunit.equals("joule per square meter")) {
        return (num * 41840);
    }
    if (inunit.equals("joule per square meter") && outunit.equals("langley")){
        return (num * 2.39006e-5);
    }
    if (inunit.equals("langley") && outunit.equals("joule per square meter")) {
        // Example: 2 langley gives 2 × 41840 = 83680 joule per square meter.
        return (num * 41840);
    }
    if (inunit.equals("joule per square meter") && outunit.equals("BTU(IT) per square foot")){
        return (num * 8.80551e-5);
    }
    if (inunit.equals("BTU(IT) per square foot") && outunit.equals("joule per square meter")) {
        return (num * 11356.526682);
    }
    if (inunit.equals("joule per square meter") && outunit.equals("BTU(TH) per square foot")){
        return (num * 8.81140e-5);
    }
    if (inunit.equals("BTU(TH) per square foot") && outunit.equals("joule per square meter")) {
        return (num * 11348.931795);
    }
    if (inunit.equals("calorie per square centimeter") && outunit.equals("langley")){
        return (num * 1.0);
    }
    if (inunit.equals("langley") && outunit.equals("calorie per square centimeter")) {
        return (num * 1.0);
    }
    if (inunit.equals("calorie per square centimeter") && outunit.equals("BTU(IT) per square foot")){
        return (num * 3.6842250426);
    }
    if (inunit.equals("BTU(IT) per square foot") && outunit.equals("calorie per square centimeter")) {
        // The .0 makes this a floating-point division; with an integer divisor the quotient would
        // truncate to 0.
        return (num * (271427502/1000000000.0));
    }
    if (inunit.equals("calorie per square centimeter") && outunit.equals("BTU(TH) per square foot")){
        return (num * 3.6866905852);
    }
    if (inunit.equals("BTU(TH) per square foot") && outunit.equals("calorie per square centimeter")) {
        return (num * 0.2712459798);
    }

    if (inunit.equals("langley") && outunit.equals("BTU(IT) per square foot")){
        return (num * 3.6842250426);
    }
    if (inunit.equals("BTU(IT) per square foot") && outunit.equals("langley")) {
        return (num * (271427502/1000000000.0));
    }
    if (inunit.equals("langley") && outunit.equals("BTU(TH) per square foot")){
        return (num * 3.6866905852);
    }
    if (inunit.equals("BTU(TH) per square foot") && outunit.equals("langley")) {
        return (num * 0.2712459798);
    }

    if (inunit.equals("BTU(IT) per square foot") && outunit.equals("BTU(TH) per square foot")){
        return (num * 1.0006692161);
    }
    if (inunit.equals("BTU(TH) per square foot") && outunit.equals("BTU(IT) per square foot")) {
        return (num * 0.9993312315);
    }
    // The same-unit check comes after all the listed pairs, none of which pairs a unit with
    // itself, so identical names return num unchanged whatever the name is.
    if (inunit.equals(outunit)){
        return  (num);
    }

    else {
        // Any pair not listed above, including one with a null outunit, returns 0.
        return (0);
    }
    }
    }
