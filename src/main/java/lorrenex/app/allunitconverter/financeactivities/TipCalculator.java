/*
 * Splits a bill with a tip. The bill amount comes from a text field, while the tip percentage and
 * the number of people come from two seek bars whose listeners copy the progress into fields and
 * mirror it in labels. TipCalculateClickListener reads those shared fields when the calculate
 * image is tapped, works out the tip, the total and each person's share, and shows them in an
 * alert dialog. The fields start at 0 percent and one person until a seek bar reports a change.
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
import unnamed.BaseActivity;
import android.support.v7.app.AlertDialog;
import unnamed.InputValidator;

public class TipCalculator extends BaseActivity {

    private ProgressDialog progressDialog;
    private EditText billAmountInput;
    private ImageView calculateButton;
    SeekBar tipPercentSeekBar,peopleSeekBar;
    TextView tipPercentText,peopleCountText;
    /**
     * tipPercent and noOfPeople are written by the seek bar listeners and read by the calculate
     * listener. The other values are recomputed on every valid tap.
     */
    Double billAmount,tipPercent=0.0,tipAmount,totalBill,amountPerPerson,tipPerPerson;
    int noOfPeople =1;
    private AdHelper adHelper;
    private TextInputLayout billAmountInputLayout;

    private Boolean adAvailable =false;
    private Boolean isProgressShown = false;
    private static int maxAmount = 30000;
    private static int maxPeople = 30000;

    Toolbar toolbar;
    ImageView homeUpImage, filterImage, backImage;

    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_calculator);

        // toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_tip);
        homeUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // Looked up in the whole content view rather than inside the toolbar, unlike the other
        // toolbar icons.
        backImage = (ImageView) findViewById(R.id.img_back);

        filterImage.setVisibility(View.GONE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backImage.setVisibility(View.VISIBLE);
        // The back image replaces the home-up image, and both lead to onBackPressed.
        homeUpImage.setVisibility(View.GONE);
        titleText.setText("Tip Calculator");



        billAmountInput = (EditText)findViewById(R.id.et_bill_amount);
        tipPercentText = (TextView) findViewById(R.id.txt_tip_percent);
        peopleCountText = (TextView) findViewById(R.id.txt_no_of_people);
        calculateButton = (ImageView)findViewById(R.id.btn_calculate);

        tipPercentSeekBar = (SeekBar) findViewById(R.id.seek_tip_percent);
        peopleSeekBar = (SeekBar)findViewById(R.id.seek_no_of_people);

        billAmountInputLayout = (TextInputLayout)findViewById(R.id.input_bill_amount);

        // The listeners are attached before any calculation can run, so the labels and fields
        // follow every later move of the bars.
        tipPercentSeekBar.setOnSeekBarChangeListener(new TipPercentSeekBarListener());
        peopleSeekBar.setOnSeekBarChangeListener(new PeopleSeekBarListener());


        calculateButton.setOnClickListener(new TipCalculateClickListener());
adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        // Cannot be dismissed with the back key while shown.
        progressDialog.setCancelable(false);

        Handler handler = new Handler();

        adAvailable = adHelper.isAvailable();


        homeUpImage.setOnClickListener(new TipBackClickListener());

    }


    class TipBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
    class TipCalculateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An empty or invalid bill stops here with an error on the bill layout. The tip and
            // people values need no check because they come from the bars as whole numbers.
            if(InputValidator.isValid(billAmountInput.getText().toString())){
                    billAmount = Double.parseDouble(billAmountInput.getText().toString());
                    // Clears an error left from an earlier failed tap.
                    billAmountInputLayout.setErrorEnabled(false);
                    // Example: bill 200 at 15% gives tip 30.0 and total 230.0. With 4 people, each
                    // tips 7.5 and pays 57.5.
                    tipAmount = (billAmount*tipPercent)/100;
                    totalBill = billAmount+tipAmount;
                    // noOfPeople is 0 when the seek bar sits at 0, so the split uses at least
                    // one person, as at start.
                    int people = Math.max(noOfPeople, 1);
                    tipPerPerson = tipAmount/people;
                    // The per-person amount splits the bill with the tip. The tip share is also
                    // reported separately as tipPerPerson.
                    amountPerPerson = totalBill/people;
                    AlertDialog.Builder builder = new AlertDialog.Builder(TipCalculator.this);
                    builder.setTitle("Tip Calculator");
                    // Doubles are printed with their default text, so 7.5 and 57.5 show as they
                    // are, while longer fractions such as 100/3 show every digit, as
                    // 33.333333333333336.
                    builder.setMessage("Total Tip Amount\n"+tipAmount+
                            "\nTotal Bill Amount\n"+totalBill+
                            "\nEach Person Tips\n"+tipPerPerson+
                            "\nEach Person Pays\n"+amountPerPerson)
                            .setNegativeButton("Back", new TipDialogCancelListener());
                    builder.create().show();
            }
            else{
                billAmountInputLayout.setError("Please enter bill amount");
            }
        }

        /**
         * Only closes the dialog, so the bill, tip and people values remain for the next tap.
         */
        class TipDialogCancelListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        }
    }

    //for seek accordingly text change
    class TipPercentSeekBarListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            tipPercentText.setText(""+i);
            tipPercent = (double)i;
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }

    class PeopleSeekBarListener implements SeekBar.OnSeekBarChangeListener {


        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            peopleCountText.setText(""+i);
            noOfPeople = i;
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

    }


}
