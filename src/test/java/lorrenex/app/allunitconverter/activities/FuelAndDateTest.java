/*
 * Exercises two tools end to end: the fuel-cost screen, whose result appears in a dialog message,
 * and the date calculator, whose dates are set through the material date picker and whose span
 * opens a dialog. The main looper is idled after each step that posts work. Spinner callbacks,
 * dialogs and picker fragments only appear once pending messages run.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class FuelAndDateTest {

    @Test
    public void fuelCostFromLitresPer100Km() {
        FuelCostActivity activity = Robolectric.buildActivity(FuelCostActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner_efficiency)).setSelection(2);
        // Idling lets the spinner's selection callback run before the fields are filled; index 2
        // is the efficiency unit the expected text assumes.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_trip_distance)).setText("100");
        ((EditText) activity.findViewById(R.id.et_fuel_efficiency)).setText("8");
        ((EditText) activity.findViewById(R.id.et_gas_price)).setText("1.5");
        activity.findViewById(R.id.btn_calculate).performClick();
        ShadowLooper.idleMainLooper();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // 100 km at 8 per 100 km needs 8 liters, 8 × 1.5 = 12.000 cost, and 8 / 3.785 ≈ 2.113
        // gallons.
        assertEquals("Estimated Fuel Cost:12.000\nFuel Required :8.000 liters\n or\nFuel Required :2.113 gallons",
                message.getText().toString());
    }

    /** Taps a date row, picks the day in the picker it opens and presses OK. */
    private static void pick(DateCalculator activity, int row, int year, int month, int day) {
        activity.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Month is zero-based here, so (2024, 2, 1) is the first of March, shown as 2024-03-1
        // below.
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dateSpanBetweenTwoPickedDatesAcrossADaylightSavingChange() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The zone is pinned so the span crosses a spring-forward change; finally restores it so
        // other tests keep the JVM default.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            DateCalculator activity = Robolectric.buildActivity(DateCalculator.class).setup().get();
            pick(activity, R.id.rl_date1, 2024, 2, 1);
            pick(activity, R.id.rl_date2, 2024, 3, 1);
            assertEquals("2024-03-1", ((TextView) activity.findViewById(R.id.txt_date1)).getText().toString());
            assertEquals("2024-04-1", ((TextView) activity.findViewById(R.id.txt_date2)).getText().toString());

            activity.findViewById(R.id.rl_date_diff).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Elapsed clock time over this span is one hour short of 31 × 24. Yet 744 hours and
            // 44640 = 744 × 60 minutes are expected, so the span must be counted in whole calendar
            // days.
            assertEquals("44640 Minutes", ((TextView) dialog.findViewById(R.id.txt_mins_diff)).getText().toString());
            assertEquals("744 Hours", ((TextView) dialog.findViewById(R.id.txt_hour_diff)).getText().toString());
            assertEquals("31 Days", ((TextView) dialog.findViewById(R.id.txt_days_diff)).getText().toString());
            assertEquals("1 Months", ((TextView) dialog.findViewById(R.id.txt_month_diff)).getText().toString());
            assertEquals("0 Years", ((TextView) dialog.findViewById(R.id.txt_year_diff)).getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
