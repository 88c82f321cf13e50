/*
 * Converts a mass given as decimal text from one named unit to another, using the kilogram as the
 * common pivot. Each unit name maps to a factor, the number of that unit in one kilogram. That
 * factor appears twice: in a first switch keyed by the target unit, which multiplies the parsed
 * value, and in a second switch keyed by the source unit, which divides that product. The class
 * keeps no fields, so the static method depends only on its three arguments and calls need no
 * order.
 */
package unnamed;

/*Масштаб	 	Приставка	Обозначение
10^24	 	иотта	Y
10^21	 	зета	Z
10^18	 	экза	E
10^15	 	пета	P
10^12	 	тера	T
10^9	        | гига	G
10^6	 	мега	M
10^3	 	кило	k
10^2	 	гекто	h
10^1	 	дека	    da
*				килограмм(kg)
10^−1	 		деци	    d
10^−2	 		санти	 c
10^−3	 		милли	  m
10^−6	 		микро	  µ
10^−9	 		нано	  n
10^−12	 		пико	 p
 10^−15	 	фемто	  f
 10^−18	 	атто	  a
 10^−21	 	зепто	 z
 10^−24	 	ёкто	y
 * Так исторически сложилось, что для массы также используется шкала 1000-кратных приставок,
 * несмотря на то что весь остальной ряд множителей и приставок построен на коэффициенте 10;
 * таким образом, «санти-» (центи-) действительно равняется 10−5 килограмма, поскольку грамм —
 * 1/1000 килограмма. По историческим причинам грамм (10−3 кг) в СИ является кратной единицей.
 * Базовой единицей является килограмм (10³ г).
**  1 карат = 200 миллиграммов = 0,2 грамма
 */
