/*
 * Reads a principal, a rate and a duration from three text fields, and on a tap of the calculate
 * image shows principal times rate times duration divided by 100 in an alert dialog. onCreate
 * binds the views and installs the listeners. CalculateClickListener checks the fields in order
 * and stops at the first empty or invalid one, marking its TextInputLayout with an error. The
 * toolbar's back arrow closes the screen, while the dialog's Back button closes only the dialog,
 * so the typed values stay for another calculation.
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
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import android.support.v7.app.AlertDialog;
import unnamed.InputValidator;

public class SimpleInterest extends BaseActivity {

    private ProgressDialog progressDialog;
    private EditText principalInput,rateInput,durationInput;
    private ImageView calculateButton;
    private AdHelper adHelper;
    private TextInputLayout principalInputLayout,rateInputLayout,durationInputLayout;
    /**
     * Hold the values parsed on the last calculate tap. They are overwritten on each successful
     * pass and keep their old values when validation stops early.
     */
    Double principal,rate,duration,interest;
    private Boolean adAvailable =false;
    private Boolean isProgressShown = false;
    private static int maxAmount = 30000;
    private static int maxRate = 30000;

    Toolbar toolbar;
    ImageView homeUpImage, filterImage, backImage;

    TextView titleText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_interest);

        // toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_simple_interest);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        backImage = (ImageView) toolbar.findViewById(R.id.img_back);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // Only the back arrow stays visible in the toolbar, and it finishes the activity directly
        // instead of going through onBackPressed.
        filterImage.setVisibility(View.GONE);
        homeUpImage.setVisibility(View.GONE);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText("Simple Interest");



        principalInput = (EditText)findViewById(R.id.et_principal_amount);
        rateInput = (EditText)findViewById(R.id.et_rate_of_interest);
        durationInput = (EditText)findViewById(R.id.et_duration);
        calculateButton = (ImageView)findViewById(R.id.btn_calculate);

        principalInputLayout = (TextInputLayout) findViewById(R.id.input_principal_amount);
        rateInputLayout = (TextInputLayout)findViewById(R.id.input_rate_of_interest);
        durationInputLayout = (TextInputLayout)findViewById(R.id.input_duration);
        adHelper = new AdHelper(this);


        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the back key does not dismiss it while it is shown.
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        adAvailable = adHelper.isAvailable();


        // The home-up image is hidden above, so this listener gets taps only if the image is made
        // visible again.
        homeUpImage.setOnClickListener(new SimpleInterestBackClickListener());
        calculateButton.setOnClickListener(new CalculateClickListener());

    }


    class SimpleInterestBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each field is validated only after the previous one passed, so at most one new error
            // is set per tap. A valid field gets its earlier error cleared with
            // setErrorEnabled(false).
            if(InputValidator.isValid(principalInput.getText().toString())){
                principal = Double.parseDouble(principalInput.getText().toString());
                principalInputLayout.setErrorEnabled(false);
                if(InputValidator.isValid(rateInput.getText().toString())){
                    rate = Double.parseDouble(rateInput.getText().toString());
                    rateInputLayout.setErrorEnabled(false);
                    if(InputValidator.isValid(durationInput.getText().toString())){
                        duration = Double.parseDouble(durationInput.getText().toString());
                        durationInputLayout.setErrorEnabled(false);
                        // Rate is taken as a percentage: principal 1000, rate 5 and duration 2
                        // give 1000*5*2/100 = 100.0.
                        interest = (principal*rate*duration)/100;
                        AlertDialog.Builder builder = new AlertDialog.Builder(SimpleInterest.this);
                        builder.setTitle("Simple Interest");
                        // Concatenating with an empty string shows Double's default text, so 100
                        // appears as 100.0.
                        builder.setMessage(interest+"")
                                .setNegativeButton("Back", new CalculateDialogCancelListener());
                        builder.create().show();
                    }
                    else{
                        durationInputLayout.setError("Please enter duration");
                    }
                }
                else{
                    rateInputLayout.setError("Please enter interest rate");
                }
            }
            else{
                principalInputLayout.setError("Please enter principle amount");
            }
        }

        /**
         * Closes the result dialog and nothing else, leaving the fields as they are.
         */
        class CalculateDialogCancelListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        }
    }
}
