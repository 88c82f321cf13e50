/*
 * Checks that every row of the on-screen cooking table agrees, within 1%, with
 * CookingMeasureConverter converting one of the row's source unit into the row's target unit.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorrenex.app.allunitconverter.R;
import unnamed.CookingMeasureConverter;

@RunWith(RobolectricTestRunner.class)
public class CookingMeasurementActivityTest {

    @Test
    public void showsATableThatAgreesWithTheConverter() {
        CookingMeasurementActivity activity = Robolectric.buildActivity(CookingMeasurementActivity.class).setup().get();
        assertEquals("Cooking Measurements", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        TableLayout table = activity.findViewById(R.id.tools_cooking_table);
        // Requiring more than 10 rows keeps the loop from passing on an empty table.
        assertEquals(true, table.getChildCount() > 10);
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            // The first two characters of the left cell are dropped to leave the unit name. The
            // right cell is split once at its first space into number and unit, so a unit name
            // with spaces stays whole.
            String from = ((TextView) row.getChildAt(0)).getText().toString().substring(2);
            String[] to = ((TextView) row.getChildAt(2)).getText().toString().split(" ", 2);
            // ml and g are of water, the converter's gram.
            String toUnit = to[1].equals("ml") || to[1].equals("g") ? "Gram - Euro" : to[1];
            double expected = Double.parseDouble(to[0]);
            // The tolerance is 1% of the expected value, so a row reading 240 passes for any
            // result from 237.6 to 242.4.
            assertEquals(from + " = " + to[1], expected, CookingMeasureConverter.convert(from, toUnit, "1"), expected * 0.01);
        }
    }
}
