/*
 * Tests the all-unit search screen under Robolectric. Typing a unit name must narrow the list to
 * one row, and tapping that row must finish the search and start the converter with the unit's
 * category, the unit itself and a default target unit. The converter is then built from that
 * intent and driven with its keypad to show it produces a value. The tap helper carries the
 * search, tap and intent capture that both tests repeat.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.press;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.settings;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class AllUnitSearchActivityTest {

    /** Searches all units for the name, taps its single row and returns the converter's intent. */
    static Intent tap(String name) {
        Activity search = Robolectric.setupActivity(AllUnitSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_unit)).setText(name);
        ListView list = search.findViewById(R.id.listview_all_unit_search);
        assertEquals(name, 1, list.getAdapter().getCount());
        Shadows.shadowOf(list).performItemClick(0);
        // The tap must finish the search screen, and the started intent is read from its shadow,
        // since Robolectric records the intent rather than launching the converter.
        assertTrue(search.isFinishing());
        return Shadows.shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void findsAUnitOfAnyCategoryAndOpensItsConverter() {
        settings("general decimal", "2");
        Activity search = Robolectric.setupActivity(AllUnitSearchActivity.class);
        ListView list = search.findViewById(R.id.listview_all_unit_search);
        // With no text typed, the list must hold more rows than the length and mass tables
        // together, which shows it spans more than those categories.
        assertTrue(list.getAdapter().getCount() > UnitTables.lengthNames.length + UnitTables.massNames.length);

        Intent intent = tap("astronomical unit");
        assertEquals(UnitConversionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Length", intent.getStringExtra("type"));
        // The default target is index 1 of the category's own name table, its second unit.
        assertEquals(UnitTables.lengthNames[1], intent.getStringExtra("unitTo"));
        Activity converter = Robolectric.buildActivity(UnitConversionActivity.class, intent).setup().get();
        assertEquals("astronomical unit", text(converter, R.id.txt_from_unit_name));
        press(converter, R.id.txt_1);
        // Only that some converted text appears is checked, not its value.
        assertEquals(true, text(converter, R.id.txt_to_value).length() > 0);

        // a unit of a category whose table has symbols arrives with its symbol
        assertEquals(UnitTables.luminanceSymbols[3], tap("Foot lambert").getStringExtra("unitFromPointer"));
    }

    @Test
    public void categoriesWithoutATileTableGetTheirOwnDefaultTarget() {
        settings("scientific", "2");
        // Each row holds the search term, the expected type extra and the expected default target.
        // A category's type name need not match its table's name: "Current Density" targets
        // magneticFieldNames[1] and "solution" targets massConcentrationNames[1].
        String[][] cases = {{"joule per square meter", "Heat Density", UnitTables.radiantExposureNames[1]},
                {"Statmho/centimeter", "conductivity", UnitTables.conductivityNames[1]},
                {"pound/million gallon (UK)", "solution", UnitTables.massConcentrationNames[1]},
                {"abampere/inch", "Current Density", UnitTables.magneticFieldNames[1]}};
        for (String[] c : cases) {
            Intent intent = tap(c[0]);
            assertEquals(c[1], intent.getStringExtra("type"));
            assertEquals(c[2], intent.getStringExtra("unitTo"));
            Activity converter = Robolectric.buildActivity(UnitConversionActivity.class, intent).setup().get();
            press(converter, R.id.txt_1);
            // One unit of each category must convert to a non-zero number, with the search term as
            // the failure message.
            assertNotEquals(c[0], 0.0, Double.parseDouble(text(converter, R.id.txt_to_value)), 0.0);
        }
    }
}
