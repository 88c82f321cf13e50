/*
 * Android screen that lets the user pick two calendar dates and shows the gap between them in
 * minutes, hours, days, months and years. onCreate finds the views, fills both date labels with
 * today's date as yyyy-MM-dd and attaches the click listeners. Tapping a date row records which
 * label is being edited in pickerTarget and opens a date picker, whose onDateSet callback writes
 * the chosen date into that label. Tapping the difference row parses both labels back into dates
 * and hands the millisecond gap to showDifference, which builds and shows a dialog. The text
 * labels carry the chosen dates from the picker to the calculation.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class DateCalculator extends BaseActivity implements DatePickerDialog.OnDateSetListener{

    Toolbar toolbar;
    ImageView homeUpImage,filterImage,backImage;
    TextView titleText,date1Text,date2Text,diffText;
    RelativeLayout date1Layout,date2Layout,diffLayout;
    /**
     * Hold the most recently parsed dates; they are overwritten on each tap of the difference row.
     */
    Date fromDate,toDate;
    private AdHelper helper;
    private Boolean helperAvailable = false;
    private Boolean pendingFlag = false;
    private static int retryDelayMs = 30000;
    private static int requestDelayMs = 30000;
    /**
     * Set to "date1" or "date2" by the row click listeners before a picker opens; onDateSet writes
     * to the first label only when this equals "date1" and to the second label otherwise.
     */
    String pickerTarget;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_calculator);
        toolbar = (Toolbar) findViewById(R.id.toolbar_date_calc);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);


        titleText.setText("Date Calculator");
        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);
        homeUpImage.setVisibility(View.GONE);
        // The back image is the visible back control here, since the home-up image is hidden just
        // below.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        filterImage.setVisibility(View.GONE);
       date1Layout =  (RelativeLayout) findViewById(R.id.rl_date1);
       date2Layout =  (RelativeLayout) findViewById(R.id.rl_date2);
       diffLayout =  (RelativeLayout) findViewById(R.id.rl_date_diff);
       date1Text =  (TextView) findViewById(R.id.txt_date1);
       date2Text =  (TextView) findViewById(R.id.txt_date2);
       diffText =  (TextView) findViewById(R.id.txt_date_difference);

        // Both labels start as the same day, so tapping the difference row before picking anything
        // shows zero for every unit.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        date1Text.setText(formattedDate);
        date2Text.setText(formattedDate);

        homeUpImage.setOnClickListener(new BackClickListener());
        date1Layout.setOnClickListener(new Date1ClickListener());
        date2Layout.setOnClickListener(new Date2ClickListener());
        diffLayout.setOnClickListener(new ShowDifferenceListener());

        helper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        new Handler();

        // The availability check is read once here and cached in helperAvailable.
        helperAvailable = helper.isAvailable();

    }

    /**
     * Reads the two labels as dates and passes the signed millisecond gap from the first date to
     * the second into showDifference.
     */
    class ShowDifferenceListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // The yyyy-MM-dd pattern also accepts the one-digit day that onDateSet can write,
                // such as 2024-03-5.
                fromDate = format.parse(date1Text.getText().toString());
                toDate = format.parse(date2Text.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Both dates are midnight in UTC, so a range crossing a daylight-saving change keeps
            // whole days. If the second date is earlier, the difference and every unit below are
            // negative.
            long diff = toDate.getTime() - fromDate.getTime();
            Log.e("diff","diff : "+diff);
            showDifference(diff);
        }
    }

    /**
     * Builds a fresh dialog on every call, so each tap shows its own dialog with values derived
     * from the single diff argument.
     */
    private void showDifference(long diff) {
        final Dialog differenceDialog  = new Dialog(DateCalculator.this);
        differenceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        differenceDialog.setContentView(R.layout.dialog_date_difference);
        differenceDialog.getWindow().setBackgroundDrawableResource(R.color.tranparent_color);

        // Each unit is the whole difference expressed in that unit (months approximated as 30 days)
        long diffMinutes = diff / 1000 / 60;
        long diffHours = diffMinutes / 60;
        // Integer division truncates at each step, toward zero for negative gaps too; for
        // 2024-01-01 to 2024-03-01 (60 days) this gives 86400 minutes, 1440 hours, 60 days, 2
        // months and 0 years.
        long diffDays = diffHours / 24;
        long diffMonths = diffDays/30;
        long diffYears = diffMonths/12;

        TextView yearDiff = (TextView) differenceDialog.findViewById(R.id.txt_year_diff);
        TextView monthDiff = (TextView) differenceDialog.findViewById(R.id.txt_month_diff);
        TextView dayDiff = (TextView) differenceDialog.findViewById(R.id.txt_days_diff);
        TextView hourDiff = (TextView) differenceDialog.findViewById(R.id.txt_hour_diff);
        TextView backTexView = (TextView) differenceDialog.findViewById(R.id.txt_back);
        TextView minDiff = (TextView) differenceDialog.findViewById(R.id.txt_mins_diff);
        minDiff.setText(String.valueOf(diffMinutes)+" Minutes");
        hourDiff.setText(String.valueOf(diffHours)+" Hours");
        dayDiff.setText(String.valueOf(diffDays)+" Days");
        monthDiff.setText(String.valueOf(diffMonths)+" Months");
        yearDiff.setText(String.valueOf(diffYears)+" Years");

        // The back text only dismisses the dialog; nothing else about the screen changes.
        backTexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                differenceDialog.dismiss();
            }
        });

        Window window = differenceDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full screen width and content height, centered; the edited attributes are applied again
        // with setAttributes so the gravity change takes effect.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        differenceDialog.show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero based, so 9, 10 and 11 are October to December and already give two
        // digits after adding one; every other month gets a leading zero, so monthOfYear 2 becomes
        // "-03-". The day is never padded, so the fifth of March 2024 becomes 2024-03-5.
        if (pickerTarget.equals("date1"))
        {
            if(monthOfYear == 10 || monthOfYear == 11 || monthOfYear == 9){
                date1Text.setText(""+year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
            }else {
                date1Text.setText("" + year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }
        else
        {
            if(monthOfYear == 10 || monthOfYear == 11 || monthOfYear == 9) {
                date2Text.setText("" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }else {
                date2Text.setText("" + year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class Date1ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Must be set before the picker opens, because onDateSet is shared by both rows and
            // uses this value to choose the label.
            pickerTarget = "date1";

            // The picker always opens on today's date, not on the date the label currently shows.
            Calendar now = Calendar.getInstance();
            DatePickerDialog datePickerFragment = DatePickerDialog.newInstance(DateCalculator.this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH), // Note: zero based!
                    now.get(Calendar.DAY_OF_MONTH)
            );
            datePickerFragment.setOnCancelListener(new Date1CancelListener());
            // Both rows show their picker under the same fragment tag.
            datePickerFragment.show(getFragmentManager(), "Datepickerdialog");
        }

        class Date1CancelListener implements DialogInterface.OnCancelListener{
            @Override
            public void onCancel(DialogInterface dialog)
            {
                // Cancelling only logs, so the label keeps its previous date.
                Log.d("DatePicker","Dialog was cancelled");
            }
        }
    }

    class Date2ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Selects the second label for the next onDateSet callback.
            pickerTarget = "date2";
            Calendar now = Calendar.getInstance();
            DatePickerDialog datePickerFragment = DatePickerDialog.newInstance(DateCalculator.this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH), // Note: zero based!
                    now.get(Calendar.DAY_OF_MONTH)
            );
            datePickerFragment.setOnCancelListener(new Date2CancelListener());
            datePickerFragment.show(getFragmentManager(), "Datepickerdialog");
        }
        class Date2CancelListener implements DialogInterface.OnCancelListener{
            @Override
            public void onCancel(DialogInterface dialog)
            {
                // As with the first row, a cancelled pick leaves the second label unchanged.
                Log.d("DatePicker","Dialog was cancelled");
            }
        }
    }
}
