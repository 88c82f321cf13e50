/*
 * Converts a concentration value between eleven unit names by exact string comparison. Each
 * ordered pair of distinct units has its own branch, which multiplies the value by a fixed factor
 * and returns at once. Both names must match the spelled strings exactly, including case, slashes
 * and spacing. For example, "pound/million gallon (US)" has a space before its parenthesis, while
 * "pound/gallon(US)" has none. Identical names pass through every pair branch and come back
 * unchanged at the end, and any other combination yields 0. The single static method keeps no
 * state and can be called in any order.
 */
package unnamed;

public class ConcentrationConverter {

    /**
     * Gets its result with one multiplication by the factor of the first branch whose two names
     * both match. Every branch names a different ordered pair, so reordering the branches does not
     * change which factor is used. A null firstUnit throws NullPointerException at the first
     * comparison. The value is unboxed only when a pair matches or the names are identical, so a
     * null value throws in those cases but returns 0 for an unlisted pair.
     */
    public static double convert(String firstUnit, String secondUnit, Double value) {

        // Steps between metric mass units are powers of ten, so 2.5 kilogram/liter becomes 2.5 ×
        // 1000 = 2500 gram/liter.
        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("gram/liter")) {
            return  value * (1000);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.001);
        }

        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("milligram/liter")) {
            return  value * (1000000);
        }

        if (firstUnit.equals("milligram/liter") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.000001);
        }

        // part/million(ppm) is not treated as exactly milligram/liter: its factor carries an extra
        // 0.002, so 1 kilogram/liter gives 1000000.002 ppm rather than 1000000.
        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("part/million(ppm)")) {
            return  value * (1000000.002);
        }

        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.000000999999998);
        }

        // US and UK gallon units are separate names with separate factors. Passing the wrong
        // variant still matches a branch and returns a plausible but different number rather than
        // 0. For example, 0.01 kilogram/liter gives 584.178306 grain/gallon(US) but 701.5688929
        // grain/gallon(UK).
        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (58417.8306);
        }

        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.00001711806121058);
        }

        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (70156.88929);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.00001425376766445);
        }

        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (8.345404374);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.1198264284371);
        }

        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (10.0224127600);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.09977637360846);
        }

        // The gram/liter factors are the kilogram/liter factors scaled by 0.001. For example,
        // gram/liter to grain/gallon(US) is 58.4178306 against 58417.8306 from kilogram/liter, so
        // a new kilogram/liter factor implies a matching gram/liter one.
        if (firstUnit.equals("gram/liter") && secondUnit.equals("milligram/liter")) {
            return  value * (1000);
        }

        if (firstUnit.equals("milligram/liter") && secondUnit.equals("gram/liter")) {
            return  value * (0.001);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("part/million(ppm)")) {
            return  value * (1000.000002);
        }

        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("gram/liter")) {
            return  value * (0.000999999998);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (58.4178306);
        }

        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("gram/liter")) {
            return  value * (0.01711806121058);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (70.15688929);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("gram/liter")) {
            return  value * (0.01425376766445);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.008345404374);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("gram/liter")) {
            return  value * (119.8264284371);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.01002241276);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("gram/liter")) {
            return  value * (99.77637360846);
        }

        // 500 milligram/liter × 1.000000002 = 500.000001 ppm, so the two units differ only far
        // past the decimal point.
        if (firstUnit.equals("milligram/liter") && secondUnit.equals("part/million(ppm)")) {
            return  value * (1.000000002);
        }

        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("milligram/liter")) {
            return  value * (0.999999998);
        }

        if (firstUnit.equals("milligram/liter") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (0.0584178306);
        }

        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("milligram/liter")) {
            return  value * (17.11806121058);
        }

        if (firstUnit.equals("milligram/liter") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (0.07015688929);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("milligram/liter")) {
            return  value * (14.25376766445);
        }

        if (firstUnit.equals("milligram/liter") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.000008345404374);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("milligram/liter")) {
            return  value * (119826.4284371);
        }

        if (firstUnit.equals("milligram/liter") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.00001002241276);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("milligram/liter")) {
            return  value * (99776.37360846);
        }

        // The ppm rows have their own factors, which agree with the milligram/liter ones only in
        // the leading digits. For example, ppm gives 0.05841783048316 grain/gallon(US) against
        // 0.0584178306 from milligram/liter, so converting through milligram/liter can differ in
        // the last places from a direct conversion.
        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (0.05841783048316);
        }

        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("part/million(ppm)")) {
            return  value * (17.11806124481);
        }

        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (0.07015688914967);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("part/million(ppm)")) {
            return  value * (14.25376769295);
        }

        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.000008345404357309);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("part/million(ppm)")) {
            return  value * (119826.4286768);
        }

        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.00001002241273996);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("part/million(ppm)")) {
            return  value * (99776.37380802);
        }

        // Between US and UK forms of the same mass unit only the gallon changes, so 10
        // grain/gallon(US) × 1.20094992521 = 12.0094992521 grain/gallon(UK).
        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (1.20094992521);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (0.8326741848334);
        }

        // Within one gallon type, grains and pounds are about 7000 apart: 3500 grain/gallon(US) ×
        // 0.0001428571429012 ≈ 0.5 pound/gallon(US).
        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.0001428571429012);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (6999.999997843);
        }

        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.0001715642751034);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (5828.719291342);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.0001189534550129);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (8406.64947388);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.0001428571429182);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (6999.999997005);
        }

        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (1.200949925353);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.8326741847339);
        }

        // From here on, the per-million-gallon names contain a space before the parenthesis.
        // "pound/million gallon(US)" without it matches no branch and yields 0.
        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (8345404.374);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.0000001198264284371);
        }
        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (10022412.76);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.00000009977637360846);
        }
        // 1 kilogram/liter gives 62.42796 pound/cubic foot, and the reverse factor
        // 0.01601846352179 takes it back to about 1.
        if (firstUnit.equals("kilogram/liter") && secondUnit.equals("pound/cubic foot")) {
            return  value * (62.42796);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("kilogram/liter")) {
            return  value * (0.01601846352179);
        }

        if (firstUnit.equals("gram/liter") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (8345.404374);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("gram/liter")) {
            return  value * (0.0001198264284371);
        }
        if (firstUnit.equals("gram/liter") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (10022.41276);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("gram/liter")) {
            return  value * (0.00009977637360846);
        }
        if (firstUnit.equals("gram/liter") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.06242796);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("gram/liter")) {
            return  value * (16.01846352179);
        }

        // milligram/liter to pound/million gallon (US) uses the same 8.345404374 as kilogram/liter
        // to pound/gallon(US). Both the mass and the volume parts are scaled by one million, so 2
        // milligram/liter gives 16.690808748.
        if (firstUnit.equals("milligram/liter") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (8.345404374);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("milligram/liter")) {
            return  value * (0.1198264284371);
        }
        if (firstUnit.equals("milligram/liter") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (10.02241276);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("milligram/liter")) {
            return  value * (0.09977637360846);
        }
        if (firstUnit.equals("milligram/liter") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.00006242796);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("milligram/liter")) {
            return  value * (16018.46352179);
        }

        // As with the per-gallon units, the ppm factors here differ from the milligram/liter ones
        // in the trailing digits: 8.345404357309 here against 8.345404374.
        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (8.345404357309);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("part/million(ppm)")) {
            return  value * (0.1198264286768);
        }
        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (10.02241273996);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("part/million(ppm)")) {
            return  value * (0.09977637380802);
        }
        if (firstUnit.equals("part/million(ppm)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.00006242795987514);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("part/million(ppm)")) {
            return  value * (16018.46355383);
        }

        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (142.8571429012);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (0.006999999997843);
        }
        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (171.5642751034);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (0.005828719291342);
        }
        if (firstUnit.equals("grain/gallon(US)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.001068645640532);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("grain/gallon(US)")) {
            return  value * (935.7638884884);
        }

        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (118.9534550129);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (0.00840664947388);
        }
        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (142.8571429182);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (0.006999999997007);
        }
        if (firstUnit.equals("grain/gallon(UK)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.0008898336376054);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("grain/gallon(UK)")) {
            return  value * (1123.805571894);
        }

        // Per-gallon and per-million-gallon of the same gallon are exactly one million apart, so
        // 0.25 pound/gallon(US) is 250000 pound/million gallon (US).
        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (1000000);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.000001);
        }
        // Crossing both the US/UK gallon and the million scale multiplies the two steps:
        // 1.200949925353 × 1000000 = 1200949.925353.
        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (1200949.925353);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.0000008326741847339);
        }
        // 1 pound/gallon(US) is 7.480519481416 pound/cubic foot, and the per-million-gallon branch
        // below uses this factor divided by one million.
        if (firstUnit.equals("pound/gallon(US)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (7.480519481416);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("pound/gallon(US)")) {
            return  value * (0.1336805555395);
        }

        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (832674.1847339);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.000001200949925353);
        }
        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (1000000);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.000001);
        }
        if (firstUnit.equals("pound/gallon(UK)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (6.228835460574);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("pound/gallon(UK)")) {
            return  value * (0.1605436531964);
        }

        // The US-to-UK factor 1.200949925353 is the same one used between pound/gallon(US) and
        // pound/gallon(UK), since only the gallon differs.
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (1.200949925353);
        }
        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (0.8326741847339);
        }
        if (firstUnit.equals("pound/million gallon (US)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.000007480519481416);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("pound/million gallon (US)")) {
            return  value * (133680.5555395);
        }

        if (firstUnit.equals("pound/million gallon (UK)") && secondUnit.equals("pound/cubic foot")) {
            return  value * (0.000006228835460574);
        }
        if (firstUnit.equals("pound/cubic foot") && secondUnit.equals("pound/million gallon (UK)")) {
            return  value * (160543.6531964);
        }

        // Reached only when no pair branch matched. Identical names return the input whether or
        // not they are known units, so "furlong" to "furlong" returns the value unchanged.
        if (firstUnit.equals(secondUnit)) return value;

        // Unknown or misspelled names, and pairs no branch lists, end here. Callers cannot tell
        // this 0 from converting a value of 0.
        return 0;
    }

}
