/*
 * Computes a fixed monthly loan payment and builds the full amortization schedule. The inputs are
 * an amount, an annual percentage rate, and a term made of years from a text field plus extra
 * months from a seek bar. A successful calculation shows the monthly payment, total paid and total
 * interest in a dialog. It then clears and refills both the activity's rows list and the static
 * UnitTables.units list with one UnitRecord per month. The toolbar's loan-detail icon opens
 * AmortizationActivity, which copies UnitTables.units, but only once rows holds a schedule;
 * otherwise, as with invalid input, showInputError appears.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.InputValidator;
import android.support.v7.app.AlertDialog;
import unnamed.UnitRecord;
import unnamed.UnitTables;

public class LoanCalculationActivity extends BaseActivity {

    private static int SPLASH_DELAY_MS = 30000;
    private static int LOAD_DELAY_MS = 30000;
    Toolbar toolbar;
    ImageView loanDetailIcon;
    ImageView calculateButton;
    ImageView backIcon;

    SeekBar monthsSeekBar;
    EditText loanAmountField;
    EditText interestField;
    EditText loanTermField;
    TextInputLayout loanAmountLayout;
    TextInputLayout interestLayout;
    TextInputLayout termLayout;
    TextView monthsText;
    /**
     * Extra months from the seek bar, added to the term; starting at 0.0 lets a calculation run
     * before the bar is ever moved.
     */
    Double monthsSelected = 0.0;
    Double totalMonths = 0.0;
    /**
     * Holds the annual percentage as typed, then is converted in place to a monthly fraction.
     */
    Double monthlyRate;
    Double loanAmount;
    Double loanTermYears;
    Double growthFactor;
    Double annuityFactor;
    Double annuityDenominator;
    Double monthlyPayment;
    TextView titleView;
    /**
     * Schedule from the last successful calculation; whether it is empty decides if the
     * loan-detail icon opens the schedule screen.
     */
    ArrayList<UnitRecord> rows = new ArrayList<>();
    ImageView homeUpIcon;
    /**
     * Running balance while the schedule is built; it starts at the loan amount.
     */
    Double balance;
    Double monthlyInterest;
    Double principalPortion;
    private AdHelper connectionChecker;
    private ProgressDialog progressDialog;
    private Boolean isConnected = false;
    private Boolean isReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loan_calculation);

        toolbar = (Toolbar) findViewById(R.id.toolbar_loan_calc);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        // The toolbar's filter slot is reused as the button that opens the schedule.
        loanDetailIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backIcon = (ImageView) findViewById(R.id.img_back);

        titleView.setText("Loan Calculator");
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backIcon.setVisibility(View.VISIBLE);
        homeUpIcon.setVisibility(View.GONE);

        loanDetailIcon.setImageResource(R.drawable.loan_detail);
        loanDetailIcon.setOnClickListener(new LoanAmortizationListener());

        loanAmountLayout = (TextInputLayout) findViewById(R.id.input_loan_amount);
        interestLayout = (TextInputLayout) findViewById(R.id.input_Interest);
        termLayout = (TextInputLayout) findViewById(R.id.input_loan_term);

        monthsSeekBar = (SeekBar) findViewById(R.id.seek_no_of_months);

        calculateButton = (ImageView) findViewById(R.id.btn_loan_calculate);

        loanAmountField = (EditText) findViewById(R.id.et_loan_amount);
        interestField = (EditText) findViewById(R.id.et_interest);
        loanTermField = (EditText) findViewById(R.id.et_loan_term);
        monthsText = (TextView) findViewById(R.id.txt_no_of_months);

        monthsSeekBar.setOnSeekBarChangeListener(new LoanSeekBarListener());
        homeUpIcon.setOnClickListener(new LoanBackListener());

        connectionChecker = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        isConnected = connectionChecker.isConnected();

        calculateButton.setOnClickListener(new LoanCalculateListener());

    }

    /**
     * Shared by invalid input and by a schedule request made before any calculation, which is why
     * the wording is general.
     */
    private void showInputError() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoanCalculationActivity.this);

        builder.setTitle("Kind Attention");

        builder.setMessage("One or more Inputs are either empty or incorrect. Please Check.")
                .setOnDismissListener(new LoanErrorDismissListener())
                .setNegativeButton("Back", new LoanErrorCancelListener());

        builder.create().show();

    }

    class LoanErrorDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialog) {

        }
    }

    class LoanErrorCancelListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    class LoanCalculateListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // All three fields must pass together, and one dialog replaces per-field errors. When
            // any field fails, the previous schedule stays in both lists.
            if (InputValidator.isValid(loanAmountField.getText().toString()) &&
                    InputValidator.isValid(interestField.getText().toString()) &&
                    InputValidator.isValid(loanTermField.getText().toString())) {

                // Both lists are emptied before rebuilding so that runs never pile up rows;
                // AmortizationActivity copies from the static list.
                UnitTables.units.clear();
                rows.clear();

                // Double.valueOf throws NumberFormatException on unreadable text, so the fields
                // are read only after validation.
                loanAmount = Double.valueOf(loanAmountField.getText().toString());
                monthlyRate = Double.valueOf(interestField.getText().toString());
                loanTermYears = Double.valueOf(loanTermField.getText().toString());

                // Years become months before the seek bar's months are added: 1 year plus 0 gives
                // 12, and 2.5 years plus 3 gives 33.
                totalMonths = loanTermYears * 12 + monthsSelected;

                // Annual percent becomes a monthly fraction: 12 → 1 → 0.01.
                monthlyRate = monthlyRate / 12;
                monthlyRate = monthlyRate / 100;

                // For 0.01 over 12 months this becomes 1.01^12 ≈ 1.126825.
                growthFactor = monthlyRate + 1;

                growthFactor = Math.pow(growthFactor, totalMonths);

                annuityDenominator = monthlyRate + 1;

                annuityDenominator = Math.pow(annuityDenominator, totalMonths);
                // This equals growthFactor - 1. A zero rate or zero months makes it 0, so the
                // factor becomes Infinity; a zero rate splits the amount evenly below, while zero
                // months leave the payment NaN or Infinity.
                annuityDenominator = annuityDenominator - 1;

                // This is the annuity formula P × r × (1+r)^n / ((1+r)^n − 1). With 1200, 0.01 and
                // 12 months the factor is about 8.885 and the payment about 106.62.
                annuityFactor = growthFactor / annuityDenominator;

                monthlyPayment = loanAmount * monthlyRate * annuityFactor;
                // At a rate of exactly 0 the formula gives 0 × Infinity, which is NaN in Java, so
                // a straight division replaces it; 1200 over 12 months gives 100.
                if (monthlyRate == 0) {
                    monthlyPayment = loanAmount / totalMonths;
                }

                // Continuing the example, 106.62 × 12 ≈ 1279.42 paid in total, which gives about
                // 79.42 in interest.
                Double totalLoanPayment = monthlyPayment * totalMonths;

                Double totalInterest = totalLoanPayment - loanAmount;

                // The pattern shows up to three decimals and drops trailing zeros: 100 prints as
                // 100, and 1200 over 13 months prints as 92.308.
                DecimalFormat numberFormat = new DecimalFormat("##.###");

                AlertDialog.Builder builder = new AlertDialog.Builder(LoanCalculationActivity.this);

                builder.setTitle("Loan Calculator");

                builder.setMessage("Monthly Payment\n" + numberFormat.format(monthlyPayment) + "\n" +
                        "Total Payment\n" + numberFormat.format(totalLoanPayment) + "\n" +
                        "Total Interest\n" + numberFormat.format(totalInterest))
                        .setOnDismissListener(new LoanResultDismissListener())
                        .setNegativeButton("Back", new LoanResultCancelListener());

                // show() does not wait for the user, so the schedule below is built in the same
                // click while the dialog is on screen.
                builder.create().show();

                // Schedule values always carry two decimals, so 12 becomes 12.00.
                DecimalFormat sendFormat = new DecimalFormat("0.00");

                Double month = 0.00;

                String month1, amount1, interest1, principal1, balance1;

                balance = loanAmount;

                // intValue truncates, so 14.4 months gives 14 rows. Zero months gives no rows, and
                // the loan-detail icon then shows the error dialog.
                for (int i = 0; i < totalMonths.intValue(); i++) {

                    month = month + 1;

                    month1 = String.valueOf(month.intValue());

                    amount1 = String.valueOf(sendFormat.format(monthlyPayment));

                    // Interest is charged on the balance left after earlier months: in month 1 of
                    // the example, 1200 × 0.01 = 12.00, the principal is 94.62 and the balance
                    // becomes 1105.38.
                    monthlyInterest = balance * monthlyRate;

                    interest1 = String.valueOf(sendFormat.format(monthlyInterest));

                    principalPortion = monthlyPayment - monthlyInterest;

                    principal1 = String.valueOf(sendFormat.format(principalPortion));

                    balance = balance - principalPortion;

                    balance1 = String.valueOf(sendFormat.format(balance));

                    Log.e("mm", "mm : " + month1);
                    Log.e("aa", "aa : " + amount1);
                    Log.e("ii", "ii : " + interest1);
                    Log.e("pp", "pp : " + principal1);
                    Log.e("bb", "bb : " + balance1);

                    rows.add(new UnitRecord(month1, amount1, interest1, principal1, balance1));

                }

                // The static list receives the schedule only after every row has been built.
                UnitTables.units.addAll(rows);


            } else {
                showInputError();
            }
        }

        class LoanResultDismissListener implements DialogInterface.OnDismissListener {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        }

        class LoanResultCancelListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    class LoanBackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Opens the schedule screen only when rows is non-empty, that is, after a successful
     * calculation with at least one whole month.
     */
    class LoanAmortizationListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (rows.size() > 0) {
                Intent amortIntent = new Intent(getApplicationContext(), AmortizationActivity.class);
                startActivity(amortIntent);
            } else {
                showInputError();
            }
        }
    }

    class LoanSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * The progress is stored as extra months and shown next to the bar; results do not change
         * until Calculate is pressed again.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            monthsText.setText(progress + "");
            monthsSelected = Double.valueOf(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
