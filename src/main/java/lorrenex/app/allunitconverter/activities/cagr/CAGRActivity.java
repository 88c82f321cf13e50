/*
 * Computes compound annual growth rate from an initial investment, a final value and a duration
 * given in days, weeks, months or years, and shows it truncated to one decimal. The calculate
 * listener looks up the input fields lazily, converts the duration with convertToYears, computes
 * the rate, checks ranges and writes the text into show_rr. A use counter is bumped on each shown
 * result and saved in the activity's private preferences. Once the counter exceeds 6, the app's
 * store page is opened and the counter is set to -1, which stops further counting. The reset
 * listener shares the same lazy lookup.
 */
package lorrenex.app.allunitconverter.activities.cagr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lorrenex.app.allunitconverter.R;

public class CAGRActivity extends Activity {

    /**
     * These four fields stay null until the first calculate or reset click, and both listeners use
     * investmentField being null as the signal to look them all up.
     */
    EditText investmentField;
    EditText yearsField;
    EditText returnsField;
    EditText resultField;
    Spinner durationSpinner;
    CAGRActivity activity;
    /**
     * Starts at 0 for each new activity; -1 means the store prompt has been shown and counting has
     * stopped.
     */
    int useCount;

    Toolbar toolbar;
    ImageView filterIcon, homeIcon, backIcon;
    TextView titleView;

    ImageView calculateButton = null;
    Button resetButton = null;





    /**
     * Matching is case-insensitive, and an unrecognised unit yields 0, which the years <= 0 check
     * later rejects; for example 6 Months gives 0.5 and 104 Weeks gives 2.0.
     */
    float convertToYears(float value, String fromUnit)
    {

        float convertedValued =0;
        if (fromUnit.equalsIgnoreCase("Days")) convertedValued=value/365;
        else  if (fromUnit.equalsIgnoreCase("Weeks"))  convertedValued=value/52;
        else  if (fromUnit.equalsIgnoreCase("Months"))  convertedValued=value/12;
        else  if (fromUnit.equalsIgnoreCase("Years"))  convertedValued=value;
        return convertedValued;

    }

    void resetUseCount(){
        // Persists -1 so the stored value agrees with the in-memory -1 the caller sets.
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("UseCount", -1);
        editor.commit();
    }
    void showAlert(String message, String title)
    {

       // The OK button has an empty handler, so it only dismisses the dialog.
       new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    void incrementUseCount(){
        // The field is incremented before it is written, and commit saves synchronously.
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        ++useCount;
        editor.putInt("UseCount", useCount);
        editor.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cagr_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar_cagr);
        homeIcon =(ImageView)toolbar.findViewById(R.id.img_homeasup);
        backIcon=(ImageView)toolbar.findViewById(R.id.img_back);
        filterIcon=(ImageView)toolbar.findViewById(R.id.img_filter);
        titleView = (TextView)toolbar.findViewById(R.id.toolbar_title);
        filterIcon.setVisibility(View.GONE);
        homeIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setText("CAGR Calculate");

        homeIcon.setOnClickListener(new BackClickListener());

        durationSpinner =  (Spinner) findViewById(R.id.spinner1);
        durationSpinner.setSelection(0);

        activity = this;

        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        calculateButton = (ImageView)findViewById(R.id.calculate);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if((investmentField == null)) {

                    investmentField = (EditText)findViewById(R.id.editinvestment);
                    yearsField = (EditText)findViewById(R.id.edityears);
                    returnsField = (EditText)findViewById(R.id.editreturns);
                    resultField=(EditText)findViewById(R.id.show_rr);

                }

                try
                {

                    // parseFloat throws on empty or non-numeric text, and the catch below turns
                    // that into the same error alert as a range failure.
                    float investment = Float.parseFloat(investmentField.getText().toString());
                    float years = Float.parseFloat(yearsField.getText().toString());
                    float returns = Float.parseFloat(returnsField.getText().toString());
                    String unitOfDuration=String.valueOf(durationSpinner.getSelectedItem());
                    Log.i("calc_log","unitOfDuration"+unitOfDuration);
                    if (!unitOfDuration.equalsIgnoreCase("Years")) {
                        years=convertToYears(years,unitOfDuration);
                    }

                    // Computed before validation; for example 1000 grown to 2000 over 5 years
                    // gives 2^0.2 = 1.1487, so cagr is about 14.87.
                    double cagr = 100 * ((Math.pow((returns / investment),(1 /years))) - 1);



                    // Accepts amounts strictly between 0 and 1e20 and durations in (0, 1000]
                    // years; a rejection shows the alert without updating the result or the
                    // counter.
                    if((investment <= 0)||(investment >= 100000000000000000000.0)||(years <= 0)||(years > 1000f)||(returns <= 0)||(returns >= 100000000000000000000.0))
                    {

                        showAlert("Please enter correct values", "Error");

                    }
                    else

                    {
                        TextView show = (TextView) findViewById(R.id.show_rr);
                        // Infinity and NaN are shown as is; otherwise the value is truncated
                        // toward zero, so 14.87 becomes "14.8", and toPlainString avoids exponent
                        // notation.
                        String val = (Double.isInfinite(cagr) || Double.isNaN(cagr)) ? String.valueOf(cagr)
                                : BigDecimal.valueOf(cagr).setScale(1, RoundingMode.DOWN).toPlainString();
                        int length = val.length();
                        int pos = val.indexOf(".");
                        // For the BigDecimal path the string already has exactly one decimal
                        // ("14.8": length 4, point at 2), so the substring leaves it unchanged and
                        // both branches just append the percent sign.
                        if ((length - pos) >= 2) {
                            val = val.substring(0, (pos + 2));
                            val = val + " " + "%";
                        } else {
                            val = val + " " + "%";
                        }
                        show.setText( getString(R.string.car) + " "+val);
                        // Trace from 0: results one to seven raise the count to 7, and the eighth
                        // result opens the store page.
                        if(useCount>6)
                        {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                            // Without an app for the store link the good result stands.
                            try {
                            startActivity(intent);
                            } catch (android.content.ActivityNotFoundException e) { }
                            resetUseCount();
                            useCount=-1;
                        }
                        // Skipped once the count is -1, so the prompt appears at most once per
                        // activity.
                        if(useCount>=0)
                            incrementUseCount();
                }
            }
                catch(Exception e)
                {
                    e.printStackTrace();
                    showAlert("Please enter correct values", "Error");
                }

            }});


        resetButton = (Button)findViewById(R.id.reset);
        resetButton.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {

                if((investmentField == null))
                {

                    investmentField = (EditText)findViewById(R.id.editinvestment);
                    yearsField = (EditText)findViewById(R.id.edityears);
                    returnsField = (EditText)findViewById(R.id.editreturns);
                    resultField=(EditText)findViewById(R.id.show_rr);

                }

                // The zeros written here fail the investment <= 0 check if calculate is pressed
                // straight away.
                investmentField.setText("0");
                yearsField.setText("0");
                returnsField.setText("0");
                resultField.setText("");
                durationSpinner.setSelection(0);
            }});
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }
    /**
     * Attached to the home icon, which onCreate sets to GONE; the visible back icon has its own
     * identical listener.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

}
