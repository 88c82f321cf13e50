/*
 * Generates either one or ten pseudo-random ints between a minimum and a maximum the user enters,
 * both ends inclusive, and shows them in a text view. onCreate binds the fields and radio buttons
 * and attaches GenerateClickListener to the calculate image. On click that listener hides the soft
 * keyboard, parses and validates minimum then maximum, and requires minimum to be below maximum.
 * It then calls randomInRange once or ten times, depending on which radio button is checked.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class RandomNumbers extends BaseActivity {

    private static int defaultMin = 30000, defaultMax = 30000;
    private Boolean adEnabled = false, pendingFlag = false;
    ImageView filterIcon, homeIcon,backButton;
    TextView titleText;
    Toolbar toolbar;
    RadioButton tenRadio, oneRadio;
    private EditText minimumInput, maximumInput;
    private TextInputLayout minimumLayout, maximumLayout;
    TextView resultText;
    int minimum, maximum;
    private AdHelper adHelper;
    private ProgressDialog progressDialog;
    private ImageView calculateButton;

    class GenerateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
//Hide Keyboard on generate button clicked
            try {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus() is null when no view has focus, which throws here; the empty
                // catch lets generation go on regardless.
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {

            }


//Generate button
            if (InputValidator.isFilled(minimumInput.getText().toString())) {
                // Each field has its own parse try, so a bad value is reported on that field and
                // the click ends there.
                try {
                    minimum = Integer.parseInt(minimumInput.getText().toString());
                } catch (NumberFormatException e) {
                    minimumLayout.setError("Please enter a valid minimum number");
                    return;
                }
                minimumLayout.setErrorEnabled(false);
                if (InputValidator.isFilled(maximumInput.getText().toString())) {
                    try {
                        maximum = Integer.parseInt(maximumInput.getText().toString());
                    } catch (NumberFormatException e) {
                        maximumLayout.setError("Please enter a valid maximum number");
                        return;
                    }
                    maximumLayout.setErrorEnabled(false);

                    // Strict comparison: equal bounds are rejected with the toast, so
                    // randomInRange always sees a range of at least two values.
                    if (minimum < maximum) {

                        // Ten values when the ten radio is checked; otherwise, including when
                        // neither radio is checked, one value.
                        if (tenRadio.isChecked()) {
                            int n = 10;
                            int[] randomNumbers = new int[n];
                            StringBuilder stringBuilder = new StringBuilder();
                            // Stays false for the first value, so commas go only between values,
                            // e.g. 7,3,9 with no leading or trailing comma.
                            boolean append = false;

                            for (int j = 0; j < randomNumbers.length; j++) {

                                // randomInRange gives values from minimum to maximum, both
                                // inclusive. Example: minimum 5,
                                // maximum 10 yields values 5 through 10.
                                randomNumbers[j] = randomInRange(minimum, maximum);
                                if (append) {
                                    stringBuilder.append(',');
                                }
                                stringBuilder.append(randomNumbers[j]);
                                append = true;
                            }
                            resultText.setText(stringBuilder.toString());
                        } else {

                            // Same range as the ten-number case: both ends inclusive.
                            int randomNumber = randomInRange(minimum, maximum);
                            resultText.setText("" + randomNumber);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Minimum number is greater than maximum", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    maximumLayout.setError("Please enter the maximum number");
                }
            } else {
                minimumLayout.setError("Please enter the minimum number");
            }
        }
    }

    /**
     * Returns a uniformly distributed value in [min, max]. The span max - min + 1 is formed in
     * long because it can exceed int range: min -2000000000 and max 2000000000 give 4000000001.
     */
    private static int randomInRange(int min, int max) {
        Random random = new Random();
        long range = (long) max - min + 1;
        // When the span fits in an int, nextInt(span) yields 0 to span - 1, and adding min shifts
        // that into the range.
        if (range <= Integer.MAX_VALUE) {
            return random.nextInt((int) range) + min;
        }
        int value;
        // Otherwise draws from the full int range and retries until a value lands inside; the span
        // then covers more than half of all ints, so each draw succeeds with probability above one
        // half.
        do {
            value = random.nextInt();
        } while (value < min || value > max);
        return value;
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Sets the toolbar title, shows the back image and hides the other two toolbar icons, binds
     * the inputs, result text and radio buttons, then attaches the generate and back listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_random_numbers);
        toolbar = (Toolbar) findViewById(R.id.toolbar_random);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backButton.setVisibility(View.VISIBLE);
        homeIcon.setVisibility(View.GONE);
        filterIcon.setVisibility(View.GONE);
        titleText.setText("Random Numbers");
        minimumInput = (EditText) findViewById(R.id.et_minimum);
        maximumInput = (EditText) findViewById(R.id.et_maximum);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        minimumLayout = (TextInputLayout) findViewById(R.id.input_minimum);
        maximumLayout = (TextInputLayout) findViewById(R.id.input_maximum);
        resultText = (TextView) findViewById(R.id.txt_result);
        oneRadio = (RadioButton) findViewById(R.id.rb_one);
        tenRadio = (RadioButton) findViewById(R.id.rb_ten);

        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Handler progressCancelHandler = new Handler();

        if (adHelper.isEnabled())
            adEnabled = true;
        else
            adEnabled = false;

        calculateButton.setOnClickListener(new GenerateClickListener());
        homeIcon.setOnClickListener(new BackClickListener());
    }

}
