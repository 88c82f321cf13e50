/*
 * Builds an arithmetic, geometric or Fibonacci sequence of ints up to a position the user enters,
 * and shows the value at that position with the whole sequence in an alert dialog. onCreate wires
 * the series spinner, whose listener stores the chosen name in selectedSeries and hides the
 * first-number and common-difference fields for Fibonacci. A click on the calculate image goes
 * through CalculateClickListener, which dispatches on that name to one of three calculate methods.
 * Each method validates the text fields in order, writes the parsed values into the shared int
 * fields, builds the list and opens a dialog whose Back button only cancels it.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import android.support.v7.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class NumberSeries extends BaseActivity {

    ImageView filterIcon, homeIcon;
    Spinner seriesSpinner;
    Toolbar toolbar;
    private ImageView calculateButton;
    TextView titleText;
    /**
     * Spinner entries; CalculateClickListener and SeriesSelectionListener compare selectedSeries
     * against these exact strings, so renaming an entry means renaming it in both places.
     */
    String[] seriesNames = {"Arithmetic Series", "Geometric Series", "Fibonacci Series"};
    String selectedSeries;
    /**
     * Overwritten by each calculate method from the inputs; Fibonacci writes only position, so
     * firstNumber and commonDifference keep whatever an earlier arithmetic or geometric run
     * stored.
     */
    int firstNumber, commonDifference, position;
    /** The largest position a series is built to; the whole list is shown in one dialog. */
    private static final int maxPosition = 30000;
    private EditText firstNumberInput, commonDiffInput, positionInput;
    private ImageView backButton;
    private TextInputLayout firstNumberLayout, commonDiffLayout, positionLayout;
    private static int defaultLimit = 30000, defaultCap = 30000;
    private AdHelper adHelper;
    private Boolean adEnabled = false, pendingFlag = false;
    private ProgressDialog progressDialog;

    /**
     * Checks first number, common difference and position in that order; the first empty field
     * gets an error and the rest are not checked. Integer.parseInt throws NumberFormatException on
     * non-numeric or out-of-int text, and that exception reaches CalculateClickListener.
     */
    public void calculateArithmetic() {
        if (InputValidator.isFilled(firstNumberInput.getText()
                .toString())) {
            firstNumber = Integer.parseInt(firstNumberInput
                    .getText().toString());
            firstNumberLayout
                    .setErrorEnabled(false);
            if (InputValidator.isFilled(commonDiffInput
                    .getText().toString())) {
                commonDifference = Integer
                        .parseInt(commonDiffInput
                                .getText().toString());
                commonDiffLayout
                        .setErrorEnabled(false);
                if (InputValidator.isFilled(positionInput
                        .getText().toString())) {
                    position = Integer
                            .parseInt(positionInput
                                    .getText().toString());
                    positionLayout
                            .setErrorEnabled(false);
                    // Checked after the field error is cleared, so this message replaces it and
                    // nothing is built or shown.
                    if (position > maxPosition) {
                        positionLayout.setError("Please enter a position up to " + maxPosition);
                        return;
                    }

                    // Term k is firstNumber + (k-1) * commonDifference, built by repeated
                    // addition. Example: first 3, difference 4, position 4 gives [3, 7, 11, 15]
                    // and n ends at 15. A position of 1 or less skips the loop and leaves just the
                    // first number.
                    List<Integer> list = new ArrayList<Integer>();
                    int n = firstNumber;
                    list.add(n);
                    for (int i = 1; i < position; i++) {
                        n = n + commonDifference;
                        list.add(n);
                    }

                    // n holds the last term added, which is the term at position; the list is
                    // appended in its toString form, for example [3, 7, 11, 15].
                    String dialogString = "Value of number in position " + position + " is: " + n + "\n\nArithmetic Series :" + list;

                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            this);

                    builder.setTitle("Result");

                    builder.setMessage(dialogString)
                            .setNegativeButton(
                                    "Back",
                                    new ArithmeticDialogListener());

                    AlertDialog dialog = builder.create();

                    dialog.show();
                } else {
                    positionLayout
                            .setError("Please enter position to obtain");
                }
            } else {
                commonDiffLayout
                        .setError("Please enter common diffrence");
            }
        } else {
            firstNumberLayout
                    .setError("Please enter first number");
        }
    }

    /**
     * Closes the result dialog; the inputs stay as entered, so the user can change one value and
     * calculate again.
     */
    class ArithmeticDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            dialog.cancel();
        }
    }

    /**
     * Same validation order and messages as calculateArithmetic; here commonDifference is the
     * ratio between successive terms.
     */
    public void calculateGeometric() {
        if (InputValidator.isFilled(firstNumberInput.getText()
                .toString())) {
            firstNumber = Integer.parseInt(firstNumberInput
                    .getText().toString());
            firstNumberLayout
                    .setErrorEnabled(false);
            if (InputValidator.isFilled(commonDiffInput
                    .getText().toString())) {
                commonDifference = Integer
                        .parseInt(commonDiffInput
                                .getText().toString());
                commonDiffLayout
                        .setErrorEnabled(false);
                if (InputValidator.isFilled(positionInput
                        .getText().toString())) {
                    position = Integer
                            .parseInt(positionInput
                                    .getText().toString());
                    positionLayout
                            .setErrorEnabled(false);
                    if (position > maxPosition) {
                        positionLayout.setError("Please enter a position up to " + maxPosition);
                        return;
                    }
                    List<Integer> list = new ArrayList<Integer>();
                    int n = firstNumber;
                    list.add(n);
                    // Each term is the previous one times the ratio. Example: first 3, ratio 2,
                    // position 4 gives [3, 6, 12, 24].
                    for (int i = 1; i < position; i++) {
                        // The product is formed in long so it cannot wrap; if it does not survive
                        // a cast back to int, the term lies outside int range and the method stops
                        // with an error before any dialog. Example: 1073741824 * 2 = 2147483648,
                        // one above Integer.MAX_VALUE.
                        long next = (long) n * commonDifference;
                        if (next != (int) next) {
                            positionLayout.setError("Value at this position is too large");
                            return;
                        }
                        n = (int) next;
                        list.add(n);
                    }
                    String dialogString = "Value of number in position " + position + " is: " + n + "\n\nGeometric Series :" + list;

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Result");
                    builder.setMessage(dialogString).setNegativeButton("Back", new GeometricDialogListener());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    positionLayout
                            .setError("Please enter position to obtain");
                }
            } else {
                commonDiffLayout
                        .setError("Please enter common diffrence");
            }
        } else {
            firstNumberLayout
                    .setError("Please enter first number");
        }
    }

    class GeometricDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            dialog.cancel();
        }
    }

    /**
     * Uses only the position field; the sequence always starts 0, 1, so position 1 holds 0,
     * position 2 holds 1 and position 5 holds 3.
     */
    public void calculateFibonacci() {

        if (InputValidator.isFilled(positionInput.getText().toString())) {

            position = Integer.parseInt(positionInput.getText().toString());
            positionLayout.setErrorEnabled(false);
            if (position > maxPosition) {
                positionLayout.setError("Please enter a position up to " + maxPosition);
                return;
            }
            List<Integer> list = new ArrayList<Integer>();
            // Both seeds go in before the loop, so the list has at least two entries even when
            // position is 1 or less.
            int n = 0;
            list.add(n);
            list.add(n + 1);
            // Index i gets the sum of the two entries before it, formed in long and checked like
            // the geometric product. Position 47 holds 1836311903, the largest term that fits; at
            // position 48 the sum 2971215073 exceeds int range and the error is shown.
            for (int i = 2; i < position; i++) {
                long next = (long) list.get(i - 2) + list.get(i - 1);
                if (next != (int) next) {
                    positionLayout.setError("Value at this position is too large");
                    return;
                }
                n = (int) next;
                list.add(n);
            }
            // Re-read from the list because for positions 1 and 2 the loop does not run and n
            // still holds 0. Math.max keeps the index at 0 for a position of 0 or below, so n is 0
            // there while the list still shows [0, 1].
            n = list.get(Math.max(position, 1) - 1);
            String dialogString = "Value of number in position " + position + " is: " + n + "\n\nFibonacci Series :" + list;

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this);

            builder.setTitle("Result");

            builder.setMessage(dialogString)
                    .setNegativeButton(
                            "Back",
                            new FibonacciDialogListener());

            AlertDialog dialog = builder.create();

            dialog.show();
        } else {
            positionLayout
                    .setError("Please enter position to obtain");
        }
    }

    class FibonacciDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            dialog.cancel();
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Dispatches on selectedSeries, which SeriesSelectionListener fills. A NumberFormatException
     * thrown by any calculate method is caught here and reported as a toast rather than as a field
     * error.
     */
    class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            try {
                if (selectedSeries.equals("Arithmetic Series")) {
                    calculateArithmetic();
                }

                if (selectedSeries.equals("Geometric Series")) {
                    calculateGeometric();
                }

                if (selectedSeries.equals("Fibonacci Series")) {
                    calculateFibonacci();
                }
            } catch (NumberFormatException e) {
                Toast.makeText(NumberSeries.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Fibonacci needs no first number or common difference, so their layouts are hidden for it and
     * shown again for the other two series.
     */
    class SeriesSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // position here is the spinner index parameter, which shadows the series position
            // field.
            selectedSeries = parent.getItemAtPosition(position).toString();
            if (selectedSeries.equals("Fibonacci Series")) {
                firstNumberLayout.setVisibility(View.GONE);
                commonDiffLayout.setVisibility(View.GONE);
            } else {
                firstNumberLayout.setVisibility(View.VISIBLE);
                commonDiffLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Looks up the toolbar views, hides two toolbar icons and shows the back image, which finishes
     * the activity. Then binds the inputs, fills the spinner from seriesNames and attaches the
     * calculate listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_number_series);

        toolbar = (Toolbar) findViewById(R.id.toolbar_number_series1);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) toolbar.findViewById(R.id.img_back);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        backButton.setVisibility(View.VISIBLE);
        homeIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);
        titleText.setText("Number Series");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        firstNumberInput = (EditText) findViewById(R.id.et_first_no);
        commonDiffInput = (EditText) findViewById(R.id.et_common_diff);
        positionInput = (EditText) findViewById(R.id.et_position_of_no);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        firstNumberLayout = (TextInputLayout) findViewById(R.id.input_first_no);
        commonDiffLayout = (TextInputLayout) findViewById(R.id.input_common_diff);
        positionLayout = (TextInputLayout) findViewById(R.id.input_posion_of_no);

        seriesSpinner = (Spinner) findViewById(R.id.spinner_series);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, seriesNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seriesSpinner.setAdapter(adapter);
        seriesSpinner.setOnItemSelectedListener(new SeriesSelectionListener());

        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        Handler progressCancelHandler = new Handler();

        if (adHelper.isEnabled())
            adEnabled = true;
        else
            adEnabled = false;


        filterIcon.setOnClickListener(new BackClickListener());
        calculateButton.setOnClickListener(new CalculateClickListener());
    }

}
