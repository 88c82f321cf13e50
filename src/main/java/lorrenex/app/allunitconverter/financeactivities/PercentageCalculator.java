/*
 * Runs three live percentage calculations, each fed by a pair of fields: percent of a base, what
 * percent a part is of a whole, and the percent change from an old value to a new one. A
 * TextWatcher on each field of a pair reads the current text of both fields on every edit. Once
 * both pass InputValidator.isValid, it parses them and writes the formatted result to that pair's
 * GradientTextView3, and otherwise it clears the result. No calculate button is involved, so
 * results follow the typing. The toolbar shows a back icon that finishes the activity, and
 * onCreate also sets up the ad helper, a non-cancelable progress dialog and the ads-enabled flag.
 */
package lorrenex.app.allunitconverter.financeactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.GradientTextView3;
import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class PercentageCalculator extends BaseActivity {

    private ProgressDialog progressDialog;
    private AdHelper adManager;

    EditText
            percentInput,
            baseInput,
            partInput,
            wholeInput,
            changeFromInput,
            changeToInput;

    GradientTextView3
            percentOfResult,
            partOfResult,
            changeResult;

    /**
     * Hold the numbers last parsed by the watchers; each watcher overwrites the pair it uses on
     * every valid edit and reads them back only within that same call.
     */
    Double
            baseValue,
            wholeValue,
            percentValue,
            changeFrom,
            changeTo,
            partValue;


    private static int defaultAmount = 30000, defaultWhole = 30000;

    private Boolean adsEnabled = false, adsShown = false;

    /*region toolbar icons*/
    ImageView
            filterIcon,
            homeUpIcon,
            backIcon;
    Toolbar toolbar;
    TextView titleView;
    /*endregion*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_percentage_calculator);

        /*region toolbar*/
        toolbar = (Toolbar) findViewById(R.id.toolbar_percentage);
        homeUpIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        backIcon = (ImageView) toolbar.findViewById(R.id.img_back);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // This screen swaps the toolbar's home-up icon for the back icon and hides the filter
        // icon.
        filterIcon.setVisibility(View.GONE);
        homeUpIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen directly rather than going through onBackPressed as
                // the home-up listener does.
                finish();
            }
        });

        titleView.setText("Percentage Calculator");
        /*endregion*/

        /*region view bindings*/
        percentInput = (EditText) findViewById(R.id.et_one);
        baseInput = (EditText) findViewById(R.id.et_two);
        partInput = (EditText) findViewById(R.id.et_three);
        wholeInput = (EditText) findViewById(R.id.et_four);
        changeFromInput = (EditText) findViewById(R.id.et_five);
        changeToInput = (EditText) findViewById(R.id.et_six);

        percentOfResult = (GradientTextView3) findViewById(R.id.txt_result_one);
        partOfResult = (GradientTextView3) findViewById(R.id.txt_result_two);
        changeResult = (GradientTextView3) findViewById(R.id.txt_result_three);

        /*endregion*/

        /*region listeners*/
        baseInput.addTextChangedListener(new PercentOfWatcher());
        // Each calculation gets a watcher on both of its fields, so editing either field
        // recomputes the result from the current text of both.
        percentInput.addTextChangedListener(new PercentOfAltWatcher());

        partInput.addTextChangedListener(new PartOfWatcher());
        wholeInput.addTextChangedListener(new PartOfAltWatcher());

        changeFromInput.addTextChangedListener(new ChangeWatcher());
        changeToInput.addTextChangedListener(new ChangeAltWatcher());
        /*endregion*/

        /*region ads init*/

        adManager = new AdHelper(PercentageCalculator.this);

        // Non-cancelable, so the back key cannot dismiss it while it is showing.
        progressDialog = new ProgressDialog(PercentageCalculator.this);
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

    /**
     * Recomputes percent-of-base when the base field changes; the percent field's watcher does the
     * same work, so either edit refreshes the result.
     */
    class PercentOfWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // onTextChanged runs after the new characters are in the field, so getText() here
            // already holds the edited value. Both fields must pass InputValidator.isValid before
            // parsing, otherwise the result is cleared.
            if (InputValidator.isValid(percentInput.getText().toString())
                    && InputValidator.isValid(baseInput.getText().toString())) {

                percentValue = Double.parseDouble(percentInput.getText().toString());
                baseValue = Double.parseDouble(baseInput.getText().toString());

                // Doubles concatenate in Double.toString form, so a percent of 15 and a base of
                // 200 display as "15.0% of 200.0 = 30.0".
                percentOfResult
                        .setText(
                                percentValue + "%" +
                                        " of " + baseValue +
                                        " = " + (percentValue * baseValue) / 100
                        );

            } else {
                // Clearing on any invalid field keeps a stale result from staying beside an
                // emptied or half-typed number.
                percentOfResult.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Same computation as PercentOfWatcher, registered on the percent field; only the order of the
     * two validity checks differs, which does not change the outcome.
     */
    class PercentOfAltWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (InputValidator.isValid(baseInput.getText().toString())
                    && InputValidator.isValid(percentInput.getText().toString())) {

                percentValue = Double.parseDouble(percentInput.getText().toString());
                baseValue = Double.parseDouble(baseInput.getText().toString());

                percentOfResult
                        .setText(
                                percentValue + "%" +
                                        " of " + baseValue +
                                        " = " + (percentValue * baseValue) / 100
                        );

            } else {
                percentOfResult.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class PartOfWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (InputValidator.isValid(wholeInput.getText().toString())
                    && InputValidator.isValid(partInput.getText().toString())) {

                partValue = Double.parseDouble(partInput.getText().toString());
                wholeValue = Double.parseDouble(wholeInput.getText().toString());

                // Computes part / whole * 100: a part of 50 and a whole of 200 display "50.0 of
                // 200.0 = 25.0%". A whole of 0 does not throw, since double division gives
                // Infinity, or NaN when the part is 0 too, and that text is shown.
                partOfResult
                        .setText(
                                partValue +
                                        " of " + wholeValue +
                                        " = " + (partValue / wholeValue) * 100 + "%"
                        );

            } else {
                partOfResult.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Mirror of PartOfWatcher registered on the whole field, so changing the whole also refreshes
     * the part-of result with the same formula.
     */
    class PartOfAltWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (InputValidator.isValid(partInput.getText().toString())
                    && InputValidator.isValid(wholeInput.getText().toString())) {

                partValue = Double.parseDouble(partInput.getText().toString());
                wholeValue = Double.parseDouble(wholeInput.getText().toString());

                partOfResult
                        .setText(
                                partValue +
                                        " of " + wholeValue +
                                        " = " + (partValue / wholeValue) * 100 + "%"
                        );

            } else {
                partOfResult.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Shown value is the new value as a percent of the old one, minus 100, so a rise is positive
     * and a drop is negative. From 200 to 150 gives -25.0; from 200 to 250 gives 25.0.
     */
    class ChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (InputValidator.isValid(changeFromInput.getText().toString())
                    && InputValidator.isValid(changeToInput.getText().toString())) {

                changeFrom = Double.parseDouble(changeFromInput.getText().toString());
                changeTo = Double.parseDouble(changeToInput.getText().toString());

                // A change from 0 does not throw: the double division yields Infinity, or NaN when
                // the new value is also 0, and that is what gets printed.
                changeResult
                        .setText(
                                "Change from " + changeFrom +
                                        " to " + changeTo +
                                        " = " + (((changeTo * 100) / changeFrom) - 100)
                        );

            } else {
                changeResult.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Mirror of ChangeWatcher on the new-value field; both watchers read both fields, so the shown
     * change reflects whichever field was edited last.
     */
    class ChangeAltWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (InputValidator.isValid(changeFromInput.getText().toString())
                    && InputValidator.isValid(changeToInput.getText().toString())) {

                changeFrom = Double.parseDouble(changeFromInput.getText().toString());
                changeTo = Double.parseDouble(changeToInput.getText().toString());

                changeResult
                        .setText(
                                "Change from " + changeFrom +
                                        " to " + changeTo +
                                        " = " + (((changeTo * 100) / changeFrom) - 100)
                        );

            } else {
                changeResult.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Attached to the home-up icon, which this screen hides in favour of the back icon.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PercentageCalculator.this.onBackPressed();
        }
    }


}
