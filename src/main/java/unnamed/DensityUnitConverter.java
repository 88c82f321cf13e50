/*
 * Converts a density given as a decimal string from one labelled unit to another and returns a
 * double, with kilogram per cubic meter as the common base. The single static method maps each
 * label to a local int code. It sets the running value to the input times the number of target
 * units in one kilogram per cubic meter. It then multiplies by the number of kilograms per cubic
 * meter in one source unit. Labels that name the same physical density share a case group, so
 * their factors are kept equal in both switches.
 */
package unnamed;

public class DensityUnitConverter {

    /**
     * Both labels must match a case string exactly, including spelling, spaces, parentheses and
     * case. Otherwise they map to -1. The value must be parseable by Double.valueOf, or
     * NumberFormatException is thrown.
     */
    public static double convert(String fromId,String toId,String value){
        // Assigned only by the target switch, so it stays null for an unknown target.
        Double finalConv = null;

        // The codes are contiguous from 0 to 41 but are used only as case labels. Adding a unit
        // means adding a code plus one case in each of the four switches.
        final int KILOGRAM_PER_CUBIC_METER = 0,
                KILOGRAM_PER_CUBIC_CENTIMETER = 1,
                GRAM_PER_CUBIC_METER = 2,
                GRAM_PER_CUBIC_CENTIMETER = 3,
                GRAM_PER_CUBIC_MILLIMETER = 4,
                MILLIGRAM_PER_CUBIC_METER = 5,
                MILLIGRAM_PER_CUBIC_CENTIMETER = 6,
                MILLIGRAM_PER_CUBIC_MILLIMETER = 7,
                EXAGRAM_PER_LITER = 8,
                PETAGRAM_PER_LITER = 9,
                TERAGRAM_PER_LITER = 10,
                GIGAGRAM_PER_LITER = 11,
                MEGAGRAM_PER_LITER = 12,
                KILOGRAM_PER_LITER = 13,
                HECTOGRAM_PER_LITER = 14,
                DEKAGRAM_PER_LITER = 15,
                GRAM_PER_LITER = 16,
                DECIGRAM_PER_LITER = 17,
                CENTIGRAM_PER_LITER = 18,
                MILLIGRAM_PER_LITER = 19,
                MICROGRAM_PER_LITER = 20,
                NANOGRAM_PER_LITER = 21,
                PICOGRAM_PER_LITER = 22,
                FEMTOGRAM_PER_LITER = 23,
                ATTOGRAM_PER_LITER = 24,
                POUND_PER_CUBIC_INCH = 25,
                POUND_PER_CUBIC_FOOT = 26,
                POUND_PER_CUBIC_YARD = 27,
                POUND_PER_US_GALLON = 28,
                POUND_PER_UK_GALLON = 29,
                OUNCE_PER_CUBIC_INCH = 30,
                OUNCE_PER_CUBIC_FOOT = 31,
                OUNCE_PER_US_GALLON = 32,
                OUNCE_PER_UK_GALLON = 33,
                GRAIN_PER_GALLON_US = 34,
                GRAIN_PER_GALLON_UK = 35,
                GRAIN_PER_CUBIC_FOOT = 36,
                TON_SHORT_PER_CUBIC_YARD = 37,
                TON_LONG_PER_CUBIC_YARD = 38,
                SLUG_PER_CUBIC_FOOT = 39,
                PSI_PER_THOUSAND_FEET = 40,
                EARTH_DENSITY = 41;

        // the value is first scaled by the target unit, then by the source unit
        switch (toId){
            case "kilogram/cubic meter": toId = String.valueOf(KILOGRAM_PER_CUBIC_METER); break;
            case "kilogram/cubic centimeter": toId = String.valueOf(KILOGRAM_PER_CUBIC_CENTIMETER); break;
            case "gram/cubic meter": toId = String.valueOf(GRAM_PER_CUBIC_METER); break;
            case "gram/cubic centimeter": toId = String.valueOf(GRAM_PER_CUBIC_CENTIMETER); break;
            case "gram/cubic millimeter": toId = String.valueOf(GRAM_PER_CUBIC_MILLIMETER); break;
            case "milligram/cubic meter": toId = String.valueOf(MILLIGRAM_PER_CUBIC_METER); break;
            case "milligram/cubic centimeter": toId = String.valueOf(MILLIGRAM_PER_CUBIC_CENTIMETER); break;
            case "milligram/cubic millimeter": toId = String.valueOf(MILLIGRAM_PER_CUBIC_MILLIMETER); break;
            case "exagram/liter": toId = String.valueOf(EXAGRAM_PER_LITER); break;
            case "petagram/liter": toId = String.valueOf(PETAGRAM_PER_LITER); break;
            case "teragram/liter": toId = String.valueOf(TERAGRAM_PER_LITER); break;
            case "gigagram/liter": toId = String.valueOf(GIGAGRAM_PER_LITER); break;
            case "megagram/liter": toId = String.valueOf(MEGAGRAM_PER_LITER); break;
            case "kilogram/liter": toId = String.valueOf(KILOGRAM_PER_LITER); break;
            case "hectogram/liter": toId = String.valueOf(HECTOGRAM_PER_LITER); break;
            case "dekagram/liter": toId = String.valueOf(DEKAGRAM_PER_LITER); break;
            case "gram/liter": toId = String.valueOf(GRAM_PER_LITER); break;
            case "decigram/liter": toId = String.valueOf(DECIGRAM_PER_LITER); break;
            case "centigram/liter": toId = String.valueOf(CENTIGRAM_PER_LITER); break;
            case "milligram/liter": toId = String.valueOf(MILLIGRAM_PER_LITER); break;
            case "microgram/liter": toId = String.valueOf(MICROGRAM_PER_LITER); break;
            case "nanogram/liter": toId = String.valueOf(NANOGRAM_PER_LITER); break;
            // The target and source mappings use the same label strings. A caller must pass this
            // one exactly as written to reach the picogram code.
            case "picpgram/liter": toId = String.valueOf(PICOGRAM_PER_LITER); break;
            case "femtogram/liter": toId = String.valueOf(FEMTOGRAM_PER_LITER); break;
            case "attogram/liter": toId = String.valueOf(ATTOGRAM_PER_LITER); break;
            case "pound/cubic inch": toId = String.valueOf(POUND_PER_CUBIC_INCH); break;
            case "pound/cubic foot": toId = String.valueOf(POUND_PER_CUBIC_FOOT); break;
            case "pound/cubic yard": toId = String.valueOf(POUND_PER_CUBIC_YARD); break;
            case "pound/gallon (US)": toId = String.valueOf(POUND_PER_US_GALLON); break;
            case "pound/gallon (UK)": toId = String.valueOf(POUND_PER_UK_GALLON); break;
            case "ounce/cubic inch": toId = String.valueOf(OUNCE_PER_CUBIC_INCH); break;
            case "ounce/cubic foot": toId = String.valueOf(OUNCE_PER_CUBIC_FOOT); break;
            case "ounce/gallon (US)": toId = String.valueOf(OUNCE_PER_US_GALLON); break;
            case "ounce/gallon (UK)": toId = String.valueOf(OUNCE_PER_UK_GALLON); break;
            case "grain/gallon (US)": toId = String.valueOf(GRAIN_PER_GALLON_US); break;
            case "grain/gallon (UK)": toId = String.valueOf(GRAIN_PER_GALLON_UK); break;
            case "grain/cubic foot": toId = String.valueOf(GRAIN_PER_CUBIC_FOOT); break;
            case "ton(short)/cubic yard": toId = String.valueOf(TON_SHORT_PER_CUBIC_YARD); break;
            case "ton(long)/cubic yard": toId = String.valueOf(TON_LONG_PER_CUBIC_YARD); break;
            case "slug/cubic foot": toId = String.valueOf(SLUG_PER_CUBIC_FOOT); break;
            case "psi/1000 feet": toId = String.valueOf(PSI_PER_THOUSAND_FEET); break;
            case "Earth's Density(mean)": toId = String.valueOf(EARTH_DENSITY); break;
            // An unknown target yields -1, which matches no factor case. The null finalConv then
            // fails at the first compound multiply or the final unboxing.
            default: toId = "-1"; break;
        }
        // Each factor here is how many target units equal one kilogram per cubic meter. For
        // example, 3 with target "gram/cubic meter" becomes 3 * 1000 = 3000.
        switch (Integer.valueOf(toId)){
            // One kg/m³ equals 1 g/L and 1 mg/cm³, so these three labels pass the value through
            // unchanged.
            case KILOGRAM_PER_CUBIC_METER:
            case GRAM_PER_LITER:
            case MILLIGRAM_PER_CUBIC_CENTIMETER:
                finalConv = Double.valueOf(value);
                break;
            // One kg/cm³ and one Mg/L both equal 10^6 kg/m³, so one kg/m³ is 10^-6 of either.
            case KILOGRAM_PER_CUBIC_CENTIMETER:
            case MEGAGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-6));
                break;
            case GRAM_PER_CUBIC_METER:
                finalConv = Double.valueOf(value) * Double.valueOf(1000);
                break;
            case GRAM_PER_CUBIC_CENTIMETER:
                // Dividing by 10^3 gives the same factor as multiplying by 10^-3: one kg/m³ is
                // 0.001 g/cm³.
                finalConv = Double.valueOf(value)/Double.valueOf(Math.pow(10,3));
                break;
            case GRAM_PER_CUBIC_MILLIMETER:
                // One g/mm³ equals 10^6 kg/m³, the same factor as kg/cm³, so the value is scaled
                // by 10^-6.
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-6));
                break;
            case MILLIGRAM_PER_CUBIC_METER:
            case MICROGRAM_PER_LITER:
                // One kg/m³ is 10^6 mg/m³ and also 10^6 µg/L, because 1 kg/m³ equals 1 g/L.
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,6));
                break;
            case MILLIGRAM_PER_CUBIC_MILLIMETER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-3));
                break;
            case EXAGRAM_PER_LITER:
                // The per-liter SI prefixes follow from 1 kg/m³ = 1 g/L. A prefix of 10^n grams
                // gives a target factor of 10^-n, and the source switch uses 10^n. For example,
                // exa is 10^18, so the factor is 10^-18.
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-18));
                break;
            case PETAGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-15));
                break;
            case TERAGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-12));
                break;
            case GIGAGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-9));
                break;
            // Kilogram per liter shares its 10^-3 factor with milligram per cubic millimeter,
            // although the two sit in separate cases.
            case KILOGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-3));
                break;
            case HECTOGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-2));
                break;
            case DEKAGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,-1));
                break;
            case DECIGRAM_PER_LITER:
                // Sub-gram prefixes invert the sign: one g/L is 10 dg/L, 100 cg/L, 10^3 mg/L, and
                // so on down to 10^18 ag/L.
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,1));
                break;
            case CENTIGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,2));
                break;
            case MILLIGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,3));
                break;
            case NANOGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,9));
                break;
            case PICOGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,12));
                break;
            case FEMTOGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,15));
                break;
            case ATTOGRAM_PER_LITER:
                finalConv = Double.valueOf(value) * Double.valueOf(Math.pow(10,18));
                break;
            case POUND_PER_CUBIC_INCH:
                // The imperial and customary factors from here on are the number of each unit in
                // one kg/m³. Each is roughly the reciprocal of its source factor in the second
                // switch. For example, 0.06242796057617 and 16.01846337395 for pound per cubic
                // foot multiply to about 1.
                finalConv = Double.valueOf(value) * Double.valueOf(3.61272920001e-05);
                break;
            case POUND_PER_CUBIC_FOOT:
                finalConv = Double.valueOf(value) * Double.valueOf(0.06242796057617);
                break;
            case POUND_PER_CUBIC_YARD:
                finalConv = Double.valueOf(value) * Double.valueOf(1.685554935556);
                break;
            case POUND_PER_US_GALLON:
                finalConv = Double.valueOf(value) * Double.valueOf(0.008345404452031);
                break;
            case POUND_PER_UK_GALLON:
                finalConv = Double.valueOf(value) * Double.valueOf(0.01002241285496);
                break;
            case OUNCE_PER_CUBIC_INCH:
                finalConv = Double.valueOf(value) * Double.valueOf(0.0005780366720016);
                break;
            case OUNCE_PER_CUBIC_FOOT:
                finalConv = Double.valueOf(value) * Double.valueOf(0.9988473692188);
                break;
            case OUNCE_PER_US_GALLON:
                finalConv = Double.valueOf(value) * Double.valueOf(0.1335264712325);
                break;
            case OUNCE_PER_UK_GALLON:
                finalConv = Double.valueOf(value) * Double.valueOf(0.1603586056794);
                break;
            case GRAIN_PER_GALLON_US:
                finalConv = Double.valueOf(value) * Double.valueOf(58.41783116414);
                break;
            case GRAIN_PER_GALLON_UK:
                finalConv = Double.valueOf(value) * Double.valueOf(70.15688998472);
                break;
            case GRAIN_PER_CUBIC_FOOT:
                // Grain per cubic foot is the largest target factor among the non-SI units here.
                // One kg/m³ is about 437 of these units.
                finalConv = Double.valueOf(value) * Double.valueOf(436.995724033);
                break;
            case TON_SHORT_PER_CUBIC_YARD:
                finalConv = Double.valueOf(value) * Double.valueOf(0.0008427774677783);
                break;
            case TON_LONG_PER_CUBIC_YARD:
                finalConv = Double.valueOf(value) * Double.valueOf(0.0007524798819446);
                break;
            case SLUG_PER_CUBIC_FOOT:
                finalConv = Double.valueOf(value) * Double.valueOf(0.00194032033198);
                break;
            case PSI_PER_THOUSAND_FEET:
                // Pressure gradient in psi per thousand feet is treated as a density unit through
                // a fixed factor. One kg/m³ maps to about 0.4335 of it.
                finalConv = Double.valueOf(value) * Double.valueOf(0.4335275040012);
                break;
            case EARTH_DENSITY:
                // A mean Earth density is treated as a unit. The matching source factor 5518 means
                // one such unit equals 5518 kg/m³; for example, 1 converted to "gram/cubic
                // centimeter" gives 0.001 * 5518 = 5.518.
                finalConv = Double.valueOf(value) * Double.valueOf(0.0001812250815513);
                break;
        }

        // The source mapping mirrors the target mapping label for label. Any label added above
        // must be added here too, or it will only work as a target.
        switch (fromId){
            case "kilogram/cubic meter": fromId = String.valueOf(KILOGRAM_PER_CUBIC_METER); break;
            case "kilogram/cubic centimeter": fromId = String.valueOf(KILOGRAM_PER_CUBIC_CENTIMETER); break;
            case "gram/cubic meter": fromId = String.valueOf(GRAM_PER_CUBIC_METER); break;
            case "gram/cubic centimeter": fromId = String.valueOf(GRAM_PER_CUBIC_CENTIMETER); break;
            case "gram/cubic millimeter": fromId = String.valueOf(GRAM_PER_CUBIC_MILLIMETER); break;
            case "milligram/cubic meter": fromId = String.valueOf(MILLIGRAM_PER_CUBIC_METER); break;
            case "milligram/cubic centimeter": fromId = String.valueOf(MILLIGRAM_PER_CUBIC_CENTIMETER); break;
            case "milligram/cubic millimeter": fromId = String.valueOf(MILLIGRAM_PER_CUBIC_MILLIMETER); break;
            case "exagram/liter": fromId = String.valueOf(EXAGRAM_PER_LITER); break;
            case "petagram/liter": fromId = String.valueOf(PETAGRAM_PER_LITER); break;
            case "teragram/liter": fromId = String.valueOf(TERAGRAM_PER_LITER); break;
            case "gigagram/liter": fromId = String.valueOf(GIGAGRAM_PER_LITER); break;
            case "megagram/liter": fromId = String.valueOf(MEGAGRAM_PER_LITER); break;
            case "kilogram/liter": fromId = String.valueOf(KILOGRAM_PER_LITER); break;
            case "hectogram/liter": fromId = String.valueOf(HECTOGRAM_PER_LITER); break;
            case "dekagram/liter": fromId = String.valueOf(DEKAGRAM_PER_LITER); break;
            case "gram/liter": fromId = String.valueOf(GRAM_PER_LITER); break;
            case "decigram/liter": fromId = String.valueOf(DECIGRAM_PER_LITER); break;
            case "centigram/liter": fromId = String.valueOf(CENTIGRAM_PER_LITER); break;
            case "milligram/liter": fromId = String.valueOf(MILLIGRAM_PER_LITER); break;
            case "microgram/liter": fromId = String.valueOf(MICROGRAM_PER_LITER); break;
            case "nanogram/liter": fromId = String.valueOf(NANOGRAM_PER_LITER); break;
            case "picpgram/liter": fromId = String.valueOf(PICOGRAM_PER_LITER); break;
            case "femtogram/liter": fromId = String.valueOf(FEMTOGRAM_PER_LITER); break;
            case "attogram/liter": fromId = String.valueOf(ATTOGRAM_PER_LITER); break;
            case "pound/cubic inch": fromId = String.valueOf(POUND_PER_CUBIC_INCH); break;
            case "pound/cubic foot": fromId = String.valueOf(POUND_PER_CUBIC_FOOT); break;
            case "pound/cubic yard": fromId = String.valueOf(POUND_PER_CUBIC_YARD); break;
            case "pound/gallon (US)": fromId = String.valueOf(POUND_PER_US_GALLON); break;
            case "pound/gallon (UK)": fromId = String.valueOf(POUND_PER_UK_GALLON); break;
            case "ounce/cubic inch": fromId = String.valueOf(OUNCE_PER_CUBIC_INCH); break;
            case "ounce/cubic foot": fromId = String.valueOf(OUNCE_PER_CUBIC_FOOT); break;
            case "ounce/gallon (US)": fromId = String.valueOf(OUNCE_PER_US_GALLON); break;
            case "ounce/gallon (UK)": fromId = String.valueOf(OUNCE_PER_UK_GALLON); break;
            case "grain/gallon (US)": fromId = String.valueOf(GRAIN_PER_GALLON_US); break;
            case "grain/gallon (UK)": fromId = String.valueOf(GRAIN_PER_GALLON_UK); break;
            case "grain/cubic foot": fromId = String.valueOf(GRAIN_PER_CUBIC_FOOT); break;
            case "ton(short)/cubic yard": fromId = String.valueOf(TON_SHORT_PER_CUBIC_YARD); break;
            case "ton(long)/cubic yard": fromId = String.valueOf(TON_LONG_PER_CUBIC_YARD); break;
            case "slug/cubic foot": fromId = String.valueOf(SLUG_PER_CUBIC_FOOT); break;
            case "psi/1000 feet": fromId = String.valueOf(PSI_PER_THOUSAND_FEET); break;
            case "Earth's Density(mean)": fromId = String.valueOf(EARTH_DENSITY); break;
            // An unknown source matches no factor case below, so the method returns the
            // target-scaled value as though the source were kg/m³.
            default: fromId = "-1"; break;
        }

        // Each factor here is how many kg/m³ one source unit equals. Continuing the earlier
        // example, 3 kilogram/liter to gram/cubic meter is 3 * 1000 from the target step, then *
        // 10^3 here, giving 3,000,000.
        switch (Integer.valueOf(fromId)){
            case KILOGRAM_PER_CUBIC_CENTIMETER:
            case GRAM_PER_CUBIC_MILLIMETER:
            case MEGAGRAM_PER_LITER:
                // All three source units equal 10^6 kg/m³, so this one case covers the kg/cm³,
                // g/mm³ and Mg/L labels.
                finalConv *= Double.valueOf(Math.pow(10,6));
                break;
            case KILOGRAM_PER_CUBIC_METER:
            case GRAM_PER_LITER:
            case MILLIGRAM_PER_CUBIC_CENTIMETER:
                // For base-equivalent sources the value is already in target units, so it is
                // returned at once. The result is the same as applying a factor of 1.
                return finalConv;
            case GRAM_PER_CUBIC_CENTIMETER:
            case MILLIGRAM_PER_CUBIC_MILLIMETER:
            case KILOGRAM_PER_LITER:
                // One g/cm³, one mg/mm³ and one kg/L each equal 10^3 kg/m³.
                finalConv *= Double.valueOf(Math.pow(10,3));
                break;
            case GRAM_PER_CUBIC_METER:
            case MILLIGRAM_PER_LITER:
                // One g/m³ and one mg/L both equal 10^-3 kg/m³. For example, 5 mg/L to µg/L gives
                // 5 * 10^6 from the target step, times 10^-3 here, for 5000.
                finalConv *= Double.valueOf(Math.pow(10,-3));
                break;
            case MILLIGRAM_PER_CUBIC_METER:
            case MICROGRAM_PER_LITER:
                // One mg/m³ and one µg/L both equal 10^-6 kg/m³, the reciprocal of their shared
                // target factor.
                finalConv *= Double.valueOf(Math.pow(10,-6));
                break;
            case EXAGRAM_PER_LITER:
                // The large-prefix source factors are the reciprocals of their target factors. A
                // round trip such as exagram to exagram therefore multiplies by 10^-18 and then
                // 10^18.
                finalConv *= Double.valueOf(Math.pow(10,18));
                break;
            case PETAGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,15));
                break;
            case TERAGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,12));
                break;
            case GIGAGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,9));
                break;
            case HECTOGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,2));
                break;
            case DEKAGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,1));
                break;
            case DECIGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,-1));
                break;
            case CENTIGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,-2));
                break;
            // The small-prefix factors run down by powers of 10 to match the prefix, reaching
            // 10^-18 for attogram per liter.
            case NANOGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,-9));
                break;
            case PICOGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,-12));
                break;
            case FEMTOGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,-15));
                break;
            case ATTOGRAM_PER_LITER:
                finalConv *= Double.valueOf(Math.pow(10,-18));
                break;
            case POUND_PER_CUBIC_INCH:
                // One pound per cubic inch is about 27,680 kg/m³. It is the largest
                // non-power-of-ten source factor in this switch.
                finalConv *= Double.valueOf(27679.90471019);
                break;
            case POUND_PER_CUBIC_FOOT:
                finalConv *= Double.valueOf(16.01846337395);
                break;
            case POUND_PER_CUBIC_YARD:
                finalConv *= Double.valueOf(0.5932764212578);
                break;
            case POUND_PER_US_GALLON:
                finalConv *= Double.valueOf(119.8264273167);
                break;
            case POUND_PER_UK_GALLON:
                finalConv *= Double.valueOf(99.7763726631);
                break;
            case OUNCE_PER_CUBIC_INCH:
                finalConv *= Double.valueOf(1729.994044387);
                break;
            case OUNCE_PER_CUBIC_FOOT:
                // The ounce per cubic foot factors in both switches are close to 1, so values in
                // this unit change little when converted to or from kg/m³.
                finalConv *= Double.valueOf(1.001153960872);
                break;
            case OUNCE_PER_US_GALLON:
                finalConv *= Double.valueOf(7.489151707295);
                break;
            case OUNCE_PER_UK_GALLON:
                finalConv *= Double.valueOf(6.236023291444);
                break;
            case GRAIN_PER_GALLON_US:
                // Grain-based units are small, so their source factors are well below 1. For
                // example, one US grain per gallon is about 0.0171 kg/m³.
                finalConv *= Double.valueOf(0.01711806104527);
                break;
            case GRAIN_PER_GALLON_UK:
                finalConv *= Double.valueOf(0.0142537675233);
                break;
            case GRAIN_PER_CUBIC_FOOT:
                finalConv *= Double.valueOf(0.002288351910566);
                break;
            case TON_SHORT_PER_CUBIC_YARD:
                // The short ton and long ton per cubic yard factors differ, about 1187 versus
                // 1329. Each label maps to its own code, so they are never conflated.
                finalConv *= Double.valueOf(1186.552842515);
                break;
            case TON_LONG_PER_CUBIC_YARD:
                finalConv *= Double.valueOf(1328.939183617);
                break;
            case SLUG_PER_CUBIC_FOOT:
                // One slug per cubic foot is about 515.38 kg/m³, so 1 slug/ft³ converted to
                // pound/cubic foot gives roughly 515.38 * 0.06243 ≈ 32.17.
                finalConv *= Double.valueOf(515.3788183932);
                break;
            case PSI_PER_THOUSAND_FEET:
                // One psi per thousand feet maps to about 2.3067 kg/m³ through this fixed factor.
                finalConv *= Double.valueOf(2.3066587258);
                break;
            case EARTH_DENSITY:
                // Unlike most source factors, 5518 is a whole number; its target counterpart
                // 0.0001812250815513 is roughly its reciprocal.
                finalConv *= Double.valueOf(5518);
                break;
        }


        // Reached for every recognised source except the base-equivalent ones, which return early.
        // Unboxing a null finalConv here throws NullPointerException.
        return finalConv;
    }
}
