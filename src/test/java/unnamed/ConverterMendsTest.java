/*
 * Pins conversion factors for several converter classes by checking each pair against a
 * hand-worked value. Most checks use a tolerance relative to the expected value; the temperature
 * cases use a fixed one because several of them expect 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The converter pairs that gave wrong results in the first commit. */
public class ConverterMendsTest {

    /**
     * The tolerance is one millionth of the expected value, so an expected 0 would have to match
     * exactly.
     */
    private static void assertClose(String pair, double expected, double actual) {
        assertEquals(pair, expected, actual, Math.abs(expected) * 1e-6);
    }

    @Test
    public void currentIsNoLongerTimesTen() {
        // The same unit in and out must return the input unchanged: 2 A stays 2.
        assertClose("A -> A", 2, CurrentUnitConverter.convert("ampere", "ampere", "2"));
        assertClose("kA -> A", 1000, CurrentUnitConverter.convert("kilo ampere", "ampere", "1"));
    }

    @Test
    public void molarConcentrationSpellingsAndFactorsAgree() {
        assertClose("kmol/cm3 itself", 2, MolarConcentrationConverter.convert(
                "Kilo mol per cubic centimeter", "Kilo mol per cubic centimeter", "2"));
        // 1 kmol/L is 1000 mol/L, so 2 gives 2000.
        assertClose("kmol/L -> mol/L", 2000, MolarConcentrationConverter.convert(
                "Kilo mol per liter", "mol per liter", "2"));
        // 1 mmol per cm³ is 1000 mmol per litre, which is 1 mol/L; likewise 1 mol/L equals 1
        // mmol/mL.
        assertClose("mmol/cm3 -> mol/L", 2, MolarConcentrationConverter.convert(
                "Milli mol per cubic centimeter", "mol per liter", "2"));
        assertClose("mol/L -> mmol/mL", 2, MolarConcentrationConverter.convert(
                "mol per liter", "Milli mol per milliliter", "2"));
    }

    @Test
    public void langleyConvertsToJoulesAndCalories() {
        // 1 langley is 1 cal/cm², which is 4.184 J over 10⁻⁴ m², or 41,840 J/m².
        assertClose("Ly -> J/m2", 41840,
                RadiantExposureConverter.convert("langley", "joule per square meter", 1.0));
        assertClose("Ly -> cal/cm2", 2,
                RadiantExposureConverter.convert("langley", "calorie per square centimeter", 2.0));
    }

    @Test
    public void conductivityPairFactors() {
        // Each row gives the from unit, the to unit and the factor for 1.0. The rows agree with
        // each other: 1e7 × 8.987524324e11 ≈ 8.99e18 for Abmho/m to Statmho/cm, the last row is
        // its reciprocal, and the Statmho/m row is 100 times it.
        String[][] pairs = {{"Abmho/meter", "mho/centimeter", "1e7"},
                {"mho/centimeter", "Statmho/centimeter", "8.987524324e11"},
                {"Abmho/meter", "Abmho/centimeter", "1e-2"},
                {"Abmho/meter", "Statmho/meter", "8.987524324e20"},
                {"Statmho/centimeter", "Abmho/meter", "1.112653456002e-19"}};
        for (String[] p : pairs) {
            assertClose(p[0] + " -> " + p[1], Double.parseDouble(p[2]),
                    ConductivityConverter.convert(p[0], p[1], 1.0));
        }
    }

    @Test
    public void delisleIsHundredMinusCelsiusTimesOneAndAHalf() {
        // 100 °C (water boils) is 0 °De, 0 °C is 150 °De.
        Object[][] cases = {{"Celcius", "Delisle", 0.0, 150.0}, {"Delisle", "Celcius", 150.0, 0.0},
                {"Fahrenheit", "Delisle", 212.0, 0.0}, {"Delisle", "Fahrenheit", 150.0, 32.0},
                {"Kelvin", "Delisle", 273.15, 150.0}, {"Delisle", "Kelvin", 0.0, 373.15},
                {"Rankine", "Delisle", 491.67, 150.0}, {"Delisle", "Rankine", 0.0, 671.67},
                {"Newton", "Delisle", 33.0, 0.0}, {"Delisle", "Newton", 150.0, 0.0},
                {"Delisle", "Réaumur", 0.0, 80.0}, {"Rømer", "Delisle", 60.0, 0.0},
                {"Delisle", "Rømer", 150.0, 7.5}};
        // The fixed 1e-9 tolerance is used because assertClose would allow no error on the
        // expected results of 0.
        for (Object[] c : cases) {
            double result = TemperatureConverter.convertTemperature(
                    (String) c[0], (String) c[1], (double) c[2]);
            assertEquals(c[0] + " -> " + c[1], (double) c[3], result, 1e-9);
        }
    }

    @Test
    public void jouleCentimeterIsHundredNewtons() {
        // 1 J/cm is 1 J over 0.01 m, which is 100 N; the reverse is 0.01.
        assertClose("J/cm -> N", 100,
                ForceUnitConverter.convertForce("joule/centimeter", "newton", "1"));
        assertClose("N -> J/cm", 0.01,
                ForceUnitConverter.convertForce("newton", "joule/centimeter", "1"));
    }

    @Test
    public void reciprocalUnitsConvertAsOneOverX() {
        // L/100 km is 100 divided by km/L: 100 / 10 = 10 and 100 / 5 = 20.
        assertClose("10 km/L -> L/100 km", 10,
                FuelEconomyConverter.convertFuelEconomy("kilometer/liter", "liter/100 km", "10"));
        assertClose("5 L/100 km -> km/L", 20,
                FuelEconomyConverter.convertFuelEconomy("liter/100 km", "kilometer/liter", "5"));
        // Swapping numerator and denominator inverts the value: 1 / 2 = 0.5.
        assertClose("2 J/kg -> kg/J", 0.5,
                EnergyDensityConverter.convertEnergy("joule/kilogram", "kilogram/joule", "2"));
        // 1 kJ/kg inverted is 1 kg/kJ, or 1000 g/kJ, and 1 kWh is 3600 kJ, so the result is 3.6e6
        // g/kWh.
        assertClose("1 kJ/kg -> g/kWh", 3.6e6,
                EnergyDensityConverter.convertEnergy("kilojoule/kilogram", "gram/kilowatt/hour",
                        "1"));
        // Wavelength is c / f with c = 299,792,458 m/s: 1 kHz gives 299,792.458 m, which is
        // 299.792458 km, and a 1 m wavelength is 299.792458 MHz.
        assertClose("1 kHz -> wavelength in km", 299.792458, SpectralUnitConverter
                .convertFrequencyWavelength("kilohertz", "wavelength in kilometers", "1"));
        assertClose("1 wavelength in m -> MHz", 299.792458, SpectralUnitConverter
                .convertFrequencyWavelength("wavelength in meters", "megahertz", "1"));
    }
}
