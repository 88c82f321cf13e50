/*
 * Converts a length given as text from one named unit to another by passing through meters. The
 * first switch parses the number and scales it into the target unit as if the input were meters.
 * The second switch then divides out the source unit's factor. Both switches repeat one
 * name-to-factor table case by case, so a unit added or changed in one switch has to be changed
 * identically in the other, or conversions between it and every other unit drift. The single
 * static method keeps no state, so calls are independent of one another and of their order.
 */
package unnamed;

/**
 * Converts lengths by first scaling the input with the target unit's factor and then dividing by
 * the source unit's factor, using one table of names and factors.
 */
public class UnitConverter {

    /**
     * The source unit comes first and the target unit second. The result is value ×
     * factor(unitTo) ÷ factor(unitFrom), so 3 "foot" to "inch" gives 3 × 39.37007874016 ÷
     * 3.280839895013 ≈ 36, and 5 "meter" to "kilometer" gives 5 × 0.001 = 0.005. Names match only
     * exactly, with case, spaces and parentheses as written. A null unitFrom or unitTo throws
     * NullPointerException from the String switch.
     */
    public static double convert(String unitFrom, String unitTo, String value) {
        // Boxed so that an unknown target unit can be held as null.
        Double val;
        // Each factor is the number of units in one meter.
        switch (unitTo) {
        // The identity case. "meter" is accepted as a target, but the second switch has no "meter"
        // case, so it lands in its default there.
        case "meter":
            // Double.valueOf ignores surrounding whitespace and accepts forms such as "1e3", "NaN"
            // and "Infinity". Unparseable text throws NumberFormatException and null throws
            // NullPointerException. The text is parsed only inside a matched case, so an unknown
            // target unit is never parsed.
            val = Double.valueOf(value);
            break;
        // Metric prefixes scale by Math.pow(10, n), with n negative for units larger than a meter
        // and positive for smaller ones, evaluated afresh on every call. Negative powers give
        // binary approximations of 0.001 and the like, so a round trip such as kilometer to
        // kilometer multiplies and then divides by the same double and can differ from the input
        // in the last bit.
        case "exameter":
            val = Double.valueOf(value) * Math.pow(10, -18);
            break;
        case "petameter":
            val = Double.valueOf(value) * Math.pow(10, -15);
            break;
        case "terameter":
            val = Double.valueOf(value) * Math.pow(10, -12);
            break;
        case "gigameter":
            val = Double.valueOf(value) * Math.pow(10, -9);
            break;
        case "megameter":
            val = Double.valueOf(value) * Math.pow(10, -6);
            break;
        case "kilometer":
            val = Double.valueOf(value) * Math.pow(10, -3);
            break;
        case "hectometer":
            val = Double.valueOf(value) * Math.pow(10, -2);
            break;
        // Math.pow(10, -1) is the factor 0.1, so 40 meters to dekameter gives 40 × 0.1 = 4:
        // "meter" as a source falls to the second switch's default and leaves the 4 untouched.
        case "dekameter":
            val = Double.valueOf(value) * Math.pow(10, -1);
            break;
        // Units smaller than a meter have factors above one, and Math.pow(10, 1) is exactly 10, so
        // 3 meters to decimeter gives 30.
        case "decimeter":
            val = Double.valueOf(value) * Math.pow(10, 1);
            break;
        case "centimeter":
            val = Double.valueOf(value) * Math.pow(10, 2);
            break;
        case "millimeter":
            val = Double.valueOf(value) * Math.pow(10, 3);
            break;
        case "micrometer":
            val = Double.valueOf(value) * Math.pow(10, 6);
            break;
        // Shares the micrometer factor, so the two names are interchangeable, and converting
        // between them multiplies and divides by the same 1e6 and returns the input up to
        // rounding.
        case "micron":
            val = Double.valueOf(value) * Math.pow(10, 6);
            break;
        case "nanometer":
            val = Double.valueOf(value) * Math.pow(10, 9);
            break;
        case "picometer":
            val = Double.valueOf(value) * Math.pow(10, 12);
            break;
        case "femtometer":
            val = Double.valueOf(value) * Math.pow(10, 15);
            break;
        // Same factor as femtometer, so fermi and femtometer give identical results in either
        // role.
        case "fermi":
            val = Double.valueOf(value) * Math.pow(10, 15);
            break;
        case "attometer":
            val = Double.valueOf(value) * Math.pow(10, 18);
            break;
        // The factor is built inside parentheses as one double before the value is multiplied, and
        // the second switch divides by the same parenthesised product, so both steps use the
        // identical number. The parsec family steps by 10^3: 1 parsec to kiloparsec gives
        // 3.240779289666e-20 ÷ 3.240779289666e-17 ≈ 0.001.
        case "megaparsec":
            val = Double.valueOf(value) * (Math.pow(10, -23) * 3.240779289666);
            break;
        case "kiloparsec":
            val = Double.valueOf(value) * (Math.pow(10, -20) * 3.240779289666);
            break;
        case "parsec":
            val = Double.valueOf(value) * (Math.pow(10, -17) * 3.240779289666);
            break;
        // Example, 1 light year to meter: the meter target leaves 1, and the light year case in
        // the second switch divides by 1.057000834025e-16, giving about 9.4607e15.
        case "light year":
            val = Double.valueOf(value) * (Math.pow(10, -16) * 1.057000834025);
            break;
        // This factor is close to, but not equal to, the one for "Earth's distance from sun"
        // further down, so converting between those two names gives about 1.0000142 rather than 1.
        case "astronomical unit":
            val = Double.valueOf(value) * (Math.pow(10, -12) * 6.684587122671);
            break;
        // From here on most factors are single literals counting units per meter. Example, 1 mile
        // to kilometer: the kilometer target gives 0.001, and dividing by the mile factor
        // 0.0006213711922373 gives about 1.609344.
        case "league":
            val = Double.valueOf(value) * 0.0002071237307458;
            break;
        case "nautical league(UK)":
            val = Double.valueOf(value) * 0.0001798706082792;
            break;
        case "nautical league(international)":
            val = Double.valueOf(value) * 0.0001799856011519;
            break;
        // A qualifier in parentheses makes a separate key, so "league(statue)" never matches
        // "league" and carries its own slightly different factor.
        case "league(statue)":
            val = Double.valueOf(value) * 0.0002071233164983;
            break;
        case "mile":
            val = Double.valueOf(value) * 0.0006213711922373;
            break;
        case "nautical mile(UK)":
            val = Double.valueOf(value) * 0.0005396118248377;
            break;
        case "nautical mile(international)":
            val = Double.valueOf(value) * 0.0005399568034557;
            break;
        // "mile(statue)" and "mile(US survey)" carry the same literal, so converting between them
        // is an identity up to rounding, while plain "mile" differs slightly.
        case "mile(statue)":
            val = Double.valueOf(value) * 0.000621369949495;
            break;
        case "mile(US survey)":
            val = Double.valueOf(value) * 0.000621369949495;
            break;
        case "mile(Roman)":
            val = Double.valueOf(value) * 0.0006757651689007;
            break;
        case "kiloyard":
            val = Double.valueOf(value) * 0.001093613298338;
            break;
        // This group relates by whole numbers: furlong ÷ mile factor = 0.004970969537899 ÷
        // 0.0006213711922373 ≈ 8 furlongs per mile, chain ÷ furlong gives 10 and link ÷ chain
        // gives 100.
        case "furlong":
            val = Double.valueOf(value) * 0.004970969537899;
            break;
        case "furlong(US survey)":
            val = Double.valueOf(value) * 0.00497095959596;
            break;
        case "chain":
            val = Double.valueOf(value) * 0.04970969537899;
            break;
        case "chain(US survey)":
            val = Double.valueOf(value) * 0.0497095959596;
            break;
        case "rope":
            val = Double.valueOf(value) * 0.1640419947507;
            break;
        // rod, perch and pole share one literal, so any of the three converts to another unchanged
        // up to rounding. rod(US survey) has a slightly smaller factor.
        case "rod":
            val = Double.valueOf(value) * 0.1988387815159;
            break;
        case "rod(US survey)":
            val = Double.valueOf(value) * 0.1988383838384;
            break;
        case "perch":
            val = Double.valueOf(value) * 0.1988387815159;
            break;
        case "pole":
            val = Double.valueOf(value) * 0.1988387815159;
            break;
        // Example, 1 fathom to foot: 3.280839895013 ÷ 0.5468066491689 ≈ 6.
        case "fathom":
            val = Double.valueOf(value) * 0.5468066491689;
            break;
        case "fathom(US survey)":
            val = Double.valueOf(value) * 0.5468055555556;
            break;
        case "ell":
            val = Double.valueOf(value) * 0.8748906386702;
            break;
        // Example, 1 yard to foot: the foot target gives 3.280839895013, and dividing by the yard
        // factor 1.093613298338 gives 3.
        case "yard":
            val = Double.valueOf(value) * 1.093613298338;
            break;
        case "foot":
            val = Double.valueOf(value) * 3.280839895013;
            break;
        case "foot(US survey)":
            val = Double.valueOf(value) * 3.280833333333;
            break;
        case "link":
            val = Double.valueOf(value) * 4.970969537899;
            break;
        case "link(US survey)":
            val = Double.valueOf(value) * 4.97095959596;
            break;
        case "cubit(UK)":
            val = Double.valueOf(value) * 2.187226596675;
            break;
        // The inch factor over this one is 39.37007874016 ÷ 9.842519685039 = 4, so 1 hand to inch
        // gives 4.
        case "hand":
            val = Double.valueOf(value) * 9.842519685039;
            break;
        case "span(cloth)":
            val = Double.valueOf(value) * 4.374453193351;
            break;
        case "finger(cloth)":
            val = Double.valueOf(value) * 8.748906386702;
            break;
        case "nail(cloth)":
            val = Double.valueOf(value) * 17.4978127734;
            break;
        // inch and "inch(US survey)" differ only from the seventh significant digit,
        // 39.37007874016 against 39.37, so converting one to the other gives about 1.000002.
        case "inch":
            val = Double.valueOf(value) * 39.37007874016;
            break;
        case "inch(US survey)":
            val = Double.valueOf(value) * 39.37;
            break;
        case "barleycorn":
            val = Double.valueOf(value) * 118.1102362205;
            break;
        // mil ÷ inch factor is 1000 and microinch ÷ inch is 1e6, so 1 inch to mil returns about
        // 1000.
        case "mil":
            val = Double.valueOf(value) * 39370.07874016;
            break;
        case "microinch":
            val = Double.valueOf(value) * 3.937007874016e7;
            break;
        case "angstron":
            val = Double.valueOf(value) * 1e10;
            break;
        // Same literal as the "Bohr radius" case below, so the two names give identical results.
        case "a.u. of length":
            val = Double.valueOf(value) * 1.889725988579e10;
            break;
        // The mantissa comes first here and the power second, while the second switch multiplies
        // them the other way round. Multiplying two doubles is commutative, so the divisor there
        // is exactly the same double as this multiplier.
        case "X-unit":
            val = Double.valueOf(value) * (9.979243174198 * Math.pow(10, 12));
            break;
        case "arpent":
            val = Double.valueOf(value) * 0.01708770778653;
            break;
        // pica, point and twip are tied to the inch: point ÷ pica factor = 12, twip ÷ point = 20
        // and point ÷ inch = 72.
        case "pica":
            val = Double.valueOf(value) * 236.2204724409;
            break;
        case "point":
            val = Double.valueOf(value) * 2834.645669291;
            break;
        case "twip":
            val = Double.valueOf(value) * 56692.91338583;
            break;
        case "aln":
            val = Double.valueOf(value) * 1.684131736527;
            break;
        case "famn":
            val = Double.valueOf(value) * 0.561377245509;
            break;
        // caliber and centiinch share one literal, which is 100 times the inch factor.
        case "caliber":
            val = Double.valueOf(value) * 3937.007874016;
            break;
        case "centiinch":
            val = Double.valueOf(value) * 3937.007874016;
            break;
        case "ken":
            val = Double.valueOf(value) * 0.4720632942465;
            break;
        case "Russian archin":
            val = Double.valueOf(value) * 1.40607424072;
            break;
        // "vara de tarea" and "vara conuquera" share one literal and so convert to each other
        // unchanged up to rounding.
        case "vara de tarea":
            val = Double.valueOf(value) * 0.3991289409992;
            break;
        case "vara conuquera":
            val = Double.valueOf(value) * 0.3991289409992;
            break;
        case "Roman actus":
            val = Double.valueOf(value) * 0.02818590975097;
            break;
        case "vara castellana":
            val = Double.valueOf(value) * 1.197386822997;
            break;
        case "cubit(Greek)":
            val = Double.valueOf(value) * 2.160816615815;
            break;
        case "long cubit":
            val = Double.valueOf(value) * 1.874765654293;
            break;
        case "long read":
            val = Double.valueOf(value) * 0.3124609423822;
            break;
        case "reed":
            val = Double.valueOf(value) * 0.3645377661126;
            break;
        case "fingerbreadth":
            val = Double.valueOf(value) * 52.49343832021;
            break;
        case "handbreadth":
            val = Double.valueOf(value) * 13.12335958005;
            break;
        case "Planck length":
            // This is the largest factor in the table. Values above about 2.9e273 converted to
            // this target unit overflow to Infinity without any exception.
            val = Double.valueOf(value) * (Math.pow(10, 34) * 6.187927353733);
            break;
        case "Electron radius(classical)":
            val = Double.valueOf(value) * (Math.pow(10, 14) * 3.548690438833);
            break;
        case "Bohr radius":
            val = Double.valueOf(value) * 1.889725988579e10;
            break;
        // Example, 1 Earth's equatorial radius to meter: 1 ÷ 1.567850289112e-7 ≈ 6.378e6.
        case "Earth's equatorial radius":
            val = Double.valueOf(value) * (1.567850289112 * Math.pow(10, -7));
            break;
        case "Earth polar radius":
            val = Double.valueOf(value) * (1.573124242049 * Math.pow(10, -7));
            break;
        case "Earth's distance from sun":
            val = Double.valueOf(value) * (6.68449197861 * Math.pow(10, -12));
            break;
        case "Sun's radius":
            val = Double.valueOf(value) * (Math.pow(10, -9) * 1.436781609195);
            break;
        default:
            // Any unitFrom case after this dereferences val, and so does the return. An unknown
            // target unit therefore always ends in NullPointerException, never in a result.
            val = null;
            break;
        }
        // Runs only after the target scaling, so with a known target and unparseable text a
        // NumberFormatException is thrown before unitFrom is examined, even when unitFrom is null.
        switch (unitFrom) {
        // Only the capitalised "Meters" is matched here, while the first switch accepts only
        // "meter". As a target, "Meters" gives null. As a source, "Meters", "meter" and any
        // unknown name all return the value unchanged.
        case "Meters":
            val = val;
            break;
        // Each case divides by the factor that the matching case above multiplies by. Every factor
        // is a positive nonzero constant, so this step never divides by zero or flips the sign,
        // and a zero input stays zero.
        case "exameter":
            val = val / Math.pow(10, -18);
            break;
        case "petameter":
            val = val / Math.pow(10, -15);
            break;
        case "terameter":
            val = val / Math.pow(10, -12);
            break;
        case "gigameter":
            val = val / Math.pow(10, -9);
            break;
        case "megameter":
            val = val / Math.pow(10, -6);
            break;
        case "kilometer":
            val = val / Math.pow(10, -3);
            break;
        case "hectometer":
            val = val / Math.pow(10, -2);
            break;
        case "dekameter":
            val = val / Math.pow(10, -1);
            break;
        case "decimeter":
            val = val / Math.pow(10, 1);
            break;
        case "centimeter":
            val = val / Math.pow(10, 2);
            break;
        case "millimeter":
            val = val / Math.pow(10, 3);
            break;
        case "micrometer":
            val = val / Math.pow(10, 6);
            break;
        case "micron":
            val = val / Math.pow(10, 6);
            break;
        // Example, 1 nanometer to angstron: 1 × 1e10 from the first switch, then ÷ 1e9 here,
        // giving 10.
        case "nanometer":
            val = val / Math.pow(10, 9);
            break;
        case "picometer":
            val = val / Math.pow(10, 12);
            break;
        case "femtometer":
            val = val / Math.pow(10, 15);
            break;
        case "fermi":
            val = val / Math.pow(10, 15);
            break;
        case "attometer":
            val = val / Math.pow(10, 18);
            break;
        // Example, 1 megaparsec to parsec: the parsec target gives 3.240779289666e-17, and
        // dividing by 3.240779289666e-23 gives about 1e6.
        case "megaparsec":
            val = val / (Math.pow(10, -23) * 3.240779289666);
            break;
        case "kiloparsec":
            val = val / (Math.pow(10, -20) * 3.240779289666);
            break;
        case "parsec":
            val = val / (Math.pow(10, -17) * 3.240779289666);
            break;
        case "light year":
            val = val / (Math.pow(10, -16) * 1.057000834025);
            break;
        case "astronomical unit":
            val = val / (Math.pow(10, -12) * 6.684587122671);
            break;
        case "league":
            val = val / 0.0002071237307458;
            break;
        case "nautical league(UK)":
            val = val / 0.0001798706082792;
            break;
        case "nautical league(international)":
            val = val / 0.0001799856011519;
            break;
        case "league(statue)":
            val = val / 0.0002071233164983;
            break;
        case "mile":
            val = val / 0.0006213711922373;
            break;
        case "nautical mile(UK)":
            val = val / 0.0005396118248377;
            break;
        case "nautical mile(international)":
            val = val / 0.0005399568034557;
            break;
        case "mile(statue)":
            val = val / 0.000621369949495;
            break;
        case "mile(US survey)":
            val = val / 0.000621369949495;
            break;
        case "mile(Roman)":
            val = val / 0.0006757651689007;
            break;
        case "kiloyard":
            val = val / 0.001093613298338;
            break;
        case "furlong":
            val = val / 0.004970969537899;
            break;
        case "furlong(US survey)":
            val = val / 0.00497095959596;
            break;
        case "chain":
            val = val / 0.04970969537899;
            break;
        case "chain(US survey)":
            val = val / 0.0497095959596;
            break;
        case "rope":
            val = val / 0.1640419947507;
            break;
        case "rod":
            val = val / 0.1988387815159;
            break;
        case "rod(US survey)":
            val = val / 0.1988383838384;
            break;
        case "perch":
            val = val / 0.1988387815159;
            break;
        case "pole":
            val = val / 0.1988387815159;
            break;
        case "fathom":
            val = val / 0.5468066491689;
            break;
        case "fathom(US survey)":
            val = val / 0.5468055555556;
            break;
        case "ell":
            val = val / 0.8748906386702;
            break;
        case "yard":
            val = val / 1.093613298338;
            break;
        case "foot":
            val = val / 3.280839895013;
            break;
        case "foot(US survey)":
            val = val / 3.280833333333;
            break;
        case "link":
            val = val / 4.970969537899;
            break;
        case "link(US survey)":
            val = val / 4.97095959596;
            break;
        case "cubit(UK)":
            val = val / 2.187226596675;
            break;
        case "hand":
            val = val / 9.842519685039;
            break;
        case "span(cloth)":
            val = val / 4.374453193351;
            break;
        case "finger(cloth)":
            val = val / 8.748906386702;
            break;
        case "nail(cloth)":
            val = val / 17.4978127734;
            break;
        // Example, 1 inch to centimeter: 1 × 100 from the centimeter target, then ÷
        // 39.37007874016, giving about 2.54.
        case "inch":
            val = val / 39.37007874016;
            break;
        case "inch(US survey)":
            val = val / 39.37;
            break;
        case "barleycorn":
            val = val / 118.1102362205;
            break;
        case "mil":
            val = val / 39370.07874016;
            break;
        case "microinch":
            val = val / 3.937007874016e7;
            break;
        case "angstron":
            val = val / 1e10;
            break;
        case "a.u. of length":
            val = val / 1.889725988579e10;
            break;
        case "X-unit":
            val = val / (Math.pow(10, 12) * 9.979243174198);
            break;
        case "arpent":
            val = val / 0.01708770778653;
            break;
        case "pica":
            val = val / 236.2204724409;
            break;
        case "point":
            val = val / 2834.645669291;
            break;
        case "twip":
            val = val / 56692.91338583;
            break;
        case "aln":
            val = val / 1.684131736527;
            break;
        case "famn":
            val = val / 0.561377245509;
            break;
        case "caliber":
            val = val / 3937.007874016;
            break;
        case "centiinch":
            val = val / 3937.007874016;
            break;
        case "ken":
            val = val / 0.4720632942465;
            break;
        case "Russian archin":
            val = val / 1.40607424072;
            break;
        case "vara de tarea":
            val = val / 0.3991289409992;
            break;
        case "vara conuquera":
            val = val / 0.3991289409992;
            break;
        case "Roman actus":
            val = val / 0.02818590975097;
            break;
        case "vara castellana":
            val = val / 1.197386822997;
            break;
        case "cubit(Greek)":
            val = val / 2.160816615815;
            break;
        case "long cubit":
            val = val / 1.874765654293;
            break;
        case "long read":
            val = val / 0.3124609423822;
            break;
        case "reed":
            val = val / 0.3645377661126;
            break;
        case "fingerbreadth":
            val = val / 52.49343832021;
            break;
        case "handbreadth":
            val = val / 13.12335958005;
            break;
        // As a source this divides by about 6.19e34, so small values underflow: a scaled value
        // below about 1.5e-289 divided here rounds to zero. Planck length to Planck length
        // multiplies and divides by the same double and returns the input up to rounding.
        case "Planck length":
            val = val / (Math.pow(10, 34) * 6.187927353733);
            break;
        case "Electron radius(classical)":
            val = val / (Math.pow(10, 14) * 3.548690438833);
            break;
        case "Bohr radius":
            val = val / 1.889725988579e10;
            break;
        // The first switch writes the mantissa before the power and this one writes the power
        // first. Because multiplication of doubles is commutative, both build the same factor, and
        // the same holds for the polar radius and distance cases.
        case "Earth's equatorial radius":
            val = val / (Math.pow(10, -7) * 1.567850289112);
            break;
        case "Earth polar radius":
            val = val / (Math.pow(10, -7) * 1.573124242049);
            break;
        case "Earth's distance from sun":
            val = val / (Math.pow(10, -12) * 6.68449197861);
            break;
        // Example, 1 Sun's radius to kilometer: 0.001 from the target, then ÷ 1.436781609195e-9,
        // giving about 696000.
        case "Sun's radius":
            val = val / (Math.pow(10, -9) * 1.436781609195);
            break;
        default:
            // Unknown source unit: the value is returned as scaled by the target unit.
            return val;
        }
        // Unboxes val to the declared double. NaN or Infinity from parsing or from overflow passes
        // through as a normal result without any exception.
        return val;
    }

}
