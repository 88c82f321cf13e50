/*
 * Tests the list of saved custom units. With nothing stored, the empty message shows. After a JSON
 * array of two units is saved under customUnitsKey, a newly set up activity hides the message and
 * lists the units in stored order. Tapping a row starts the custom converter with that unit's
 * fields and its index as a string, and the button starts the editor in create mode.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class CustomUnitActivityTest {

    @Test
    public void listsSavedUnitsOpensTheConverterAndTheEditor() {
        // This instance is built before anything is saved, so it shows the empty state.
        Activity empty = Robolectric.setupActivity(CustomUnitActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_custom_units).getVisibility());

        // The save comes before the second activity is set up, so that activity reads both units.
        // Each object holds fromName, toName, fromSymbol, toSymbol, relation and desc, and the
        // second has an empty desc.
        PreferenceReader.save(RuntimeEnvironment.getApplication(), UnitTables.customUnitsKey,
                "[{\"fromName\":\"Mile\",\"toName\":\"Kilometer\",\"fromSymbol\":\"mi\",\"toSymbol\":\"km\","
                        + "\"relation\":\"1.609\",\"desc\":\"road\"},{\"fromName\":\"Cup\",\"toName\":\"Spoon\","
                        + "\"fromSymbol\":\"c\",\"toSymbol\":\"sp\",\"relation\":\"16\",\"desc\":\"\"}]");
        Activity activity = Robolectric.setupActivity(CustomUnitActivity.class);
        ListView list = activity.findViewById(R.id.lv_custom_units);
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_custom_units).getVisibility());
        // populateItems makes the list create its row views, so getChildAt works without a real
        // layout pass.
        Shadows.shadowOf(list).populateItems();
        assertEquals("Spoon", ((TextView) list.getChildAt(1).findViewById(R.id.txt_to_custom_unit_name)).getText().toString());

        Shadows.shadowOf(list).performItemClick(1);
        Intent convert = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomUnitConversionActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals("Cup", convert.getStringExtra("fromUnit"));
        assertEquals("16", convert.getStringExtra("relation"));
        // The position goes as the string "1", the index of the tapped row.
        assertEquals("1", convert.getStringExtra("position"));

        activity.findViewById(R.id.fab_custom_unit).performClick();
        Intent add = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCustomUnitActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("fromCreate", add.getStringExtra("fromWhere"));
    }
}
