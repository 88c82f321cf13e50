package unnamed;

/**
 * Converts radiant exposure between named units, using one hard-coded factor for each ordered unit
 * pair.
 */
public class RadiantExposureConverter {
    /**
     * The two directions of a pair use reciprocal factors, for example 2.39006e-5 × 41840 ≈ 1. An
     * unlisted pair returns 0, so a result of 0 does not tell a zero input from an unsupported
     * pair. A null num throws NullPointerException on unboxing.
     */
    public static double convert(String outunit, String inunit, Double num){
    if (outunit.equals("joule per square meter") && inunit.equals("calorie per square centimeter")){
        return (num * 2.39006e-5);
    }
    if (outunit.equals("calorie per square centimeter") && inunit.equals("joule per square meter")) {
        return (num * 41840);
    }
    if (outunit.equals("joule per square meter") && inunit.equals("langley")){
        return (num * 2.39006e-5);
    }
    if (outunit.equals("langley") && inunit.equals("joule per square meter")) {
        return (num * 41840);
    }
    if (outunit.equals("joule per square meter") && inunit.equals("BTU(IT) per square foot")){
        return (num * 8.80551e-5);
    }
    if (outunit.equals("BTU(IT) per square foot") && inunit.equals("joule per square meter")) {
        return (num * 11356.526682);
    }
    if (outunit.equals("joule per square meter") && inunit.equals("BTU(TH) per square foot")){
        return (num * 8.81140e-5);
    }
    if (outunit.equals("BTU(TH) per square foot") && inunit.equals("joule per square meter")) {
        return (num * 11348.931795);
    }
    if (outunit.equals("calorie per square centimeter") && inunit.equals("langley")){
        return (num * 1.0);
    }
    if (outunit.equals("langley") && inunit.equals("calorie per square centimeter")) {
        return (num * 1.0);
    }
    if (outunit.equals("calorie per square centimeter") && inunit.equals("BTU(IT) per square foot")){
        return (num * 3.6842250426);
    }
    if (outunit.equals("BTU(IT) per square foot") && inunit.equals("calorie per square centimeter")) {
        // The .0 keeps this a double division; as int ÷ int it would be 0.
        return (num * (271427502/1000000000.0));
    }
    if (outunit.equals("calorie per square centimeter") && inunit.equals("BTU(TH) per square foot")){
        return (num * 3.6866905852);
    }
    if (outunit.equals("BTU(TH) per square foot") && inunit.equals("calorie per square centimeter")) {
        return (num * 0.2712459798);
    }

    if (outunit.equals("langley") && inunit.equals("BTU(IT) per square foot")){
        return (num * 3.6842250426);
    }
    if (outunit.equals("BTU(IT) per square foot") && inunit.equals("langley")) {
        return (num * (271427502/1000000000.0));
    }
    if (outunit.equals("langley") && inunit.equals("BTU(TH) per square foot")){
        return (num * 3.6866905852);
    }
    if (outunit.equals("BTU(TH) per square foot") && inunit.equals("langley")) {
        return (num * 0.2712459798);
    }

    if (outunit.equals("BTU(IT) per square foot") && inunit.equals("BTU(TH) per square foot")){
        return (num * 1.0006692161);
    }
    if (outunit.equals("BTU(TH) per square foot") && inunit.equals("BTU(IT) per square foot")) {
        return (num * 0.9993312315);
    }
    // This is reached only when no listed pair matched, so any two identical strings, listed or
    // not, return num unchanged.
    if (outunit.equals(inunit)){
        return  (num);
    }

    else {
        return (0);
    }
    }
    }
