/*
 * Runs each finance calculator with Robolectric. Input goes into EditTexts, and the calculate
 * button either sets an error on a TextInputLayout or shows the results in a dialog; the
 * percentage screen updates its results as the user types. The loan screen also keeps its schedule
 * in rows and starts the amortization screen, whose list is built from the intent it receives.
 */
package lorrenex.app.allunitconverter.financeactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;
import unnamed.UnitRecord;

@RunWith(RobolectricTestRunner.class)
public class FinanceScreensTest {

    /**
     * Builds and starts an activity with an empty intent.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Runs queued main-looper work, then reads the message of the newest dialog.
     */
    private static String dialogMessage() {
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the error set on a TextInputLayout; if no error is set, the toString call throws
     * NullPointerException.
     */
    private static String error(Activity a, int id) {
        return ((TextInputLayout) a.findViewById(id)).getError().toString();
    }

    @Test
    public void compoundInterestShowsTotalAndInterestOrTheFieldError() {
        CompoundInterest a = start(CompoundInterest.class);
        type(a, R.id.et_principal_amount, "1000");
        a.findViewById(R.id.btn_calculate).performClick();
        // With only the principal filled in, the rate is the missing field that gets reported.
        assertEquals("Please enter interest rate",
                ((TextInputLayout) a.findViewById(R.id.input_interest)).getError().toString());

        type(a, R.id.et_interest, "5");
        type(a, R.id.et_term, "2");
        a.findViewById(R.id.btn_calculate).performClick();
        String message = dialogMessage();
        // 1000 × 1.05² = 1102.5, of which 102.5 is interest; the hyphen is part of the label.
        assertTrue(message, message.contains("Total Amount:-1102.5"));
        assertTrue(message, message.contains("Interest:-102.5"));
    }

    @Test
    public void percentageShowsThreeLiveResults() {
        PercentageCalculator a = start(PercentageCalculator.class);
        type(a, R.id.et_one, "20");
        type(a, R.id.et_two, "150");
        type(a, R.id.et_three, "30");
        type(a, R.id.et_four, "150");
        type(a, R.id.et_five, "200");
        type(a, R.id.et_six, "250");
        // There is no button: each result line is written as soon as its two inputs hold numbers,
        // and values are printed as doubles.
        assertEquals("20.0% of 150.0 = 30.0", text(a, R.id.txt_result_one));
        assertEquals("30.0 of 150.0 = 20.0%", text(a, R.id.txt_result_two));
        // (250 − 200) / 200 is 25 % growth, shown without a percent sign.
        assertEquals("Change from 200.0 to 250.0 = 25.0", text(a, R.id.txt_result_three));

        type(a, R.id.et_six, "150");
        assertEquals("Change from 200.0 to 150.0 = -25.0", text(a, R.id.txt_result_three));
        type(a, R.id.et_one, ".");
        // A lone "." is not a number, so its line is emptied rather than keeping the stale result.
        assertEquals("", text(a, R.id.txt_result_one));
        type(a, R.id.et_one, ".5");
        // ".5" is read as 0.5, and 0.5 % of 150 is 0.75.
        assertEquals("0.5% of 150.0 = 0.75", text(a, R.id.txt_result_one));
    }

    @Test
    public void simpleInterestShowsInterestOrTheFieldError() {
        SimpleInterest a = start(SimpleInterest.class);
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter principle amount",
                ((TextInputLayout) a.findViewById(R.id.input_principal_amount)).getError().toString());

        type(a, R.id.et_principal_amount, "1000");
        type(a, R.id.et_rate_of_interest, "5");
        type(a, R.id.et_duration, "2");
        a.findViewById(R.id.btn_calculate).performClick();
        // 1000 × 5 × 2 / 100 = 100.
        assertEquals("100.0", dialogMessage());
    }

    @Test
    public void serviceTaxAddsTheSeekBarPercent() {
        ServiceTax a = start(ServiceTax.class);
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter amount",
                ((TextInputLayout) a.findViewById(R.id.input_amount)).getError().toString());

        ((SeekBar) a.findViewById(R.id.seek_service_tax)).setProgress(15);
        // The label echoes the seek bar's progress as the tax percent.
        assertEquals("15", text(a, R.id.txt_service_tax));
        type(a, R.id.et_amount, "2000");
        a.findViewById(R.id.btn_calculate).performClick();
        // 15 % of 2000 is 300, which is added to give 2300.
        assertEquals("Service Tax\n300.0\nTotal Payment\n2300.0", dialogMessage());

