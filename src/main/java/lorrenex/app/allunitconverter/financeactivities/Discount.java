/*
 * Works out the saving, the tax and the final payment for a price with a percentage discount and a
 * percentage tax, and shows them in a dialog. onCreate finds the toolbar parts, the three input
 * fields with their TextInputLayouts and the calculate image button, then attaches the listeners.
 * DiscountCalculateListener checks amount, discount and tax in that order. It stops at the first
 * invalid field and marks that field's layout with an error. Tax is charged on the discounted
 * price, not on the original amount.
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

public class Discount extends BaseActivity {

    private static int SPLASH_DELAY_MS = 30000;
    private static int LOAD_DELAY_MS = 30000;
    Toolbar toolbar;
    private ImageView calculateButton;
    ImageView backIcon;
    private TextInputLayout discountLayout;
    private TextInputLayout amountLayout;
    private TextInputLayout taxLayout;
    private EditText amountField;
    private EditText discountField;
    private EditText taxField;
    /**
     * Inputs and results of the last complete calculation; they are null before the first one.
     */
    Double amount;
    Double discountRate;
    Double taxRate;
    Double amountSaved;
    Double totalTax;
    Double totalPayment;
    ImageView filterIcon;
    TextView titleView;
    ImageView homeUpIcon;
    private AdHelper connectionChecker;
    private ProgressDialog progressDialog;
    private Boolean isConnected = false;
    private Boolean isReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_discount);

        toolbar = (Toolbar) findViewById(R.id.toolbar_discount);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // Unlike the other toolbar icons, the back icon is looked up in the whole layout rather
        // than only inside the toolbar.
        backIcon = (ImageView) findViewById(R.id.img_back);

        filterIcon.setVisibility(View.GONE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The back icon is shown in place of the home-up icon, which is removed from the layout.
        backIcon.setVisibility(View.VISIBLE);
        homeUpIcon.setVisibility(View.GONE);
        titleView.setText("Discount");


        amountField = (EditText) findViewById(R.id.et_amount);
        discountField = (EditText) findViewById(R.id.et_discount);
        taxField = (EditText) findViewById(R.id.et_tax);

        calculateButton = (ImageView) findViewById(R.id.btn_calculate);

        amountLayout = (TextInputLayout) findViewById(R.id.input_amount);
        discountLayout = (TextInputLayout) findViewById(R.id.input_discount);
        taxLayout = (TextInputLayout) findViewById(R.id.input_tax);

        calculateButton.setOnClickListener(new DiscountCalculateListener());

        connectionChecker = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        isConnected = connectionChecker.isConnected();

        homeUpIcon.setOnClickListener(new DiscountBackListener());

    }

    class DiscountCalculateListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Each field is parsed only after InputValidator.isValid accepts its text, because
            // Double.parseDouble throws NumberFormatException on text it cannot read. A failing
            // field leaves the later fields unchecked.
            if (InputValidator.isValid(amountField.getText().toString())) {

                amount = Double.parseDouble(amountField.getText().toString());
                // Clears an error shown on an earlier attempt once this field passes.
                amountLayout.setErrorEnabled(false);

                if (InputValidator.isValid(discountField.getText().toString())) {

                    discountRate = Double.parseDouble(discountField.getText().toString());
                    discountLayout.setErrorEnabled(false);

                    if (InputValidator.isValid(taxField.getText().toString())) {

                        taxRate = Double.parseDouble(taxField.getText().toString());
                        taxLayout.setErrorEnabled(false);

                        // Worked example with amount 200, discount 10 and tax 5: the saving is 200
                        // × 10 / 100 = 20.
                        amountSaved = amount * discountRate / 100;

                        // Tax applies to the price after the discount: (200 − 20) × 5 / 100 = 9.
                        totalTax = (amount - amountSaved) * taxRate / 100;

                        // The payment is the discounted price plus its tax: 200 − 20 + 9 = 189. A
                        // discount above 100 makes the saving larger than the amount, so the
                        // payment comes out negative.
                        totalPayment = amount - amountSaved + totalTax;

                        AlertDialog.Builder builder = new AlertDialog.Builder(Discount.this);

                        // The numbers are inserted in Double's default string form without
                        // rounding, and the dialog has no title, only this message.
                        String resultString = "Amount Saved" + "\n" + amountSaved +
                                "\n" + "\n" + "Total Tax" + "\n" + totalTax +
                                "\n" + "\n" + "Total Payment" + "\n" + totalPayment;

                        // Back cancels the dialog and keeps the entered values.
                        builder.setMessage(resultString).setNegativeButton("Back", new DiscountCancelListener());

                        builder.create().show();

                    } else {
                        taxLayout.setError("Please enter tax");
                    }

                } else {
                    discountLayout.setError("Please enter discount");
                }
            } else {
                amountLayout.setError("Please enter amount");
            }
        }

        class DiscountCancelListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }
    }

    /**
     * Runs the normal back handling for the home-up icon, which onCreate sets to GONE.
     */
    class DiscountBackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }


}
