/*
 * Converts a permeability value between five named units by looking up one fixed multiplier for
 * each ordered pair of distinct names in a single if-else chain. All twenty pairs carry their own
 * constant, so the two directions of a pair are separate literals rather than one factor inverted.
 * Equal names return the value itself, and any other pair returns 0.0.
 */
package unnamed;

public class PermeabilityConverter {
    /**
     * A null fromUnit throws NullPointerException at its first equals call. A null value throws
     * only when a branch or the same-unit check unboxes it, so an unmatched pair still returns
     * 0.0.
     */
    public static double convert(String fromUnit, String toUnit, Double value) {
        // This stays the result for any pair no branch matches, including unknown or misspelled
        // names.
        double converted = 0.0;
        
        // kg per pascal per second per m2 to others
        if (fromUnit.equals("kg per pascal per second per m2") && toUnit.equals("Permeability - 0°C")) {
            // For example, a value of 2 gives 2 * 17478392337.0 = 34956784674.0.
            converted = value * 17478392337.0;
        } else if (fromUnit.equals("kg per pascal per second per m2") && toUnit.equals("Permeability - 23°C")) {
            converted = value * 17405682955.0;
        } else if (fromUnit.equals("kg per pascal per second per m2") && toUnit.equals("Permeability Inches - 0°C")) {
            converted = value * 688127055780.0;
        } else if (fromUnit.equals("kg per pascal per second per m2") && toUnit.equals("Permeability Inches - 23°C")) {
            converted = value * 685264752037.0;
        }
        
        // Permeability - 0°C to others
        else if (fromUnit.equals("Permeability - 0°C") && toUnit.equals("kg per pascal per second per m2")) {
            // This factor is close to the reciprocal of 17478392337.0 but not exactly equal to it,
            // so their product is about 1.0 and a round trip can drift slightly.
            converted = value * 5.721349999e-11;
        } else if (fromUnit.equals("Permeability - 0°C") && toUnit.equals("Permeability - 23°C")) {
            converted = value * 0.9958400418;
        } else if (fromUnit.equals("Permeability - 0°C") && toUnit.equals("Permeability Inches - 0°C")) {
            converted = value * 39.370157306;
        } else if (fromUnit.equals("Permeability - 0°C") && toUnit.equals("Permeability Inches - 23°C")) {
            converted = value * 39.206394891;
        }
        
        // Permeability - 23°C to others
        else if (fromUnit.equals("Permeability - 23°C") && toUnit.equals("kg per pascal per second per m2")) {
            converted = value * 5.745249999e-11;
        } else if (fromUnit.equals("Permeability - 23°C") && toUnit.equals("Permeability - 0°C")) {
            converted = value * 1.0041773358;
        } else if (fromUnit.equals("Permeability - 23°C") && toUnit.equals("Permeability Inches - 0°C")) {
            converted = value * 39.534619672;
        } else if (fromUnit.equals("Permeability - 23°C") && toUnit.equals("Permeability Inches - 23°C")) {
            converted = value * 39.370173166;
        }
        
        // Permeability Inches - 0°C to others
        else if (fromUnit.equals("Permeability Inches - 0°C") && toUnit.equals("kg per pascal per second per m2")) {
            converted = value * 1.453219999e-12;
        }else if (fromUnit.equals("Permeability Inches - 0°C") && toUnit.equals("Permeability - 0°C")) {
            // Names must match exactly, including the degree sign and the spaces around the
            // hyphen.
            converted = value * 0.0253999493;
        }else if (fromUnit.equals("Permeability Inches - 0°C") && toUnit.equals("Permeability - 23°C")) {
            converted = value * 0.0252942866;
        } else if (fromUnit.equals("Permeability Inches - 0°C") && toUnit.equals("Permeability Inches - 23°C")) {
            converted = value * 0.995840443;
        }
        
        // Permeability Inches - 23°C to others
        else if (fromUnit.equals("Permeability Inches - 23°C") && toUnit.equals("kg per pascal per second per m2")) {
            converted = value * 1.459289999e-12;
        }else if (fromUnit.equals("Permeability Inches - 23°C") && toUnit.equals("Permeability - 0°C")) {
            converted = value * 0.0255060432;
        }
        else if (fromUnit.equals("Permeability Inches - 23°C") && toUnit.equals("Permeability - 23°C")) {
            converted = value * 0.0253999391;
        } else if (fromUnit.equals("Permeability Inches - 23°C") && toUnit.equals("Permeability Inches - 0°C")) {
            converted = value * 1.0041769312;
        }
        
        // conversion not needed
        if (fromUnit.equals(toUnit)) converted = value;
        
        // The same-unit check after the chain overrides nothing the chain set, since every listed
        // pair has two different names. Equal names therefore return the value unchanged, so 4.5
        // gives 4.5.
        return converted;
    }
}
