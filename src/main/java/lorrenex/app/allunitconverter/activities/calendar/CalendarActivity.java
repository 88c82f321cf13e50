/*
 * Shows a DatePicker set to today's date from the default Calendar, and the toolbar home action
 * closes the screen. bindViews must run before setDefaultDate, because init is called on the
 * picker it looks up.
 */
package lorrenex.app.allunitconverter.activities.calendar;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.Toolbar;

import java.util.Calendar;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class CalendarActivity extends BaseActivity {

    // member variables
    private int year;
    /**
     * These hold the start-up date only; nothing updates them when the user picks another date.
     */
    private int month;
    private int dayOfMonth;

    // views
    DatePicker datePicker;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_calendar);

        bindViews();
        setDefaultDate();
    }

    private void bindViews() {

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        datePicker = (DatePicker) findViewById(R.id.dp_calendar);
    }

    private void setDefaultDate() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form DatePicker.init expects.
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // With a null listener, date changes are not observed.
        datePicker.init(year, month, dayOfMonth, null);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Finishes the screen, then still lets the superclass handle the item.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);

    }



}
