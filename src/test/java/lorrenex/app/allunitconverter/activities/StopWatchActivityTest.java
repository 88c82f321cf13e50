/*
 * Exercises the stopwatch screen. The start image toggles between the start and pause drawables,
 * and the elapsed time appears as minutes:seconds.millis once the fake clock has moved. Reset
 * zeroes the display. A set counter counts each start, and resetting it takes effect only after
 * the time itself was reset.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class StopWatchActivityTest {

    @Test
    public void startRunsTheTimeAndPauseAndResetStopIt() {
        StopWatchActivity activity = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
        ImageView start = activity.findViewById(R.id.txt_stopwatch_start);
        TextView count = activity.findViewById(R.id.txt_count);

        start.performClick();
        // The drawable's source resource shows the running state: pause while counting, start
        // while stopped.
        assertEquals(R.drawable.pause, shadowOf(start.getDrawable()).getCreatedFromResId());
        ShadowSystemClock.advanceBy(Duration.ofMillis(61500));
        // The clock advance alone changes nothing on screen; running one queued main-looper task
        // performs a single display update at the new time.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // 61500 ms is 1 minute and 1.500 seconds.
        assertEquals("01:01.500", count.getText().toString());

        start.performClick();
        assertEquals(R.drawable.start, shadowOf(start.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.txt_stopwatch_reset).performClick();
        // The reset display has two fraction digits, unlike the three shown while running.
        assertEquals("00:00.00", count.getText().toString());
    }

    @Test
    public void everyStartCountsASetAndSetsResetOnlyAfterATimeReset() {
        StopWatchActivity activity = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
        TextView sets = activity.findViewById(R.id.txt_set_count);
        // Four clicks are start, pause, start, pause, so two starts are counted.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.txt_stopwatch_start).performClick();
        }
        assertEquals("Sets : 2", sets.getText().toString());

        activity.findViewById(R.id.txt_stopwatch_reset_sets).performClick();
        // While the time has not been reset, resetting the sets leaves the count unchanged.
        assertEquals("Sets : 2", sets.getText().toString());

        activity.findViewById(R.id.txt_stopwatch_reset).performClick();
        activity.findViewById(R.id.txt_stopwatch_reset_sets).performClick();
        assertEquals("Sets : 0", sets.getText().toString());
    }
}
