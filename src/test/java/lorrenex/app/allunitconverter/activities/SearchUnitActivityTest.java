/*
 * Follows a unit change through the search screen: the converter opens search for its to side, the
 * list is filtered by text, and the tapped row returns in an intent used to build a new converter.
 * The helpers shared from the unit converter's tests set preferences, build the converter intent,
 * press keypad keys and read text.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.converter;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.press;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.settings;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class SearchUnitActivityTest {

    @Test
    public void filtersTheCategoryAndReplacesTheTappedSide() {
        settings("general decimal", "2");
        Activity activity = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Length", "kilometer", "meter")).setup().get();
        press(activity, R.id.txt_8);
        activity.findViewById(R.id.rl_to_unit).performClick();
        // Advances the paused clock by one second so work the click posts with a delay runs and
        // the search intent gets recorded.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent toSearch = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("typeTo", toSearch.getStringExtra("unitType"));

        Activity search = Robolectric.buildActivity(SearchUnitActivity.class, toSearch).setup().get();
        ListView list = search.findViewById(R.id.listview_search);
        assertEquals(UnitTables.lengthNames.length, list.getAdapter().getCount());
        ((EditText) search.findViewById(R.id.et_search_unit)).setText("MILE");
        // Stays -1 unless some row equals mile exactly.
        int mile = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The query is upper case yet every remaining row contains mile in lower case, so
            // matching ignores case.
            assertEquals(true, ((String) list.getAdapter().getItem(i)).toLowerCase().contains("mile"));
            if (list.getAdapter().getItem(i).equals("mile")) {
                mile = i;
            }
        }
        Shadows.shadowOf(list).performItemClick(mile);
        Intent back = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals("kilometer", back.getStringExtra("unitFrom"));
        assertEquals("mile", back.getStringExtra("unitTo"));

        Activity converted = Robolectric.buildActivity(UnitConversionActivity.class, back).setup().get();
        assertEquals("mile", text(converted, R.id.txt_to_unit_name));
        assertEquals("8", text(converted, R.id.txt_from_value));
        // The typed 8 survives the round trip: 8 km ≈ 4.97097 mi, shown with the two places set at
        // the start.
        assertEquals("4.97", text(converted, R.id.txt_to_value));
    }
}
