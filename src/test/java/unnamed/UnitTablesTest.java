/*
 * Runs every unit table through the converter its category uses and checks that each pair of units
 * converts without error and round-trips. assertTableConverts takes parallel name and symbol
 * arrays plus a Converter adapter, and tries every ordered pair of units, including a unit to
 * itself. The single test calls it once per category. Lambdas adapt converters that take a number;
 * method references are used where the converter already takes three strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.UnitTables.*;

import org.junit.Test;

/** Every unit table against the converter its category's screens call. */
public class UnitTablesTest {

    /** A converter called as UnitConversionActivity and AllUnitConversionActivity call it. */
    public interface Converter {
        /**
         * The value is passed as text, as entered on screen; converters that take a number are
         * wrapped in lambdas that parse it.
         */
        double convert(String from, String to, String value);
    }

    /**
     * Converts 2 from every unit to every unit of the table: no exception, a finite non-zero
     * result, the input back for the same unit, and (within the tables' rounding) on the way back.
     */
    public static void assertTableConverts(String category, String[] names, String[] symbols,
            Converter converter) {
        // Names and symbols are parallel arrays; a length mismatch fails before any conversion is
        // tried.
        assertEquals(category + " symbols", names.length, symbols.length);
        // n units give n² ordered pairs, each converted twice (there and back); for example, 10
        // units make 100 pairs and 200 calls.
        for (String from : names) {
            for (String to : names) {
                // Label that names the category and the unit pair in every failure message.
                String pair = category + ": " + from + " -> " + to;
                try {
                    double result = converter.convert(from, to, "2");
                    // Rejects a zero, infinite or NaN result, which catches factors that underflow
                    // or overflow, or a case that yields no number.
                    assertTrue(pair + " = " + result, result != 0 && !Double.isInfinite(result)
                            && !Double.isNaN(result));
                    // Converting a unit to itself must return the input within an absolute 2e-3,
                    // so 1.998 to 2.002 passes.
                    if (from.equals(to)) assertEquals(pair, 2, result, 2e-3);
                    // String.valueOf gives a string that parses back to the same double, so the
                    // 2e-2 tolerance (1% of 2) covers only rounding inside the tables.
                    assertEquals(pair + " and back", 2,
                            converter.convert(to, from, String.valueOf(result)), 2e-2);
                } catch (RuntimeException e) {
                    fail(pair + " throws " + e);
                }
            }
        }
    }