        type(a, R.id.et_amount, ".");
        a.findViewById(R.id.btn_calculate).performClick();
        // "." is treated like an empty amount.
        assertEquals("Please enter amount", error(a, R.id.input_amount));
    }

    @Test
    public void returnOnInvestmentAsksAgainForTextThatIsNoNumber() {
        ReturnOnInvestment a = start(ReturnOnInvestment.class);
        type(a, R.id.et_original_investment, ".");
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter original investment amount", error(a, R.id.input_original));

        type(a, R.id.et_original_investment, "1000");
        type(a, R.id.et_investment_return, "1500");
        type(a, R.id.et_term, "99999999999");
        type(a, R.id.et_term_month, "6");
        a.findViewById(R.id.btn_calculate).performClick();
        // A year count above 2147483647, the largest int, gets the same error as a missing year.
        assertEquals("Please enter year", error(a, R.id.input_term));
    }

    @Test
    public void discountShowsSavedTaxAndPayment() {
        Discount a = start(Discount.class);
        type(a, R.id.et_amount, "200");
        type(a, R.id.et_discount, "10");
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter tax",
                ((TextInputLayout) a.findViewById(R.id.input_tax)).getError().toString());

        type(a, R.id.et_tax, "5");
        a.findViewById(R.id.btn_calculate).performClick();
        // 10 % of 200 saves 20; 5 % tax on the remaining 180 is 9; 180 + 9 = 189.
        assertEquals("Amount Saved\n20.0\n\nTotal Tax\n9.0\n\nTotal Payment\n189.0", dialogMessage());
    }

    @Test
    public void tipIsSplitWithTheTipIncluded() {
        TipCalculator a = start(TipCalculator.class);
        a.findViewById(R.id.btn_calculate).performClick();
        assertEquals("Please enter bill amount",
                ((TextInputLayout) a.findViewById(R.id.input_bill_amount)).getError().toString());

        type(a, R.id.et_bill_amount, "200");
        ((SeekBar) a.findViewById(R.id.seek_tip_percent)).setProgress(15);
        ((SeekBar) a.findViewById(R.id.seek_no_of_people)).setProgress(4);
        a.findViewById(R.id.btn_calculate).performClick();
        // 15 % of 200 is 30, so the bill is 230; progress 4 splits it four ways, 7.5 tip and 57.5
        // each.
        assertEquals("Total Tip Amount\n30.0\nTotal Bill Amount\n230.0"
                + "\nEach Person Tips\n7.5\nEach Person Pays\n57.5", dialogMessage());
    }

    @Test
    public void loanShowsPaymentAndItsScheduleOpensAmortization() {
        LoanCalculationActivity a = start(LoanCalculationActivity.class);
        type(a, R.id.et_loan_amount, "1000");
        type(a, R.id.et_interest, "12");
        type(a, R.id.et_loan_term, "1");
        a.findViewById(R.id.btn_loan_calculate).performClick();
        // 12 % a year is 1 % a month over 12 months: 1000 × 0.01 / (1 − 1.01^−12) ≈ 88.849. Twelve
        // payments make the total, and the amount above 1000 is the interest.
        assertEquals("Monthly Payment\n88.849\nTotal Payment\n1066.185\nTotal Interest\n66.185",
                dialogMessage());

        // The filter image starts the amortization screen, and the intent it sent is used to build
        // that screen.
        a.findViewById(R.id.img_filter).performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        AmortizationActivity schedule = Robolectric.buildActivity(AmortizationActivity.class, next)
                .setup().get();
        ListView list = schedule.findViewById(R.id.listview_amortization);
        assertEquals(12, list.getAdapter().getCount());
        UnitRecord first = (UnitRecord) list.getAdapter().getItem(0);
        assertEquals("10.00", first.getInterest());
        // In the first month 1 % of 1000 is 10.00 interest, so 78.85 of the payment repays
        // principal and 921.15 is left.
        assertEquals("921.15", first.getBalance());
    }

    @Test
    public void loanScheduleEndsAtZeroBalance() {
        LoanCalculationActivity a = start(LoanCalculationActivity.class);
        type(a, R.id.et_loan_amount, "25000");
        type(a, R.id.et_interest, "7.5");
        type(a, R.id.et_loan_term, "3");
        ((SeekBar) a.findViewById(R.id.seek_no_of_months)).setProgress(6);
        a.findViewById(R.id.btn_loan_calculate).performClick();

        // 3 years plus 6 extra months from the seek bar makes 42 monthly rows; rows is read
        // straight from the activity.
        assertEquals(42, a.rows.size());
        UnitRecord last = a.rows.get(41);
        assertEquals("42", last.getMonth());
        // The last row's balance parses to exactly zero.
        assertEquals(0.0, Double.parseDouble(last.getBalance()), 0.0);

        // an interest-free loan is the amount split over the months
        type(a, R.id.et_loan_amount, "1200");
        type(a, R.id.et_interest, "0");
        type(a, R.id.et_loan_term, "1");
        ((SeekBar) a.findViewById(R.id.seek_no_of_months)).setProgress(0);
        // Progress 0 clears the 6 extra months left over from the run above, since the same
        // activity is reused.
        a.findViewById(R.id.btn_loan_calculate).performClick();
        // 1200 / 12 = 100, and these figures are printed without decimals.
        assertEquals("Monthly Payment\n100\nTotal Payment\n1200\nTotal Interest\n0", dialogMessage());
        // Index 11 is month 12, the last one, with nothing left to pay.
        assertEquals("0.00", a.rows.get(11).getBalance());
    }
}
