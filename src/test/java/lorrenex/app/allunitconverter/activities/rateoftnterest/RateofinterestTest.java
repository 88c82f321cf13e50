/*
 * Tests the rate-of-interest screen. Calculate shows a report dialog and fills a result table,
 * email shares that same report, and reset hides the table and empties the inputs. The term comes
 * either from typed years and months or from two dates picked in date dialogs. Returns are
 * annualised over that term, both simply and compounded.
 */
package lorrenex.app.allunitconverter.activities.rateoftnterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class RateofinterestTest {

    /**
     * Reads a TextView's text; EditTexts are TextViews too, so inputs can be read this way.
     */
    private static String text(Rateofinterest a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Rateofinterest a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void roiDialogTableResetAndEmail() {
        Rateofinterest a = Robolectric.buildActivity(Rateofinterest.class, new Intent()).setup().get();
        type(a, R.id.et_original_investment, "1000");
        type(a, R.id.et_investment_return, "1500");
        type(a, R.id.et_years, "2");
        type(a, R.id.et_months, "6");
        a.findViewById(R.id.btn_calculate).performClick();
        // Runs queued main-looper work so the report dialog is shown before it is looked up.
        ShadowLooper.idleMainLooper();

        String report = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString();
        // 1000 to 1500 over 2 years 6 months gives a gain of 500 and a return of 50 %. The simple
        // rate is 50 / 2.5 = 20 %, and the compound rate is 1.5^(1/2.5) − 1 ≈ 17.61 %.
        assertTrue(report, report.contains("Gain or Loss: 500.00\nReturn on Investment: 50.00%\n"
                + "Simple Annualized ROI: 20.00%\nCompound Annual ROI: 17.61%"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tbl_result).getVisibility());
        assertEquals("2 years 6 months", text(a, R.id.tv_investment_period));
        assertEquals("500.00", text(a, R.id.tv_gain_or_loss));
        assertEquals("50.00%", text(a, R.id.tv_return_on_investment));
        assertEquals("20.00%", text(a, R.id.tv_simple_annual_roi));
        assertEquals("17.61%", text(a, R.id.tv_compound_annual_roi));

        a.findViewById(R.id.btn_email).performClick();
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text equals the whole dialog message, not only the lines checked above.
        assertEquals(report, send.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.btn_reset).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.tbl_result).getVisibility());
        // Reset empties the fields instead of writing zero.
        assertEquals("", text(a, R.id.et_original_investment));
        assertEquals("", text(a, R.id.et_years));
    }

    /**
     * Opens the date dialog behind a button, sets the date and presses OK. The month is zero-based
     * as in DatePicker, so 0 is January and 6 is July.
     */
    private static void pick(Rateofinterest a, int button, int year, int month, int day) {
        a.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's result reaches the screen through the main looper, so the looper
        // is drained before the chosen date is used.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void datesGiveTheTermAndReturnsAreAnnualised() {
        Rateofinterest a = Robolectric.buildActivity(Rateofinterest.class, new Intent()).setup().get();
        type(a, R.id.et_original_investment, "1000");
        type(a, R.id.et_investment_return, "1210");
        pick(a, R.id.btn_from, 2020, 0, 15);
        pick(a, R.id.btn_to, 2022, 0, 10);
        a.findViewById(R.id.btn_calculate).performClick();

        // 24 months: simple 21 / 2, compound 1.21^(1/2) - 1
        assertEquals("2 years 0 months", text(a, R.id.tv_investment_period));
        assertEquals("21.00%", text(a, R.id.tv_return_on_investment));
        assertEquals("10.50%", text(a, R.id.tv_simple_annual_roi));
        assertEquals("10.00%", text(a, R.id.tv_compound_annual_roi));

        // 18 months, a loss: simple -20 / 1.5, compound 0.7^(1/1.5) - 1
        type(a, R.id.et_investment_return, "700");
        // Only the end date changes; the start stays at January 2020, which gives 18 months to
        // July 2021.
        pick(a, R.id.btn_to, 2021, 6, 1);
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("1 years 6 months", text(a, R.id.tv_investment_period));
        // 700 − 1000 = −300, a return of −30 %.
        assertEquals("-300.00", text(a, R.id.tv_gain_or_loss));
        assertEquals("-20.00%", text(a, R.id.tv_simple_annual_roi));
        // 0.7^(2/3) ≈ 0.7884, so the compound figure is −21.16 %.
        assertEquals("-21.16%", text(a, R.id.tv_compound_annual_roi));
    }
}
