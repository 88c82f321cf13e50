/*
 * Drives the CAGR screen through Robolectric. An empty calculation raises an alert, a filled one
 * writes the rate into show_rr, and reset clears the inputs and the period spinner. A second case
 * repeats the calculation past the eighth click with activity checking switched on, so starting an
 * activity that no installed app can handle would fail. It expects the result to stay and no alert
 * to appear.
 */
package lorrenex.app.allunitconverter.activities.cagr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class CAGRActivityTest {

    /**
     * Sets the text of the view with the given id; the cast is unchecked, so the id must name an
     * EditText.
     */
    private static void type(CAGRActivity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Reads back an EditText's current text; it is also used for show_rr, so that view must be an
     * EditText for the cast to hold.
     */
    private static String text(CAGRActivity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cagrForAPeriodResetAndBadInput() {
        CAGRActivity a = Robolectric.buildActivity(CAGRActivity.class, new Intent()).setup().get();
        a.findViewById(R.id.calculate).performClick();
        // The alert is shown through the main looper, so queued work is run before asking for the
        // latest dialog.
        ShadowLooper.idleMainLooper();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter correct values", Shadows.shadowOf(error).getMessage().toString());

        type(a, R.id.editinvestment, "1000");
        type(a, R.id.editreturns, "2000");
        type(a, R.id.edityears, "60");
        ((Spinner) a.findViewById(R.id.spinner1)).setSelection(1); // Months
        a.findViewById(R.id.calculate).performClick();
        // 60 months is 5 years; 2000 / 1000 = 2 and 2^(1/5) is about 1.1487, which appears here as
        // 14.8.
        assertEquals("CAGR : 14.8 %", text(a, R.id.show_rr));

        a.findViewById(R.id.reset).performClick();
        // Reset writes "0" into the investment field rather than emptying it, while the result
        // view is emptied.
        assertEquals("0", text(a, R.id.editinvestment));
        assertEquals("", text(a, R.id.show_rr));
        assertEquals("Years", ((Spinner) a.findViewById(R.id.spinner1)).getSelectedItem());
    }

    @Test
    public void eighthResultStandsWithoutAStoreApp() {
        // Nothing here handles the market:// link the eighth calculation opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        CAGRActivity a = Robolectric.buildActivity(CAGRActivity.class, new Intent()).setup().get();
        type(a, R.id.editinvestment, "1000");
        type(a, R.id.editreturns, "2000");
        type(a, R.id.edityears, "5");
        // Nine clicks go past the eighth calculation, and the same inputs give the same rate each
        // time.
        for (int i = 0; i < 9; i++) {
            a.findViewById(R.id.calculate).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals("CAGR : 14.8 %", text(a, R.id.show_rr));
        // Robolectric clears dialogs between tests, so null means no alert came up in this test at
        // all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