public class MassUnitConverter {
    // Each factor is the amount of the unit in one kilogram. An unknown toUnit leaves
    // valueInKg null, which fails on unboxing below.
    public static double convert(String fromUnit, String toUnit, String value) {
        // This is a boxed Double rather than a double so the default case can mark an unrecognised
        // toUnit with null.
        Double valueInKg;
        // Every named case of the second switch sets this, and its default case returns directly,
        // so the value is definitely assigned at the final return.
        double valueToUnit;
        // A null toUnit throws NullPointerException here, before value is read. Matching is
        // exact and case-sensitive, spaces and parentheses included. The assay-ton keys use
        // lower-case "us"/"uk", while the other keys use "US"/"UK". The default case never parses
        // value, so an unknown toUnit with malformed text still ends in NullPointerException
        // rather than NumberFormatException.
        switch (toUnit) {
            case "kilogram":
                // Kilogram is the pivot, so its factor is 1 and the parsed number passes through
                // unscaled. Double.valueOf ignores leading and trailing whitespace and accepts
                // forms such as "1e3", "NaN" and "Infinity". It throws NumberFormatException on
                // other malformed text and NullPointerException for a null value.
                valueInKg = Double.valueOf(value);
                break;
            case "ton(metric)":
                // A metric ton is 1000 kg, so a kilogram is 0.001 of it. "tonne" below carries the
                // identical factor, so converting between the two names returns the input up to
                // floating-point rounding.
                valueInKg = Double.valueOf(value) * 0.001;
                break;
            case  "teragram":
                // Math.pow with a negative exponent gives a double within one ulp of 10^-9, not an
                // exact decimal. The fromUnit case divides by the same expression.
                valueInKg = Double.valueOf(value) * Math.pow(10, -9);
                break;
            case  "kiloton(metric)":
                valueInKg = Double.valueOf(value) * 0.000001;
                break;
            case  "gigagram":
                valueInKg = Double.valueOf(value) * Math.pow(10, -6);
                break;
            case "petagram": //10^15
                valueInKg = Double.valueOf(value) * Math.pow(10, -12);
                break;
            case "gram":
                // A kilogram holds 1000 grams. For value "2" from "kilogram", the result is 2 ×
                // 1000 ÷ 1 = 2000.
                valueInKg = Double.valueOf(value) * 1000;
                break;
            case "exagram":
                valueInKg = Double.valueOf(value) * Math.pow(10, -15);
                break;
            case  "attogram":
                // Powers of ten up to 10^22 are exact doubles, and Math.pow returns the exact
                // result when it is representable. So this factor is exactly 10^21, and so are the
                // other positive-power factors.
                valueInKg = Double.valueOf(value) * Math.pow(10, 21);
                break;
            case  "femtogram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 18);
                break;
            case  "scruple(apothecary)":
                // Decimal factors like this one are written to about twelve significant digits.
                // The fromUnit case repeats the same literal, so the pair multiplies and divides
                // by one value.
                valueInKg = Double.valueOf(value) * 771.617917645;
                break;
            case  "quintal(metric)":
                valueInKg = Double.valueOf(value) * 0.01;
                break;
            case  "hundredweight(US)":
                // This factor is the "pound" factor over 100: 2.204622621849 ÷ 100 =
                // 0.02204622621849, so one of these units converts to 100 pounds.
                valueInKg = Double.valueOf(value) * (0.02204622621849);
                break;
            case  "hundredweight(UK)":
                valueInKg = Double.valueOf(value) * (0.01968413055222);
                break;
            case  "ton(assay)(us)":
                valueInKg = Double.valueOf(value) * (34.28571036735);
                break;
            case  "ton(assay)(uk)":
                valueInKg = Double.valueOf(value) * (30.61224489796);
                break;
            case  "stone(US)":
                valueInKg = Double.valueOf(value) * (0.1763698097479);
                break;
            case  "stone(UK)":
                // To the shown digits, this factor is the pound factor over 14: 2.204622621849 ÷
                // 14 ≈ 0.15747304442. So value "1" from "stone(UK)" to "pound" gives about 14.
                valueInKg = Double.valueOf(value) * (0.1574730444178);
                break;
            case  "ton(long)":
                valueInKg = Double.valueOf(value) * (0.0009842065276111);
                break;
            case  "tonne":
                valueInKg = Double.valueOf(value) * 0.001;
                break;
            case  "ton(short)":
                // This is the pound factor over 2000: 2.204622621849 ÷ 2000 ≈ 0.00110231131. The
                // "ton(long)" factor above is the pound factor over 2240.
                valueInKg = Double.valueOf(value) * (0.001102311310924);
                break;
            case  "pound(troy or apothecary)":
                valueInKg = Double.valueOf(value) * (2.679228880719);
                break;
            case  "pound":
                // Value "3" from "kilogram" gives 3 × 2.204622621849 ÷ 1 ≈ 6.614 pounds.
                valueInKg = Double.valueOf(value) * (2.204622621849);
                break;
            case  "ounce":
                // This is 16 times the pound factor: 2.204622621849 × 16 ≈ 35.27396195. So value
                // "1" from "pound" to "ounce" gives about 16.
                valueInKg = Double.valueOf(value) * (35.27396194958);
                break;
            case  "ounce(troy or apothecary)":
                // Value "1" from "pound(troy or apothecary)" gives 32.15074656863 ÷ 2.679228880719
                // ≈ 12 of these ounces.
                valueInKg = Double.valueOf(value) * (32.15074656863);
                break;
            case  "poundal":
                valueInKg = Double.valueOf(value) * (70.98884842360);
                break;
            case  "slug":
                valueInKg = Double.valueOf(value) * (0.0685217658568);
                break;
            case  "pound-force square second/foot":
                valueInKg = Double.valueOf(value) * (0.0685217658567900);
                break;
            case  "kg-force square second/meter":
                valueInKg = Double.valueOf(value) * (0.10197162129779);
                break;
            case  "kilopound":
            // "kilopound" has no body and falls through to "kip", so the two names share one
            // factor: the pound factor over 1000, to the shown digits.
            case  "kip":
                valueInKg = Double.valueOf(value) * 0.0022046226218488;
                break;
            case  "picogram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 15);
                break;
            case  "nanogram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 12);
                break;
            case  "microgram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 9);
                break;
            case  "milligram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 6);
                break;
            case  "centigram":
                // These prefixes scale the gram, not the kilogram. One centigram is 10^-5 kg, so a
                // kilogram holds 10^5 of them.
                valueInKg = Double.valueOf(value) * Math.pow(10, 5);
                break;
            case  "decigram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 4);
                break;
            case  "dekagram":
                // A dekagram is 10 g, so 1000 ÷ 10 = 10^2 make a kilogram. The hectogram below is
                // 100 g, which gives 10^1.
                valueInKg = Double.valueOf(value) * Math.pow(10, 2);
                break;
            case  "hectogram":
                valueInKg = Double.valueOf(value) * Math.pow(10, 1);
                break;
            // Dividing by 1000 equals multiplying by 0.001, the factor "tonne" and "ton(metric)"
            // use. The matching fromUnit case multiplies by 10^3 so the pair stays inverse.
            case "megagram":
                valueInKg = Double.valueOf(value) / 1000;
                break;
            case  "dalton":
                // Factors near 6 × 10^26 can overflow the product. A value above roughly 3 ×
                // 10^281 becomes Infinity here, and the division in the second switch cannot
                // recover it, even when fromUnit equals toUnit.
                valueInKg = Double.valueOf(value) * (6.02217364335 * Math.pow(10, 26));
                break;
            case  "carat":
                // A carat is 0.2 g, so a kilogram holds 1000 ÷ 0.2 = 5000 carats. Value "1" from
                // "carat" to "gram" gives 1 × 1000 ÷ 5000 = 0.2.
                valueInKg = Double.valueOf(value) * 5000;
                break;
            case  "grain":
                // This factor is 7000 times the pound factor: 2.204622621849 × 7000 ≈ 15432.358.
                // So value "1" from "pound" to "grain" gives about 7000.
                valueInKg = Double.valueOf(value) * 15432.3583529;
                break;
            case  "quarter(US)":
                valueInKg = Double.valueOf(value) * 0.08818490487395;
                break;
            case  "quarter(UK)":
                valueInKg = Double.valueOf(value) * 0.07873652220888;
                break;
            case  "gamma":
                // "gamma" has the same factor as "microgram", so converting between those two
                // names leaves the value unchanged up to rounding.
                valueInKg = Double.valueOf(value) * Math.pow(10, 9);
                break;
            case  "pennyweight":
                // This is about 20 times the troy-ounce factor, so value "1" from "ounce(troy or
                // apothecary)" to "pennyweight" gives about 20.
                valueInKg = Double.valueOf(value) * 643.0149313708;
                break;
            case  "talent(Biblical Hebrew)":
                // The Hebrew factors step by whole ratios: mina ÷ talent = 60, shekel ÷ mina = 50,
                // bekan ÷ shekel = 2 and gerah ÷ bekan = 10. Value "1" from this talent to the
                // mina gives 1.754385964912 ÷ 0.02923976608187 ≈ 60.
                valueInKg = Double.valueOf(value) * 0.02923976608187;
                break;
            case  "mina(Biblical Hebrew)":
                valueInKg = Double.valueOf(value) * 1.754385964912;
                break;
            case  "shekel(Biblical Hebrew)":
                valueInKg = Double.valueOf(value) * 87.71929824561;
                break;
            case  "bekan(Biblical Hebrew)":
                valueInKg = Double.valueOf(value) * (175.4385964912);
                break;
            case  "gerah(Biblical Hebrew)":
                valueInKg = Double.valueOf(value) * 1754.385964912;
                break;
            case  "talent(Biblical Greek)":
                // In the Greek set, mina is 60 times the talent factor and tetradrachma is 25
                // times mina. Didrachma and drachma each double the one before. So one talent
                // converts to 294.1176470588 ÷ 0.04901960784314 ≈ 6000 drachmas.
                valueInKg = Double.valueOf(value) * 0.04901960784314;
                break;
            case  "mina(Biblical Greek)":
                valueInKg = Double.valueOf(value) * 2.941176470588;
                break;
            case  "tetradrachma(Biblical Greek)":
                valueInKg = Double.valueOf(value) * 73.52941176471;
                break;
            case  "didrachma(Biblical Greek)":
                valueInKg = Double.valueOf(value) * 147.0588235294;
                break;
            case  "drachma(Biblical Greek)":
                valueInKg = Double.valueOf(value) * 294.1176470588;
                break;
            case  "denarius(Biblical Roman)": //ДЕНАРИЙ - древнеримская серебряная монета
                // In the Roman set, assarion is 16 times the denarius factor, quadrans is 4 times
                // assarion, and lepton is 2 times quadrans. So one denarius converts to
                // 33246.75324675 ÷ 259.7402597403 ≈ 128 lepta.
                valueInKg = Double.valueOf(value) * 259.7402597403;
                break;
            case  "assarion(Biblical Roman)":
                valueInKg = Double.valueOf(value) * 4155.844155844;
                break;
            case  "quadrans(Biblical Roman)":
                valueInKg = Double.valueOf(value) * 16623.37662338;
                break;
            case  "lepton(Biblical Roman)": //ЛЕПТОН - медная монета,упоминаемая в Новом Завете
                valueInKg = Double.valueOf(value) * 33246.75324675;
                break;
            case  "Planck mass":
                // Unlike its neighbours, this factor is a plain exponent literal rather than a
                // Math.pow product. The fromUnit case repeats the same literal.
                valueInKg = Double.valueOf(value) * (4.59408924477800e7);
                break;
            case  "Atomic mass unit":
                valueInKg = Double.valueOf(value) * (6.0221366516750 * Math.pow(10, 26));
                break;
            case  "Electron mass(rest)":
                // Value "1" from "Proton mass" to this unit gives 1.097768382881e30 ÷
                // 5.9786332019450e26 ≈ 1836. Values above about 1.6 × 10^278 overflow to Infinity
                // in this product.
                valueInKg = Double.valueOf(value) * (1.097768382881 * Math.pow(10, 30));
                break;
            case  "Muon mass":
                valueInKg = Double.valueOf(value) * (5.3091724927310 * Math.pow(10, 27));
                break;
            case  "Proton mass":
                valueInKg = Double.valueOf(value) * (5.9786332019450 * Math.pow(10, 26));
                break;
            case  "Neutron mass":
                valueInKg = Double.valueOf(value) * (5.9704037533300 * Math.pow(10, 26));
                break;
            case  "Deuteron mass":
                valueInKg = Double.valueOf(value) * (2.9908008946080 * Math.pow(10, 26));
                break;
            case "Earth's mass":
              // The factor is below one, so small inputs can underflow. Value "1e-300" gives about
              // 1.7 × 10^-325 here. That lies below the smallest double and becomes 0, so even the
              // same-unit round trip returns 0.
              valueInKg=  Double.valueOf(value) * (1.673360107095 * Math.pow(10, -25));
                break;
            case "Sun's mass":
                // The factor is built as 5 × 10^-31 through Math.pow. The fromUnit case uses the
                // same expression, so the same key in both positions returns the input.
                valueInKg=  Double.valueOf(value) * (5 * Math.pow(10, -31));
                break;
            default:
                valueInKg = null;
                break;
        }
        // The result is value × factor(toUnit) ÷ factor(fromUnit). Each name must therefore appear
        // in both switches with the identical factor, or a round trip between two units stops
        // returning the input. For example, value "1" from "pound" to "ounce" gives 1 ×
        // 35.27396194958 ÷ 2.204622621849 ≈ 16. A null fromUnit throws NullPointerException at
        // this switch.
        switch (fromUnit){
            case  "kilogram":
                // Dividing by 1 leaves the toUnit product unchanged; kilogram is the one unit
                // whose factor is 1.
                valueToUnit =  valueInKg /  1;
                break;
            case "ton(metric)":
                // For value "2" from "ton(metric)" to "kilogram", the result is 2 ÷ 0.001 = 2000.
                valueToUnit =  valueInKg  / 0.001;
                break;
            case  "teragram":
                valueToUnit =  valueInKg  / Math.pow(10, -9);
                break;
            case  "kiloton(metric)":
                // The literal 1e-6 parses to the same double as the 0.000001 used in the toUnit
                // case, so both sides use one factor.
                valueToUnit =  valueInKg  / 1e-6;
                break;
            case "petagram": //10^15
                valueToUnit =  valueInKg  / Math.pow(10, -12);
                break;
            case "gigagram":
                valueToUnit = valueInKg / Math.pow(10, -6);
                break;
            case "gram":
                // Paired with toUnit "milligram", value "2" gives 2 × 10^6 ÷ 1000 = 2000.
                valueToUnit = valueInKg / 1000;
                break;
            case "exagram":
                valueToUnit = valueInKg / Math.pow(10, -15);
                break;
            case  "attogram":
                valueToUnit = valueInKg / Math.pow(10, 21);
                break;
            case  "femtogram":
                valueToUnit = valueInKg / Math.pow(10, 18);
                break;
            case  "scruple(apothecary)":
                valueToUnit = valueInKg / 771.617917645;
                break;
            case  "quintal(metric)":
                valueToUnit = valueInKg / 0.01;
                 break;
            case  "hundredweight(US)":
                valueToUnit = valueInKg / 0.02204622621849;
                 break;
            case  "hundredweight(UK)":
                valueToUnit = valueInKg /  (0.01968413055222);
                break;
            case  "ton(assay)(us)":
                valueToUnit = valueInKg/    (34.28571036735);
                break;
            case  "ton(assay)(uk)":
                valueToUnit = valueInKg /(30.61224489796);
                break;
            case  "stone(US)":
                valueToUnit = valueInKg /   (0.1763698097479);
                break;
            case  "stone(UK)":
                valueToUnit = valueInKg /   (0.1574730444178);
                break;
            case  "ton(long)":
                valueToUnit = valueInKg /(0.0009842065276111) ;
                break;
            case  "tonne":
                valueToUnit = valueInKg/0.001;
                break;
            case  "ton(short)":
                valueToUnit = valueInKg/ (0.001102311310924);
                break;
            case  "pound(troy or apothecary)":
                valueToUnit = valueInKg / (2.679228880719);
                break;
            case  "pound":
                valueToUnit = valueInKg / (2.204622621849);
                break;
            case  "ounce":
                valueToUnit = valueInKg / (35.27396194958);
                break;
            case  "ounce(troy or apothecary)":
                valueToUnit = valueInKg / (32.15074656863);
                break;
            case  "poundal":
                valueToUnit = valueInKg /(70.98884842360);
                break;
            case  "slug":
                valueToUnit = valueInKg/(0.0685217658568);
                break;
            case  "pound-force square second/foot":
                valueToUnit = valueInKg/(0.0685217658567900);
                break;
            case  "kg-force square second/meter":
                valueToUnit = valueInKg/(0.10197162129779);
                break;
            case  "kilopound":
            case  "kip":
                valueToUnit = valueInKg / 0.0022046226218488;
                break;
            case  "picogram":
                 valueToUnit = valueInKg / Math.pow(10, 15);
                break;
            case  "nanogram":
                valueToUnit = valueInKg / Math.pow(10, 12);
                break;
            case  "microgram":
                valueToUnit = valueInKg / Math.pow(10, 9);
                break;
            case  "milligram":
                valueToUnit = valueInKg / Math.pow(10, 6);
                break;
            case  "centigram":
                valueToUnit = valueInKg / Math.pow(10, 5);
                break;
            case  "decigram":
                valueToUnit = valueInKg / Math.pow(10, 4);
                break;
            case  "dekagram":
                valueToUnit = valueInKg / Math.pow(10, 2);
                break;
            case  "hectogram":
                valueToUnit = valueInKg / Math.pow(10, 1);
                break;
            case "megagram":
                valueToUnit = valueInKg *  Math.pow(10, 3);
                break;
            case  "dalton":
                valueToUnit = valueInKg /  (6.02217364335 * Math.pow(10, 26));
                break;
            case  "carat":
                // Dividing by 5000 turns carats into the toUnit amount. Value "10" from "carat" to
                // "kilogram" gives 10 ÷ 5000 = 0.002.
                valueToUnit = valueInKg /  5000;
                break;
            case  "grain":
                valueToUnit = valueInKg /  15432.3583529;
                break;
            case  "quarter(US)":
                valueToUnit = valueInKg / 0.08818490487395;
                break;
            case  "quarter(UK)":
                valueToUnit = valueInKg / 0.07873652220888;
                break;
            case  "gamma":
                valueToUnit = valueInKg / Math.pow(10, 9);
                break;
            case  "pennyweight":
                valueToUnit = valueInKg / 643.0149313708;
                break;
            case  "talent(Biblical Hebrew)":
                valueToUnit = valueInKg /  0.02923976608187;
                break;
            case  "mina(Biblical Hebrew)":
                valueToUnit =valueInKg / 1.754385964912;
                break;
            case  "shekel(Biblical Hebrew)":
                valueToUnit = valueInKg / 87.71929824561;
                break;
            case  "bekan(Biblical Hebrew)":
                valueToUnit = valueInKg / (175.4385964912);
                break;
            case  "gerah(Biblical Hebrew)":
                valueToUnit = valueInKg / 1754.385964912;
                break;
            case  "talent(Biblical Greek)":
                valueToUnit = valueInKg / 0.04901960784314;
                break;
            case  "mina(Biblical Greek)":
                valueToUnit = valueInKg / 2.941176470588;
                break;
            case  "tetradrachma(Biblical Greek)":
                valueToUnit = valueInKg /  73.52941176471;
                break;
            case  "didrachma(Biblical Greek)":
                valueToUnit = valueInKg / 147.0588235294;
                break;
            case  "drachma(Biblical Greek)":
                valueToUnit = valueInKg / 294.1176470588;
                break;
            case  "denarius(Biblical Roman)": //ДЕНАРИЙ - древнеримская серебряная монета
                // Dividing by 259.7402597403 turns denarii into the toUnit amount. With toUnit
                // "kilogram", value "1" gives about 0.00385.
                valueToUnit = valueInKg / 259.7402597403;
                break;
            case  "assarion(Biblical Roman)":
                valueToUnit = valueInKg / 4155.844155844;
                break;
            case  "quadrans(Biblical Roman)":
                valueToUnit = valueInKg / 16623.37662338;
                break;
            case  "lepton(Biblical Roman)": //ЛЕПТОН - медная монета,упоминаемая в Новом Завете
                valueToUnit = valueInKg /  33246.75324675;
                break;
            case  "Planck mass":
                valueToUnit = valueInKg / (4.59408924477800e7);
                break;
            case  "Atomic mass unit":
                valueToUnit = valueInKg / (6.0221366516750 * Math.pow(10, 26));
                break;
            case  "Electron mass(rest)":
                valueToUnit = valueInKg / (1.097768382881 * Math.pow(10, 30));
                break;
            case  "Muon mass":
                valueToUnit = valueInKg / (5.3091724927310 * Math.pow(10, 27));
                break;
            case  "Proton mass":
                valueToUnit = valueInKg / (5.9786332019450 * Math.pow(10, 26));
                break;
            case  "Neutron mass":
                valueToUnit = valueInKg / (5.9704037533300 * Math.pow(10, 26));
                break;
            case  "Deuteron mass":
                valueToUnit = valueInKg / (2.9908008946080 * Math.pow(10, 26));
                break;
            case "Earth's mass":
                valueToUnit=  valueInKg / (1.673360107095 * Math.pow(10, -25));
                break;
            case "Sun's mass":
                 valueToUnit=  valueInKg / (5 * Math.pow(10, -31));
                break;
            // An unknown fromUnit skips the division and returns the toUnit product unchanged, the
            // same result "kilogram" gives. If toUnit was also unknown, unboxing the null here
            // throws NullPointerException instead.
            default:
                return valueInKg;
        }
// Only a named fromUnit case reaches this return. The double goes back exactly as computed, so
// NaN, Infinity or a negative zero from the arithmetic reaches the caller unchanged.
return valueToUnit;
    }
}
