/*
 * Tests the counter screen. The plus and minus keys step the count shown, reset returns it to 0,
 * and the count must still show after the activity is recreated.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

    @Test
    public void plusMinusAndResetChangeTheCount() {
        CounterActivity activity = Robolectric.setupActivity(CounterActivity.class);
        TextView count = activity.findViewById(R.id.txt_count);

        activity.findViewById(R.id.txt_counter_plus).performClick();
        activity.findViewById(R.id.txt_counter_plus).performClick();
        activity.findViewById(R.id.txt_counter_minus).performClick();
        // Two plus presses and one minus press leave 1.
        assertEquals("1", count.getText().toString());

        activity.findViewById(R.id.txt_counter_reset).performClick();
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void theCountSurvivesARotation() {
        ActivityController<CounterActivity> controller = Robolectric.buildActivity(CounterActivity.class).setup();
        controller.get().findViewById(R.id.txt_counter_plus).performClick();
        controller.get().findViewById(R.id.txt_counter_plus).performClick();
        // recreate destroys and rebuilds the activity as a rotation does. The new instance is read
        // through the controller because the old one is gone.
        controller.recreate();
        assertEquals("2", ((TextView) controller.get().findViewById(R.id.txt_count)).getText().toString());
    }
}
