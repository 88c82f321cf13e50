/*
 * Computes return on investment from an original amount, a final amount and a term in years and
 * months. onCreate binds the toolbar, fields and calculate button, attaches the listeners, applies
 * the ROI color theme and then sets up ads; the order matters because applyThemeColors reads the
 * bound toolbar and button. Pressing calculate validates the four fields in turn, stores the
 * parsed values and results in the activity's fields, and shows gain or loss, ROI percent and
 * simple annual ROI in an AlertDialog.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class ReturnOnInvestment extends BaseActivity {

    private ProgressDialog progressDialog;
    private AdHelper adManager;
    private Button calculateButton;
    private EditText originalInput, investReturnInput, termYearsInput, termMonthsInput;
    private TextInputLayout originalLayout, investReturnLayout, termYearsLayout, termMonthsLayout;

    private static int defaultInvestment = 30000, defaultReturn = 30000;
    private Boolean adsEnabled = false, adsShown = false;
    /**
     * Hold the parsed inputs and computed figures of a calculate press; each is overwritten as its
     * check passes, so a press that stops early still leaves the earlier fields' new values here.
     */
    Double originalValue, finalValue, gainLoss, roiPercent, annualRoi;

    int years,months;

    /*region toolbar icons*/
    ImageView
            filterIcon,
            homeUpIcon;
    Toolbar toolbar;
    TextView titleView;
    /*endregion*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_on_investment);

        /*region toolbar*/
        toolbar = (Toolbar) findViewById(R.id.toolbar_return_invest);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        filterIcon.setVisibility(View.GONE);
        titleView.setText("Return on Investment");
        /*endregion*/

        /*region view bindings*/
        originalInput = (EditText) findViewById(R.id.et_original_investment);
        investReturnInput = (EditText) findViewById(R.id.et_investment_return);
        termYearsInput = (EditText) findViewById(R.id.et_term);
        termMonthsInput = (EditText) findViewById(R.id.et_term_month);
        calculateButton = (Button) findViewById(R.id.btn_calculate);

        originalLayout = (TextInputLayout) findViewById(R.id.input_original);
        investReturnLayout = (TextInputLayout) findViewById(R.id.input_invest_return);
        termYearsLayout = (TextInputLayout) findViewById(R.id.input_term);
        termMonthsLayout = (TextInputLayout) findViewById(R.id.input_term_month);

        /*endregion*/

        /*region click listeners*/
        {
            homeUpIcon.setOnClickListener(new BackClickListener());
            calculateButton.setOnClickListener(new CalculateClickListener());
        }
        /*endregion*/

        applyThemeColors();

        /*region ads init*/

        adManager = new AdHelper(ReturnOnInvestment.this);

        progressDialog = new ProgressDialog(ReturnOnInvestment.this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        /*endregion*/

        adsEnabled =
                adManager.isEnabled() ?
                        true :
                        false;

    }

    /**
     * Fields are checked in order: original, return, years, months. The first empty one, or one
     * that is not a number (such as "." or a term beyond the int range), gets an error and stops
     * the calculation. A field's earlier error is cleared only once that field
     * passes.
     */
    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (InputValidator.isValid(originalInput.getText().toString())) {
                originalValue = Double.parseDouble(originalInput.getText().toString());
                originalLayout.setErrorEnabled(false);

                if (InputValidator.isValid(investReturnInput.getText().toString())) {
                    finalValue = Double.parseDouble(investReturnInput.getText().toString());
                    investReturnLayout.setErrorEnabled(false);

                    if (InputValidator.isFilled(termYearsInput.getText().toString())) {
                        try {
                            // Years are parsed as an int, so a decimal such as 2.5 throws
                            // NumberFormatException, which sets the year error and returns before
                            // months are read.
                            years = Integer.parseInt(termYearsInput.getText().toString());
                        } catch (NumberFormatException e) {
                            termYearsLayout.setError("Please enter year");
                            return;
                        }
                        termYearsLayout.setErrorEnabled(false);

                        if (InputValidator.isFilled(termMonthsInput.getText().toString())) {
                            try {
                                months = Integer.parseInt(termMonthsInput.getText().toString());
                            } catch (NumberFormatException e) {
                                // A months value that is not an int, such as 1.5, ends the press
                                // here with the month error; the years and earlier fields keep
                                // their parsed values and cleared errors.
                                termMonthsLayout.setError("Please enter month");
                                return;
                            }
                            termMonthsLayout.setErrorEnabled(false);

                            // Gain is the final value minus the original and is negative for a
                            // loss: from 1000 to 1250 it is 250.0.
                            gainLoss = finalValue - originalValue;

                            // ROI is the gain as a percent of the original: 250 on 1000 gives
                            // 25.0. The annual figure divides this by the term in years, where
                            // 12.0 keeps months/12 in floating point so 6 months counts as 0.5
                            // rather than 0; 25.0 over 2 years 6 months gives 10.0. An original of
                            // 0, or a term of 0 years 0 months, gives Infinity or NaN rather than
                            // an exception.
                            roiPercent = ((gainLoss * 100) / originalValue);

                            // months count as a fraction of a year
                            annualRoi = roiPercent / (years + (months / 12.0));

                            // Values are concatenated in Double.toString form without rounding, so
                            // a ratio like one third prints as a long decimal.
                            String resultMessage =
                                    "Investment Period" + "\n" +
                                            years + " Years," + months + " Months" + "\n\n" +
                                            "Gain or Lose Amount" + "\n" +
                                            gainLoss + "\n\n" +
                                            "Return On Investment" + "\n" +
                                            roiPercent + "\n\n" +
                                            "Simple annual ROI" + "\n" +
                                            annualRoi;

                            // A new dialog is built on each press and shows the message with a
                            // single Back button.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ReturnOnInvestment.this);
                            builder.setTitle("Compound Interest");
                            builder.setMessage(resultMessage)
                                    .setNegativeButton("Back", new DismissDialogListener());

                            builder.create().show();

                        } else {
                            termMonthsLayout.setError("Please enter month");
                        }
                    } else {
                        termYearsLayout.setError("Please enter year");
                    }
                } else {
                    investReturnLayout.setError("Please enter investment return");
                }

            } else {
                originalLayout.setError("Please enter original investment amount");
            }
        }

        /**
         * Cancelling only closes the dialog; the entered values stay in the fields for another
         * calculation.
         */
        class DismissDialogListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    /**
     * Sends the home-up icon tap to the activity's normal back handling.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ReturnOnInvestment.this.onBackPressed();
        }
    }

    /**
     * Recolors this screen with the ROI palette. It dereferences toolbar and calculateButton, so
     * it must run after both are bound in onCreate.
     */
    void applyThemeColors() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar color while the toolbar and button are still recolored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDarkROI));
        }
        toolbar.setBackgroundResource(R.color.colorPrimaryROI);
        calculateButton.setBackgroundResource(R.color.colorPrimaryROI);
    }


}
