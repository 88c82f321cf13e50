/*
 * Checks the car loan screen's dialog. Without a term it shows the finance hint string; with
 * vehicle price, rate and months it shows monthly payment, total and interest to three decimals.
 */
package lorrenex.app.allunitconverter.activities.carloan;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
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
public class CarLoanActivityTest {

    /**
     * Runs queued main-looper work, then reads the message view of the most recent dialog. Each
     * call sees the newest dialog, so the second check reads the result and not the hint.
     */
    private static String dialogMessage() {
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void paymentAndTotalsOrTheHint() {
        CarLoanActivity a = Robolectric.buildActivity(CarLoanActivity.class, new Intent()).setup().get();
        ((EditText) a.findViewById(R.id.et_vehicle)).setText("10000");
        ((EditText) a.findViewById(R.id.et_interest)).setText("6");
        a.findViewById(R.id.bt_calculate).performClick();
        assertEquals(a.getString(R.string.validation_finance_hint), dialogMessage());

        ((EditText) a.findViewById(R.id.et_month)).setText("12");
        a.findViewById(R.id.bt_calculate).performClick();
        // Twelve payments of 860.664 make about 10327.97, and the amount above the 10000 price is
        // the interest, 327.972.
        assertEquals("Monthly Payment\n $ 860.664\nTotal Payment\n $ 10327.972\n"
                + "Total Interest\n $ 327.972\n", dialogMessage());
    }
}
