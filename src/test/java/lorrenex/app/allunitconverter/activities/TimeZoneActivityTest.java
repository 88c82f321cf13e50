/*
 * Follows the time zone comparison screen through the search round trip. Opened from the tools
 * screen, it starts with Asia/Calcutta against GMT. Tapping the target zone starts the search
 * screen with an extra naming which side is being picked. Choosing a match starts the comparison
 * screen again, with both zone ids in extras, and that new instance is built from the returned
 * intent to check the difference.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneActivityTest {

    /**
     * Reads the text of any TextView on the given activity.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void comparesTwoZonesAndPicksAnotherThroughTheSearch() {
        Intent fromTools = new Intent(RuntimeEnvironment.getApplication(), TimeZoneActivity.class)
                .putExtra("fromWhere", "fromToolsFrag");
        TimeZoneActivity activity = Robolectric.buildActivity(TimeZoneActivity.class, fromTools).setup().get();
        assertEquals("Asia/Calcutta", text(activity, R.id.txt_time_zone_from_pointer));
        assertEquals("GMT", text(activity, R.id.txt_time_zone_to_pointer));
        // Calcutta is five and a half hours ahead of GMT, so the difference is shown as +5:30.
        assertEquals("Time Difference : +5:30", text(activity, R.id.txt_time_diff));

        activity.findViewById(R.id.rl_to_time_zone).performClick();
        // Takes the intent the click started, without running the activity, so it can be checked
        // and then used to build the search screen.
        Intent toSearch = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchTimeZoneActivity.class.getName(), toSearch.getComponent().getClassName());
        // The search intent carries its side under the lowercase key "fromwhere", while the intent
        // coming back uses "fromWhere".
        assertEquals("fromTo", toSearch.getStringExtra("fromwhere"));

        SearchTimeZoneActivity search = Robolectric.buildActivity(SearchTimeZoneActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("sydney");
        ListView list = search.findViewById(R.id.lv_search_time_zone);
        // Typing "sydney" leaves exactly one zone, so the case of the search text does not matter.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent back = shadowOf(search).getNextStartedActivity();
        assertEquals("fromSearch", back.getStringExtra("fromWhere"));
        // The search passes back the unchanged source zone together with the picked target.
        assertEquals("Asia/Calcutta", back.getStringExtra("from_id"));
        assertEquals("Australia/Sydney", back.getStringExtra("to_id"));

        TimeZoneActivity again = Robolectric.buildActivity(TimeZoneActivity.class, back).setup().get();
        assertEquals("Australia/Sydney", text(again, R.id.txt_time_zone_to_pointer));
        // The difference is that of the clocks shown, daylight saving included.
        long now = System.currentTimeMillis();
        // Worked example: if Sydney is at +11:00, it is 330 minutes ahead of Calcutta, which gives
        // "-5:30"; at +10:00 it gives "-4:30". The format puts the minus sign in itself, so it
        // expects Sydney to be ahead.
        int minutes = (TimeZone.getTimeZone("Australia/Sydney").getOffset(now)
                - TimeZone.getTimeZone("Asia/Calcutta").getOffset(now)) / 60000;
        assertEquals(String.format("Time Difference : -%d:%02d", minutes / 60, minutes % 60),
                text(again, R.id.txt_time_diff));
    }
}
