/*
 * Adds a service tax to an amount: a seek bar chooses the tax rate in whole percents, and a
 * calculate icon shows the tax and the total in a dialog. The seek bar listener writes each
 * progress value both to the percent label and to the shared taxRate field, which the calculate
 * listener later reads. onCreate also swaps the toolbar's home-up icon for a back icon and
 * prepares the ad helper, a non-cancelable progress dialog and the ads-enabled flag.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class ServiceTax extends BaseActivity {

    private ProgressDialog progressDialog;
    private AdHelper adManager;
    
    private ImageView calculateButton;
    private EditText amountInput;
    private TextInputLayout amountLayout;
    SeekBar taxSeekBar;
    TextView taxPercentView;

    private static int defaultRate = 30000, defaultAmount = 30000;

    private Boolean adsEnabled = false, adsShown = false;

    /*region toolbar icons*/
    ImageView
            filterIcon,
            homeUpIcon,
            backIcon;
    Toolbar toolbar;
    TextView titleView;
    /*endregion*/


    Double taxRate = 1.00, amountValue, taxAmount, totalPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_tax);

        /*region toolbar*/
        toolbar = (Toolbar) findViewById(R.id.toolbar_service_tax);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // The back icon is looked up in the whole activity layout, not inside the toolbar like the
        // other icons.
        backIcon = (ImageView) findViewById(R.id.img_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backIcon.setVisibility(View.VISIBLE);

        homeUpIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);
        titleView.setText("Service Tax");
        /*endregion*/

        /*region view bindings*/
        amountInput = (EditText) findViewById(R.id.et_amount);
        taxPercentView = (TextView) findViewById(R.id.txt_service_tax);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        taxSeekBar = (SeekBar) findViewById(R.id.seek_service_tax);

        amountLayout = (TextInputLayout) findViewById(R.id.input_amount);
        /*endregion*/

        /*region click listeners*/
        {
            taxSeekBar.setOnSeekBarChangeListener(new SeekBarListener());
            calculateButton.setOnClickListener(new CalculateClickListener());
        }
        /*endregion*/

        /*region ads init*/

        adManager = new AdHelper(ServiceTax.this);

        progressDialog = new ProgressDialog(ServiceTax.this);
        // Non-cancelable, so the back key does not dismiss it while it is showing.
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        /*endregion*/

        adsEnabled =
                adManager.isEnabled() ?
                        true :
                        false;

        /*region click listeners*/
        {
            homeUpIcon.setOnClickListener(new BackClickListener());
        }
        /*endregion*/

    }

    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Rejects an empty field, text that is not a number such as ".", and exactly "0".
            // Other zero spellings such as "0.0" or "00" pass and produce a tax of 0.0.
            if (InputValidator.isValid(amountInput.getText().toString())
                    && !amountInput.getText().toString().equals("0")) {

                amountValue = Double.valueOf(amountInput.getText().toString());
                amountLayout.setErrorEnabled(false);

                // Tax is a percent of the amount and is added on top: 2000 at a rate of 18 gives
                // 360.0 tax and a 2360.0 total.
                taxAmount = (amountValue * taxRate) / 100;
                totalPayment = amountValue + taxAmount;

                // A new dialog is built on each press, and the values print in Double.toString
                // form without rounding.
                AlertDialog.Builder builder = new AlertDialog.Builder(ServiceTax.this);
                builder.setTitle("Service Tax");
                builder.setMessage("Service Tax" + "\n" + taxAmount + "\n" + "Total Payment" + "\n" + totalPayment)
                        .setNegativeButton("Back", new DismissDialogListener());
                builder.create().show();

            } else {
                // The error stays on the field until a later press passes validation and disables
                // it.
                amountLayout.setError("Please enter amount");
            }

        }

        /**
         * Cancelling only closes the dialog; the amount and rate are kept for the next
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
     * Routes the home-up icon to the activity's back handling, the same as the back icon.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ServiceTax.this.onBackPressed();
        }
    }

    /**
     * Keeps the label and taxRate in step with the bar on every progress change. Until the first
     * change arrives, taxRate keeps its initial 1.00, so a calculation made then uses a 1 percent
     * rate whatever the bar shows.
     */
    class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            taxPercentView.setText(progress + "");
            // Progress is an int, so the rate moves in whole percents; a rate of 0 gives 0.0 tax
            // and a total equal to the amount.
            taxRate = Double.valueOf(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


}
