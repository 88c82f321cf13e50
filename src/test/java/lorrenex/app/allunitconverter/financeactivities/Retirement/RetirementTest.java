/*
 * Drives the 401(k) contribution screen and its result pager through Robolectric by typing into
 * fields and tapping buttons and menu items. It then checks field values, stored preferences,
 * dialogs, started Intents and the emailed PDF. Each test builds a fresh calculator with start.
 * calculate feeds the inputs and returns the Intent the Calculate click started, and the pager
 * tests build the pager from that same Intent so it reads the same extras. calculate does not type
 * the contribution and employer match fields, so they keep the screen's own values; the worked
 * totals below take 360 a year from each on a 12,000 salary.
 */
package lorrenex.app.allunitconverter.financeactivities.Retirement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class RetirementTest {

    /**
     * Builds the activity through create, start and resume, then drains the main looper so work
     * posted during setup has run before a test reads any view.
     */
    private static Rt_401k_Contributin_cal_Activity start() {
        Rt_401k_Contributin_cal_Activity a = Robolectric
                .buildActivity(Rt_401k_Contributin_cal_Activity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Calculates and returns the Intent that opens the result pager. */
    private static Intent calculate(Rt_401k_Contributin_cal_Activity a, String saved, String salary,
                                    String raise, int compounding, String rate, String years) {
        type(a, R.id.edit_cur_used, saved);
        type(a, R.id.edit_month_sal, salary);
        type(a, R.id.edit_an_sal_rate, raise);
        type(a, R.id.edit_rt_rate, rate);
        type(a, R.id.edit_util_retire, years);
        ((Spinner) a.findViewById(R.id.spinner_cp_annually)).setSelection(compounding);
        a.findViewById(R.id.btn_calculate).performClick();
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so a later
        // call sees only starts made after this click.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** Taps an item of the screen's toolbar menu. */
    private static void menuAction(Activity a, int item) {
        // The calculator and the pager both carry their toolbar under this id, so the helper
        // serves either screen.
        Toolbar toolbar = a.findViewById(R.id.toolbar_simple_interest);
        // Checks the item is visible before tapping it, so a test cannot pass through an item a
        // user could not reach.
        assertTrue(toolbar.getMenu().findItem(item).isVisible());
        toolbar.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Row indexes count every child of the table; the value is read from the row's second child,
     * index 1.
     */
    private static String cell(TableLayout table, int row) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void stepButtonsAndResetSetTheFields() {
        Rt_401k_Contributin_cal_Activity a = start();
        // Each button is clicked once and changes only its own field, so each expected value is
        // one step from that field's starting value.
        a.findViewById(R.id.btnadd).performClick();
        a.findViewById(R.id.btndelete1).performClick();
        a.findViewById(R.id.btnadd2).performClick();
        a.findViewById(R.id.btndelete3).performClick();
        assertEquals("3.5", ((EditText) a.findViewById(R.id.edit_contribute)).getText().toString());
        assertEquals("2.5", ((EditText) a.findViewById(R.id.edit_empmatch)).getText().toString());
        assertEquals("11.0", ((EditText) a.findViewById(R.id.edit_rt_rate)).getText().toString());
        assertEquals("19", ((EditText) a.findViewById(R.id.edit_util_retire)).getText().toString());

        // Reset empties the fields; only the contribution field is checked.
        a.findViewById(R.id.btnReset).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.edit_contribute)).getText().toString());

        // a lone "." counts as 0, and the years stop at 0
        type(a, R.id.edit_contribute, ".");
        a.findViewById(R.id.btnadd).performClick();
        assertEquals("0.5", ((EditText) a.findViewById(R.id.edit_contribute)).getText().toString());
        type(a, R.id.edit_util_retire, "0");
        a.findViewById(R.id.btndelete3).performClick();
        // Decrementing 0 years leaves 0; after Reset the compounding spinner is expected to show
        // Quarterly.
        assertEquals("0", ((EditText) a.findViewById(R.id.edit_util_retire)).getText().toString());
        assertEquals("Quarterly",
                ((Spinner) a.findViewById(R.id.spinner_cp_annually)).getSelectedItem().toString());
    }

    @Test
    public void resultPagerShowsResultsAndYearlyTable() {
        Rt_401k_Contributin_cal_Activity a = start();
        // Compounding index 2 is the entry the input table later shows as Monthly; the raise is
        // left empty.
        Intent result = calculate(a, "1000", "1000", "", 2, "12", "3");
        assertEquals(Retirement401K_Contribution_ViewPagerActivity.class.getName(),
                result.getComponent().getClassName());

        Retirement401K_Contribution_ViewPagerActivity pager = Robolectric
                .buildActivity(Retirement401K_Contribution_ViewPagerActivity.class, result).setup().get();
        ShadowLooper.idleMainLooper();
        TableLayout results = pager.findViewById(R.id.table_Results);
        // The pager must show the same amount-at-retirement string that the calculator put in the
        // AR extra, so a formatting change on either side fails here.
        assertEquals(result.getStringExtra("AR"), cell(results, 4));
        // 1,080.00 is 3 × 360, three years of the employee share used in the email test.
        assertEquals("1,080.00", cell(results, 1));
        TableLayout inputs = pager.findViewById(R.id.table_Input);
        assertEquals("Monthly", cell(inputs, 4));

        ListView years = pager.findViewById(R.id.listforRT401);
        // One list row per year, 3 for the 3 entered.
        assertEquals(3, years.getAdapter().getCount());
        // getView with a null convertView inflates row 2, the last year, without the list being
        // laid out.
        TextView lastTotal = years.getAdapter().getView(2, null, years).findViewById(R.id.textview5);
        // annual step: 1000 * 1.12^3 + 720 * (1.12^2 + 1.12 + 1)
        assertEquals("3,834.50", lastTotal.getText().toString());
    }

    @Test
    public void menuOpensSettingsWhoseLimitsAreChecked() {
        Rt_401k_Contributin_cal_Activity a = start();
        // menuid1 is the settings item; the settings screen is built from the Intent it started.
        menuAction(a, R.id.menuid1);
        Intent settingsIntent = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Retirement401kSettings.class.getName(), settingsIntent.getComponent().getClassName());

        Retirement401kSettings settings = Robolectric
                .buildActivity(Retirement401kSettings.class, settingsIntent).setup().get();
        type(settings, R.id.editSE, "18000");
        type(settings, R.id.editSEE, "53000");
        // The settings save button shares the btn_calculate id. Saving finishes the screen and
        // writes the limit as a string under FINANCIAL_CALCULATORS, which the calculator then
        // reads, as the $18000 in the dialog below shows.
        settings.findViewById(R.id.btn_calculate).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("18000", settings.getSharedPreferences("FINANCIAL_CALCULATORS", Context.MODE_PRIVATE)
                .getString("employee_limit", null));

        // 20% of 10000 a month is 24000 a year, over the employee limit
        type(a, R.id.edit_contribute, "20");
        Intent result = calculate(a, "", "10000", "", 3, "10", "20");
        // Drains the looper so the dialog raised by the click is the latest one.
        ShadowLooper.idleMainLooper();
        Dialog attention = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) attention.findViewById(android.R.id.message)).getText().toString()
                .startsWith("The contribution should be below $18000 annual limit."));
        // The warning does not stop the calculation: the pager is still started.
        assertEquals(Retirement401K_Contribution_ViewPagerActivity.class.getName(),
                result.getComponent().getClassName());
    }

    @Test
    public void favouriteToggles() {
        Rt_401k_Contributin_cal_Activity a = start();
        menuAction(a, R.id.menuid0);
        // menuid0 stores the screen's title under Rt_401_Contribution. The second tap clears it,
        // and because the default is empty the check accepts either a removed key or an empty
        // value.
        assertEquals("Retirement Calculator", a.prefs.getString("Rt_401_Contribution", ""));
        menuAction(a, R.id.menuid0);
        assertEquals("", a.prefs.getString("Rt_401_Contribution", ""));
    }

    @Test
    public void emailSendsThePdfReportWithTheYearlyTable() throws Exception {
        Rt_401k_Contributin_cal_Activity a = start();
        Intent result = calculate(a, "1000", "1000", "", 2, "12", "2");
        Retirement401K_Contribution_ViewPagerActivity pager = Robolectric
                .buildActivity(Retirement401K_Contribution_ViewPagerActivity.class, result).setup().get();
        ShadowLooper.idleMainLooper();

        menuAction(pager, R.id.action_Email);
        // Drops the first tap's started Intent, so the second tap's chooser is the next one in the
        // queue.
        Shadows.shadowOf(pager).getNextStartedActivity();
        menuAction(pager, R.id.action_Email);
        Intent chooser = Shadows.shadowOf(pager).getNextStartedActivity();
        // The chooser wraps the actual send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("Retirement 401K Contribution Calculator Reports", send.getStringExtra(Intent.EXTRA_SUBJECT));
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        // The stream Uri holds a file path, opened directly as a File.
        File pdf = new File(files.get(0).getPath());
        assertEquals("rt_401k_contribution_report.pdf", pdf.getName());

        PdfReader reader = new PdfReader(pdf.getPath());
        String text = "";
        // iText numbers pages from 1; the text of all pages is joined so a table split across
        // pages is still found.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text += PdfTextExtractor.getTextFromPage(reader, page) + "\n";
        }
        reader.close();
        // Each check passes the whole extracted text as its message, so a failure prints what the
        // PDF held.
        assertTrue(text, text.contains("Amount at Retirement"));
        assertTrue(text, text.contains(result.getStringExtra("AR")));
        // year 2: salary 12,000.00, employee 360.00, employer 360.00, total 1000 * 1.12^2 + 720 * 2.12
        assertTrue(text, text.contains("2 12,000.00 360.00 360.00 2,780.80"));
        // a second tap writes the table once
        assertEquals(text.indexOf("1 12,000.00"), text.lastIndexOf("1 12,000.00"));
    }

    /**
     * Each case starts a fresh screen so no typed value carries over; contribution and match stay
     * at the screen's own values, 60 a month together on a 1,000 salary.
     */
    @Test
    public void amountAtRetirementWithAndWithoutARaise() {
        // no raise, monthly: 60 a month for a year at 1% a month, 60 * (1.01 + ... + 1.01^12)
        // = 768.56, plus 1000 * 1.01^12 = 1126.83
        assertEquals("1,895.38", calculate(start(), "1000", "1000", "", 2, "12", "1").getStringExtra("AR"));
        // 10% raise, monthly: year 2 adds 66 a month, 845.42, to 1895.38 * 1.01^12 = 2135.77
        assertEquals("2,981.18", calculate(start(), "1000", "1000", "10", 2, "12", "2").getStringExtra("AR"));
        // 10% raise, no compounding: 1000 + 1000 * 12% * 2 + 720 + 792
        assertEquals("2,752.00", calculate(start(), "1000", "1000", "10", 6, "12", "2").getStringExtra("AR"));
    }
}
