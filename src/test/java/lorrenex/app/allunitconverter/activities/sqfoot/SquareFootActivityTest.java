/*
 * Fills the square-foot screen's length, width and price, clicks calculate and checks the area and
 * cost in the dialog, shown to three decimals.
 */
package lorrenex.app.allunitconverter.activities.sqfoot;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class SquareFootActivityTest {

    @Test
    public void rectangleGivesSquareFeetAndCost() {
        SquareFootActivity activity = Robolectric.buildActivity(SquareFootActivity.class).setup().get();
        // Runs whatever the activity queued on the main looper during start-up before the fields
        // are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_length_ft)).setText("12");
        ((EditText) activity.findViewById(R.id.et_length_in)).setText("6");
        ((EditText) activity.findViewById(R.id.et_wd_ft)).setText("10");
        ((EditText) activity.findViewById(R.id.et_price_per_ft)).setText("2");
        activity.findViewById(R.id.bt_calculate).performClick();
        ShadowLooper.idleMainLooper();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // 12 ft 6 in is 12.5 ft, and 12.5 × 10 = 125 sq ft; at 2 per square foot the cost is 250.
        // The width inch field is left as it starts.
        assertEquals("Square Footage:\n125.000sq.ft \nTotal Cost:\n $ 250.000\n", message.getText().toString());
    }
}
