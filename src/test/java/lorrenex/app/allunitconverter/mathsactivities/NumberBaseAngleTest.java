package lorrenex.app.allunitconverter.mathsactivities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.UnitTables;
import unnamed.UnitTablesTest;

/** NumberBase.convertAngle, which the unit screens call for "Angle". */
public class NumberBaseAngleTest {

    @Test
    public void sixtyDegreesIsOneSextant() {
        assertEquals(1, NumberBase.convertAngle("minute", "sextant", 3600.0), 1e-6);
    }

    @Test
    public void everyAngleUnitConvertsToEveryOther() {
        UnitTablesTest.assertTableConverts("Angle", UnitTables.angleNames, UnitTables.angleSymbols,
                (f, t, v) -> NumberBase.convertAngle(f, t, Double.valueOf(v)));
    }
}
