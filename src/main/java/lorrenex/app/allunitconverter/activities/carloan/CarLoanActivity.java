/*
 * Computes a fixed-rate car loan's monthly payment, total payment and total interest from the
 * vehicle price, the annual interest percentage and the term in months, and shows them in a
 * dialog. A calculate click first checks that all three fields are non-empty and non-zero through
 * InputUtils. If they are, calculate parses the fields, applies the amortisation formula and
 * stores the results in fields that showResult reads. Otherwise a validation dialog appears
 * instead.
 */
package lorrenex.app.allunitconverter.activities.carloan;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.DialogHelper;
import unnamed.InputUtils;

public class CarLoanActivity extends BaseActivity {

    // views
    EditText priceField;
    EditText rateField;
    EditText monthsField;
    ImageView calculateButton;


    /**
     * Always prints three decimals, for example 386.656 becomes "386.656" and 5 becomes "5.000".
     */
    DecimalFormat formatter;

    Toolbar toolbar;
    ImageView filterIcon, homeIcon, backIcon;
    TextView titleView;

    // variables
    double annualRate;
    double termMonths;
    double balance;
    double price;

    {
        // Inputs start at zero, and calculate's catch block restores these same values.
        price = 0;
        annualRate = 0;
        termMonths = 0;
        balance = 0;
    }

    {
        formatter = new DecimalFormat("0.000");
    }

    /**
     * Kept as fields so showResult can read what calculate produced.
     */
    double monthlyPayment = 0;	// regular monthly payment
    double totalInterest = 0;  // total interest payments
    double totalPayment = 0;  // total principal and interest payments


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_finance_car_loan);

        bindViews();
        setupListeners();


    }
    private void setupListeners() {
        calculateButton.setOnClickListener(new CalculateClickListener());
    }

    private void bindViews() {

        priceField = (EditText) findViewById(R.id.et_vehicle);
        rateField = (EditText) findViewById(R.id.et_interest);
        monthsField = (EditText) findViewById(R.id.et_month);
        calculateButton = (ImageView) findViewById(R.id.bt_calculate);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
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
        titleView.setText("Car Loan");
    }

    /**
     * Each empty test runs before its zero test, so parseValue only sees non-empty text; negative
     * values are not rejected here.
     */
    private boolean inputsValid() {

        return !priceEmpty() && !priceZero()
                && !rateEmpty() && !rateZero()
                && !monthsEmpty() && !monthsZero();
    }


    private void calculate() {

        try
        {

            price = InputUtils.parseValue(priceField);
            annualRate = InputUtils.parseValue(rateField);
            termMonths = InputUtils.parseValue(monthsField);


            // The annual percentage becomes a monthly fraction: 6 divided by 1200 gives 0.005.
            double monthlyRate=annualRate/1200;
            Double raisedPower=Math.pow(1+monthlyRate, termMonths);
            // M = r·P·(1+r)^n / ((1+r)^n − 1). For 20000 at 6% over 60 months, (1.005)^60 ≈
            // 1.34885, so M ≈ 100 × 3.8666 ≈ 386.66; a zero rate, which would make the denominator
            // zero, is ruled out by inputsValid.
            monthlyPayment = monthlyRate * price * ( raisedPower / (raisedPower - 1));


            // Continuing the example gives about 23,199 paid in total, of which about 3,199 is
            // interest.
            totalPayment = monthlyPayment * termMonths;
            totalInterest = totalPayment - price;

            // update the screen
            showResult();

        } catch (Exception e) {
            // Any failure zeroes the inputs and still shows the result dialog.
            price = 0;
            annualRate = 0;
            termMonths = 0;
            balance = 0;
            showResult();
        }

    }

    private void showResult() {

        try {

            // Amounts are printed with a dollar sign, one label and value per line.
            DialogHelper.showDialog(this,
                    getResources().getString(R.string.loan_calculation_text),
                    getResources().getString(R.string.monthly_payment_text)
                            + "\n $ "
                            + formatter.format(monthlyPayment)
                            + "\n"
                            + getResources().getString(R.string.total_payment_text)
                            + "\n $ "
                            + formatter.format(totalPayment)
                            + "\n"
                            + getResources().getString(R.string.total_interest_text)
                            + "\n $ "
                            + formatter.format(totalInterest)
                            + "\n",
                    getResources().getString(R.string.common_go_back_text));

        } catch (Exception e) {

            // Fallback when building the text throws: the car loan title with literal zeros for
            // all three amounts.
            DialogHelper.showDialog(this,
                    getResources().getString(R.string.car_loan_text),
                    getResources().getString(R.string.monthly_payment_text)
                            + "\n"
                            + "0\n"
                            + getResources().getString(R.string.total_payment_text)
                            + "\n"
                            + "0\n"
                            + getResources().getString(R.string.total_interest_text)
                            + "\n"
                            + "0\n",
                    getResources().getString(R.string.common_go_back_text));

        }

    }

    private boolean priceEmpty() {
        if (InputUtils.isEmpty(priceField)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean priceZero() {
        // An exact comparison, so "0" and "0.00" both count as zero.
        return InputUtils.parseValue(priceField) == 0;
    }

    private boolean rateEmpty() {
        if (InputUtils.isEmpty(rateField)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean rateZero() {
        return InputUtils.parseValue(rateField) == 0;
    }

    private boolean monthsEmpty() {
        if (InputUtils.isEmpty(monthsField)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean monthsZero() {
        return InputUtils.parseValue(monthsField) == 0;
    }

    class CalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Invalid input never reaches calculate, so the result fields keep their previous
            // values.
            if(inputsValid()) {
                calculate();
            } else {
                DialogHelper.showDialog(CarLoanActivity.this,
                        getResources().getString(R.string.validation_finance_title),
                        getResources().getString(R.string.validation_finance_hint),
                        getResources().getString(R.string.common_go_back_text));
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Finishes the screen, then still passes the item to the superclass.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