    @Test
    public void everyUnitOfEveryTableConvertsToEveryOther() {
        // The temperature table has no symbol array, so its names are passed twice and the length
        // check always passes.
        assertTableConverts("Temperature", temperatureScaleNames, temperatureScaleNames,
                (f, t, v) -> TemperatureConverter.convertTemperature(f, t, Double.parseDouble(v)));
        // Method references are used where the converter already takes (from, to, value) as three
        // strings.
        assertTableConverts("Weight", massNames, massSymbols,
                MassUnitConverter::convert);
        assertTableConverts("Length", lengthNames, lengthSymbols,
                UnitConverter::convert);
        assertTableConverts("Speed", speedNames, speedSymbols,
                VelocityConverter::convert);
        assertTableConverts("Volume", volumeNames, volumeSymbols,
                VolumeConverter::convert);
        assertTableConverts("Time", timeNames, timeSymbols,
                TimeConverter::convertTime);
        assertTableConverts("Area", areaNames, areaSymbols,
                AreaUnitConverter::convert);
        assertTableConverts("Fuel", fuelConsumptionNames, fuelConsumptionSymbols,
                FuelEconomyConverter::convertFuelEconomy);
        assertTableConverts("Pressure", pressureNames, pressureSymbols,
                PressureConverter::convertPressure);
        assertTableConverts("Energy", energyNames, energySymbols,
                EnergyConverter::convert);
        assertTableConverts("Storage", dataStorageNames, dataStorageSymbols,
                StorageUnitConverter::convert);
        assertTableConverts("Luminance", luminanceNames, luminanceSymbols,
                LuminanceConverter::convert);
        assertTableConverts("Current", currentNames, currentSymbols,
                CurrentUnitConverter::convert);
        assertTableConverts("Force", forceNames, forceSymbols,
                ForceUnitConverter::convertForce);
        assertTableConverts("Sound", logRatioNames, logRatioSymbols,
                (f, t, v) -> LogarithmicUnitConverter.convert(f, t, Double.valueOf(v)));
        assertTableConverts("Frequency", frequencyNames, frequencySymbols,
                SpectralUnitConverter::convertFrequencyWavelength);
        assertTableConverts("Image", typographicLengthNames, typographicLengthSymbols,
                LengthConverter::convert);
        assertTableConverts("Cooking", cookingVolumeNames, cookingVolumeSymbols,
                CookingMeasureConverter::convert);
        assertTableConverts("Radiation", doseRateNames, doseRateSymbols,
                RadiationDoseRateConverter::convert);
        assertTableConverts("Resistance", resistanceNames, resistanceSymbols,
                ResistanceConverter::convert);
        assertTableConverts("Power", powerNames, powerSymbols,
                PowerUnitConverter::convert);
        assertTableConverts("Flow", flowRateNames, flowRateSymbols,
                FlowRateConverter::convertFlowRate);
        assertTableConverts("Concentration", concentrationNames, concentrationSymbols,
                MolarConcentrationConverter::convert);
        assertTableConverts("Magnet", magneticFluxNames, magneticFluxSymbols,
                MagneticFluxConverter::convert);
        assertTableConverts("Viscosity", viscosityNames, viscositySymbols,
                ViscosityConverter::convert);
        assertTableConverts("Torque", torqueNames, torqueSymbols,
                TorqueConverter::convert);
        assertTableConverts("Density", densityNames, densitySymbols,
                DensityUnitConverter::convert);
        assertTableConverts("Fuel Efficiency", specificEnergyNames, specificEnergySymbols,
                EnergyDensityConverter::convertEnergy);
        assertTableConverts("Conductance", conductanceNames, conductanceSymbols,
                ConductanceConverter::convert);
        assertTableConverts("Inductance", inductanceNames, inductanceSymbols,
                InductanceConverter::convert);
        assertTableConverts("Capacitance", capacitanceNames, capacitanceSymbols,
                CapacitanceUnitConverter::convert);
        assertTableConverts("Heat Density", radiantExposureNames, radiantExposureSymbols,
                (f, t, v) -> RadiantExposureConverter.convert(f, t, Double.valueOf(v)));
        assertTableConverts("Surface Tension", surfaceTensionNames, surfaceTensionSymbols,
                SurfaceTensionConverter::convert);
        assertTableConverts("Resolution", resolutionNames, resolutionSymbols,
                (f, t, v) -> ResolutionConverter.convert(f, t, Double.valueOf(v)));
        assertTableConverts("Permeability", permeabilityNames, permeabilitySymbols,
                (f, t, v) -> PermeabilityConverter.convert(f, t, Double.valueOf(v)));
        assertTableConverts("Inertia", momentOfInertiaNames, momentOfInertiaSymbols,
                MomentOfInertiaConverter::convert);
        assertTableConverts("Charge", chargeNames, chargeSymbols,
                ChargeUnitConverter::convert);
        assertTableConverts("Illumination", illuminanceNames, illuminanceSymbols,
                IlluminanceConverter::convert);
        assertTableConverts("Heat Capacity", specificHeatNames, specificHeatSymbols,
                SpecificHeatConverter::convert);
        assertTableConverts("Prefix", prefixNames, prefixSymbols,
                SiPrefixConverter::convertBetweenPrefixes);
        assertTableConverts("solution", massConcentrationNames, massConcentrationSymbols,
                (f, t, v) -> ConcentrationConverter.convert(f, t, Double.valueOf(v)));
        assertTableConverts("conductivity", conductivityNames, conductivitySymbols,
                (f, t, v) -> ConductivityConverter.convert(f, t, Double.valueOf(v)));
        // The category string only labels failure messages, so it can differ from the name of the
        // table it checks, as here.
        assertTableConverts("Current Density", magneticFieldNames, magneticFieldSymbols,
                (f, t, v) -> MagneticFieldConverter.convert(f, t, Double.valueOf(v)));
        // Angle (NumberBase.convertAngle) is checked in mathsactivities.NumberBaseAngleTest.
    }
}
