/*
 * Converts a magnetic field strength between eight unit names by exact string comparison. Each
 * ordered pair of distinct units has its own branch, which multiplies the value by a fixed factor
 * and returns immediately. oersted and gilbert/centimeter are handled as equal: every other unit
 * uses the same factor for both, and converting between them multiplies by 1. Same-name pairs
 * return the value unchanged and every unlisted pair returns 0. The single static method keeps no
 * state.
 */
package unnamed;

public class MagneticFieldConverter {

    /**
     * The first branch whose two names match supplies the factor, and each branch covers a
     * distinct ordered pair. A null firstUnit throws NullPointerException on the first comparison.
     * A null value throws only once a branch or the same-name check is reached.
     */
    public static double convert(String firstUnit, String secondUnit, Double value) {

        // Length changes in metric units scale by powers of ten, so 250 ampere/meter becomes 2.5
        // ampere/centimeter.
        if (firstUnit.equals("ampere/meter") && secondUnit.equals("ampere/centimeter")) {
            return  value * (0.01);
        }

        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("ampere/meter")) {
            return  value * (100.0);
        }

        // An inch is 0.0254 meter, so 100 ampere/meter × 0.0254 = 2.54 ampere/inch, and the
        // reverse factor is 1 / 0.0254 = 39.37007874016.
        if (firstUnit.equals("ampere/meter") && secondUnit.equals("ampere/inch")) {
            return  value * (0.0254);
        }

        if (firstUnit.equals("ampere/inch") && secondUnit.equals("ampere/meter")) {
            return  value * (39.37007874016);
        }

        // The abampere units are a factor of 10 away from the ampere unit with the same length,
        // combined with any length change. For example, ampere/meter to abampere/centimeter is 0.1
        // × 0.01 = 0.001.
        if (firstUnit.equals("ampere/meter") && secondUnit.equals("abampere/meter")) {
            return  value * (0.1);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("ampere/meter")) {
            return  value * (10.0);
        }

        if (firstUnit.equals("ampere/meter") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.001);
        }

        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("ampere/meter")) {
            return  value * (1000.0);
        }

        if (firstUnit.equals("ampere/meter") && secondUnit.equals("abampere/inch")) {
            return  value * (0.00254);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("ampere/meter")) {
            return  value * (393.7007874016);
        }

        // 200 ampere/meter × 0.01256637062 = 2.513274124 oersted, and × 79.57747151023 takes it
        // back to about 200.
        if (firstUnit.equals("ampere/meter") && secondUnit.equals("oersted")) {
            return  value * (0.01256637062);
        }

        if (firstUnit.equals("oersted") && secondUnit.equals("ampere/meter")) {
            return  value * (79.57747151023);
        }

        if (firstUnit.equals("ampere/meter") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (0.01256637062);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("ampere/meter")) {
            return  value * (79.57747151023);
        }

        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("ampere/inch")) {
            return  value * (2.54);
        }

        if (firstUnit.equals("ampere/inch") && secondUnit.equals("ampere/centimeter")) {
            return  value * (0.3937007874016);
        }

        // Here the length and abampere steps combine: 3 ampere/centimeter is 300 ampere/meter, or
        // 30 abampere/meter.
        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("abampere/meter")) {
            return  value * (10.0);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("ampere/centimeter")) {
            return  value * (0.1);
        }

        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.1);
        }

        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("ampere/centimeter")) {
            return  value * (10.0);
        }

        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("abampere/inch")) {
            return  value * (0.254);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("ampere/centimeter")) {
            return  value * (3.937007874016);
        }

        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("oersted")) {
            return  value * (1.256637062);
        }

        if (firstUnit.equals("oersted") && secondUnit.equals("ampere/centimeter")) {
            return  value * (0.7957747151023);
        }

        if (firstUnit.equals("ampere/centimeter") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (1.256637062);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("ampere/centimeter")) {
            return  value * (0.7957747151023);
        }

        if (firstUnit.equals("ampere/inch") && secondUnit.equals("abampere/meter")) {
            return  value * (3.937007874016);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("ampere/inch")) {
            return  value * (0.254);
        }

        if (firstUnit.equals("ampere/inch") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.03937007874016);
        }

        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("ampere/inch")) {
            return  value * (25.4);
        }

        if (firstUnit.equals("ampere/inch") && secondUnit.equals("abampere/inch")) {
            return  value * (0.1);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("ampere/inch")) {
            return  value * (10.0);
        }

        // This factor is the ampere/meter-to-oersted factor times 39.37007874016 ampere/meter per
        // ampere/inch, giving 0.4947390007874.
        if (firstUnit.equals("ampere/inch") && secondUnit.equals("oersted")) {
            return  value * (0.4947390007874);
        }

        if (firstUnit.equals("oersted") && secondUnit.equals("ampere/inch")) {
            return  value * (2.02126777636);
        }

        if (firstUnit.equals("ampere/inch") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (0.4947390007874);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("ampere/inch")) {
            return  value * (2.02126777636);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.01);
        }

        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("abampere/meter")) {
            return  value * (100);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("abampere/inch")) {
            return  value * (0.0254);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("abampere/meter")) {
            return  value * (39.37007874016);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("oersted")) {
            return  value * (0.1256637062);
        }

        if (firstUnit.equals("oersted") && secondUnit.equals("abampere/meter")) {
            return  value * (7.957747151023);
        }

        if (firstUnit.equals("abampere/meter") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (0.1256637062);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("abampere/meter")) {
            return  value * (7.957747151023);
        }

        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("abampere/inch")) {
            return  value * (2.54);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.3937007874016);
        }

        // abampere/centimeter sits 1000 ampere/meter away, so its oersted factor is 1000 ×
        // 0.01256637062 = 12.56637062.
        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("oersted")) {
            return  value * (12.56637062);
        }

        if (firstUnit.equals("oersted") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.07957747151023);
        }

        if (firstUnit.equals("abampere/centimeter") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (12.56637062);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("abampere/centimeter")) {
            return  value * (0.07957747151023);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("oersted")) {
            return  value * (4.947390007874);
        }

        if (firstUnit.equals("oersted") && secondUnit.equals("abampere/inch")) {
            return  value * (0.202126777636);
        }

        if (firstUnit.equals("abampere/inch") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (4.947390007874);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("abampere/inch")) {
            return  value * (0.202126777636);
        }

        // Multiplying by 1 gives the input. A change to the oersted or gilbert/centimeter factors
        // elsewhere must keep the two units in step to stay consistent with these two branches.
        if (firstUnit.equals("oersted") && secondUnit.equals("gilbert/centimeter")) {
            return  value * (1);
        }

        if (firstUnit.equals("gilbert/centimeter") && secondUnit.equals("oersted")) {
            return  value * (1);
        }

        // Reached only when no pair matched. Identical names, known or not, return the value as
        // given.
        if (firstUnit.equals(secondUnit)) return value;

        // Unknown or misspelled names give 0, indistinguishable from converting a value of 0.
        return 0;
    }
}
