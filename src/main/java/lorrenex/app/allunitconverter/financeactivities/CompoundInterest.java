/*
 * Calculates yearly compound interest from a principal, an annual rate in percent and a term in
 * years, and shows the total amount and the interest in a dialog. onCreate wires the toolbar,
 * three input fields with their TextInputLayouts and the calculate image button.
 * CalculateClickListener checks principal, then rate, then term. It stops at the first field that
 * fails and puts an error on that field's layout. Only when all three pass does it compute total =
 * principal × (1 + rate/100)^years, and the inputs and results stay in the activity's Double
 * fields until the next click.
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
import unnamed.InputValidator;
import android.support.v7.app.AlertDialog;

public class CompoundInterest extends BaseActivity {

    private static int SPLASH_DELAY_MS = 30000;
    private static int LOAD_DELAY_MS = 30000;
    Toolbar toolbar;
    /**
     * Inputs and results of the last complete calculation; they stay null until one succeeds.
     */
    Double principal;
    Double interestRate;
    Double years;
    Double totalAmount;
    Double interestResult;
    ImageView backIcon;
    TextView titleView;
    ImageView homeUpIcon;
    ImageView filterIcon;
    private ImageView calculateButton;
    private EditText principalField;
    private EditText interestField;
    private EditText termField;
    private TextInputLayout principalLayout;
    private TextInputLayout interestLayout;
    private TextInputLayout termLayout;
    private AdHelper connectionChecker;
    private ProgressDialog progressDialog;
    private Boolean isConnected = false;
    private Boolean isReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compound_interest);

        toolbar = (Toolbar) findViewById(R.id.toolbar_compound);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        backIcon = (ImageView) toolbar.findViewById(R.id.img_back);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // This screen uses only the back icon, so the filter and home-up icons are removed from
        // the layout.
        filterIcon.setVisibility(View.GONE);
        homeUpIcon.setVisibility(View.GONE);

        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen without going through onBackPressed.
                finish();
            }
        });
        titleView.setText("Compound Interest");

        principalField = (EditText) findViewById(R.id.et_principal_amount);
        interestField = (EditText) findViewById(R.id.et_interest);
        termField = (EditText) findViewById(R.id.et_term);

        calculateButton = (ImageView) findViewById(R.id.btn_calculate);

        principalLayout = (TextInputLayout) findViewById(R.id.input_principal);
        interestLayout = (TextInputLayout) findViewById(R.id.input_interest);
        termLayout = (TextInputLayout) findViewById(R.id.input_term);

        homeUpIcon.setOnClickListener(new CompoundBackListener());
        calculateButton.setOnClickListener(new CalculateClickListener());

        connectionChecker = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        // A non-cancelable ProgressDialog cannot be dismissed with the back key.
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        isConnected = connectionChecker.isConnected();

    }

    /**
     * Runs the normal back handling; it is attached to homeUpIcon, which onCreate sets to GONE.
     */
    class CompoundBackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Each field is parsed only after InputValidator.isValid accepts its text, because
            // Double.parseDouble throws NumberFormatException on text it cannot read. The nesting
            // means a failing field leaves the later fields unchecked, and any error they show
            // from an earlier attempt stays as it is.
            if (InputValidator.isValid(principalField.getText().toString())) {

                principal = Double.parseDouble(principalField.getText().toString());
                // Clears any error left from an earlier attempt once this field passes.
                principalLayout.setErrorEnabled(false);

                if (InputValidator.isValid(interestField.getText().toString())) {

                    interestRate = Double.parseDouble(interestField.getText().toString());
                    interestLayout.setErrorEnabled(false);

                    if (InputValidator.isValid(termField.getText().toString())) {

                        years = Double.parseDouble(termField.getText().toString());
                        termLayout.setErrorEnabled(false);

                        // Turns the percentage into a growth factor raised to the term: a rate of
                        // 5 over 2 years goes 5 → 0.05 → 1.05 → 1.1025. Fractional years also
                        // work, since Math.pow accepts any exponent.
                        interestRate = interestRate / 100;

                        interestRate = interestRate + 1;

                        interestRate = Math.pow(interestRate, years);

                        // Continuing the example, a principal of 1000 gives a total of 1102.5 and
                        // interest of 102.5.
                        totalAmount = principal * interestRate;

                        interestResult = totalAmount - principal;

                        // The numbers are appended in Double's default string form, with no
                        // rounding or fixed number of decimals.
                        String resultString = "Total compound interest over "+years+" years:-" +
                                "\nTotal Amount:-"+ totalAmount + "\nInterest:-"+interestResult;

                        AlertDialog.Builder builder = new AlertDialog.Builder(CompoundInterest.this);

                        builder.setTitle("Compound Interest");

                        // The dialog's only button is Back, which cancels the dialog and leaves
                        // the entered values in the fields.
                        builder.setMessage(resultString).setNegativeButton("Back", new CompoundCancelListener());

                        builder.create().show();

                    } else {
                        termLayout.setError("Please enter term");
                    }
                } else {
                    interestLayout.setError("Please enter interest rate");
                }
            } else {
                principalLayout.setError("Please enter principle amount");
            }
        }

        /**
         * Closes the result dialog by cancelling it.
         */
        class CompoundCancelListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }


}
