/*
 * Checks the world clock list. It holds one row per time zone id from java.util.TimeZone, and it
 * keeps that count across a stop and restart. Its search filter narrows the rows to the matching
 * zone, and each row shows a 12-hour local time.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class WorldTimeTest {

    @Test
    public void listsEveryZoneOnceAndFiltersOnTheSearch() throws Exception {
        ActivityController<WorldTime> controller = Robolectric.buildActivity(WorldTime.class).setup();
        WorldTime activity = controller.get();
        ListView list = activity.findViewById(R.id.list);
        // The expected count comes from the same JVM zone table, so the check does not depend on
        // how many zones a given platform has.
        int zones = TimeZone.getAvailableIDs().length;
        assertEquals(zones, list.getAdapter().getCount());

        // Coming back to the screen lists the zones again, not twice.
        controller.pause().stop().restart().start().resume();
        assertEquals(zones, list.getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.et_search)).setText("tokyo");
        // The filter runs on its own thread, then publishes on the main one.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            // Idling the main looper lets the filter's posted result reach the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        // Passing a null convertView makes the adapter inflate and fill a new row.
        View row = adapter.getView(0, null, list);
        assertEquals("Asia/Tokyo", ((TextView) row.findViewById(R.id.txt_timezone)).getText().toString());
        String time = ((TextView) row.findViewById(R.id.txt_time)).getText().toString();
        // The hour may have one or two digits, followed by two minute digits and AM or PM.
        assertEquals(true, time.matches("\\d{1,2}:\\d{2} (AM|PM)"));
    }
}
