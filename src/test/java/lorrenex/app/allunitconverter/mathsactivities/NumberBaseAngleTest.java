/*
 * Checks NumberBase.convertAngle against one hand-worked value and against the shared angle table.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UnitTables;
import unnamed.UnitTablesTest;

/** NumberBase.convertAngle, which the unit screens call for "Angle"; it logs, so it runs on Android. */
@RunWith(RobolectricTestRunner.class)
public class NumberBaseAngleTest {

    @Test
    public void sixtyDegreesIsOneSextant() {
        // 3600 minutes is 60 degrees, one sextant, with an absolute tolerance.
        assertEquals(1, NumberBase.convertAngle("minute", "sextant", 3600.0), 1e-6);
    }

    @Test
    public void everyAngleUnitConvertsToEveryOther() {
        // The lambda adapts convertAngle to the table check's (from, to, value) shape.
        UnitTablesTest.assertTableConverts("Angle", UnitTables.angleNames, UnitTables.angleSymbols,
                (f, t, v) -> NumberBase.convertAngle(f, t, Double.valueOf(v)));
    }
}
