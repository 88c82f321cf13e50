/*
 * Drives the stock return calculator with a purchase price of 100 and a current price of 150,
 * entered on one screen. First it checks the toasts for a missing or unusable period. Then, over 2
 * years, it checks the compound rates chosen by spinner position, annual and continuous. After the
 * flat rate radio button is chosen, it checks flat rates per year, month and day. The spinner is
 * set through choose before each click, because the click computes with the selected position.
 */
package lorrenex.app.allunitconverter.activities.Stockfragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class StockCalculatorTest {

    /**
     * Reads an EditText's current text, which is where the calculator writes its results.
     */
    private static String text(StockCalculator a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private static void choose(StockCalculator a, int position) {
        ((Spinner) a.findViewById(R.id.CMPDspinner)).setSelection(position);
        // Runs the main looper's pending work so the spinner's selection listener has fired before
        // the next click.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void compoundAndFlatReturns() {
        StockCalculator a = Robolectric.buildActivity(StockCalculator.class, new Intent()).setup().get();
        ((EditText) a.findViewById(R.id.purpriceEditText)).setText("100");
        ((EditText) a.findViewById(R.id.curpriceEditText)).setText("150");
        a.findViewById(R.id.calculatebutton_s).performClick();
        // Prices alone, with neither years nor months, stop the calculation with this toast.
        assertEquals("Enter years or months", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.editTextYears)).setText(".");
        a.findViewById(R.id.calculatebutton_s).performClick();
        // A lone "." as the years is rejected as not enough values.
        assertEquals("Insufficient Values", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.editTextYears)).setText("2");
        choose(a, 9); // annually: 1.5^(1/2) - 1
        a.findViewById(R.id.calculatebutton_s).performClick();
        // 1.5^(1/2) = 1.2247449, so the rate is 22.4745%, and the absolute value is 150 − 100 with
        // two decimals.
        assertEquals("22.4745%", text(a, R.id.editTextCIR));
        assertEquals("50.00", text(a, R.id.editTextAV));

        choose(a, 10); // continuous: ln 1.5 / 2
        a.findViewById(R.id.calculatebutton_s).performClick();
        // ln 1.5 = 0.4054651, and halved over 2 years it is 0.2027326, shown as 20.2733%.
        assertEquals("20.2733%", text(a, R.id.editTextCIR));

        a.findViewById(R.id.FLTRB).performClick();
        // Choosing the flat rate radio button clears the rate field to "0" before any new
        // calculation.
        assertEquals("0", text(a, R.id.editTextCIR));
        choose(a, 5); // flat per year: 50% over 2 years
        a.findViewById(R.id.calculatebutton_s).performClick();
        assertEquals("25.0000% / Year", text(a, R.id.editTextCIR));
        choose(a, 3); // flat per month: 50% over 24 months
        a.findViewById(R.id.calculatebutton_s).performClick();
        // 50% / 24 months = 2.08333%.
        assertEquals("2.0833% / Month", text(a, R.id.editTextCIR));
        choose(a, 0); // flat per day: 50% over 730 days
        a.findViewById(R.id.calculatebutton_s).performClick();
        // 2 years are taken as 730 days: 50 / 730 = 0.068493, shown as 0.0685%.
        assertEquals("0.0685% / Day", text(a, R.id.editTextCIR));
    }
}
