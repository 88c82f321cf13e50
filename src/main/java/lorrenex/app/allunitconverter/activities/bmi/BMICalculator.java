/*
 * Reads height, weight and age from the form, works out a body mass index with the BmiCalculator
 * helper, and opens ResultActivity with the index as a string extra. A radio group picks between
 * centimetre height and feet-plus-inches height, and onCheckedChanged reshapes and clears the
 * height and weight boxes to match. A spinner sets the unit field, which decides whether typed
 * weight is read as kilograms or pounds. onClick then turns that weight into the shared
 * poundsValue field before either formula runs. onCreate must finish first, because it binds every
 * widget and creates the calculator that onClick uses.
 */
package lorrenex.app.allunitconverter.activities.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.BmiCalculator;

public class BMICalculator extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    private EditText heightFeetInput;
    private EditText heightInchesInput;
    private EditText weightInput;
    private EditText ageInput;
    private RadioGroup unitRadioGroup;
    private Spinner unitSpinner;
    BmiCalculator calculator;
    /**
     * Weight in pounds as text, filled by onClick from the weight box and read back with
     * Float.valueOf; it keeps its last value between clicks.
     */
    String poundsValue = "";
    /**
     * The spinner's selected label. A case-insensitive match on "kg" means kilograms and any other
     * label means pounds; it starts as "kg" until the spinner reports a selection.
     */
    String unit = "kg";
    /**
     * Raw weight box text from the latest click, kept as a field; only the standard branch tests
     * it directly.
     */
    String weightText = "";
    ImageView backButton;
    Toolbar toolbar;
    ImageView homeAsUpImage;
    TextView titleText;
    ImageView filterImage;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The label text decides the mode, so it must read exactly "Standard Units" for feet and
        // inches; every other button gives the centimetre layout.
        RadioButton checkedRadioButton = (RadioButton) findViewById(checkedId);
        assert checkedRadioButton != null;
        if (checkedRadioButton.getText().toString().equals("Standard Units")) {
            heightFeetInput.setText(null);
            heightFeetInput.setHint("In Feet");
            heightInchesInput.setVisibility(View.VISIBLE);
            heightInchesInput.setText(null);
            heightInchesInput.setHint("In Inches");
        } else {
            heightFeetInput.setText(null);
            heightFeetInput.setHint("In Centimeter");
            // Metric mode empties the inches box and hides it with INVISIBLE rather than GONE, so
            // it keeps its place in the layout and no old inches value lingers.
            heightInchesInput.setText(null);
            heightInchesInput.setHint("");
            heightInchesInput.setVisibility(View.INVISIBLE);
        }
        // Weight is cleared in both modes, so a switch starts the form with empty height and
        // weight while age is kept.
        weightInput.setText(null);
    }

    @Override
    public void onClick(View v) {

        // The keyboard is hidden first, using the focused view's window token; with no focused
        // view there is nothing to hide.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The checked button id picks the branch below; an id matching neither case falls through
        // the switch with no result and no toast.
        int checkedRadioId = unitRadioGroup.getCheckedRadioButtonId();
        Intent startResultIntent = new Intent(BMICalculator.this,
                ResultActivity.class);

        float index;
        String category;

        Log.println(Log.ASSERT, "spinnerparameter", unit);
        // The parse calls inside the switch can throw NumberFormatException, and the catch turns
        // that into the same toast as the empty-field checks.
        try {
        switch (checkedRadioId) {

            case (R.id.radioMetric):
                String heightFeetMetric = heightFeetInput.getText().toString();
                String weightMetric = weightInput.getText().toString();
                String Age = ageInput.getText().toString();
                // poundsValue is a field, and it is only overwritten when the weight box has text.
                // Text that a parse cannot read, such as ".", ends in the toast below.
                weightText = this.weightInput.getText().toString();
                // Example: with unit "kg" and 70 typed, poundsValue becomes about 154.3234; with
                // any other unit, 70 stays 70.
                if (unit.equalsIgnoreCase("kg")) {
                    if (!weightText.isEmpty()) {
                        poundsValue = String.valueOf((Double.parseDouble(weightText) * 2.20462));
                        Log.println(Log.ASSERT, "poundmetric", poundsValue);
                    }
                    weightInput.setHint("In Kg");
                } else {
                    if (!weightText.isEmpty()) {
                        poundsValue = String.valueOf(Double.parseDouble(weightText));
                        Log.println(Log.ASSERT, "poundmetricpound", poundsValue);
                    }
                }

                // Three guards in turn: height and weight must be non-empty, neither may be made
                // only of zeros such as "0" or "000" (while "0.0" still passes), and age must be
                // non-empty, though it never enters the formula.
                if (!heightFeetMetric.isEmpty() && !weightMetric.isEmpty()) {
                    if (!weightMetric.matches("^[0]+$") && !heightFeetMetric.matches("^[0]+$")) {

                        if (!Age.isEmpty()) {

                            // Height goes in as typed, while the weight goes in as the pound value
                            // worked out above, turned back into kilograms.
                            float first = Float.valueOf(heightFeetMetric);
                            // With 70 kg this is 154.3234 * 0.453592, about 69.99998, so the round
                            // trip adds only a tiny rounding error; in pound mode 150 becomes
                            // about 68.04.
                            float second = Float.valueOf(poundsValue) * 0.453592f;
                            index = calculator.calculateBmi(first,
                                    second);
                            category = calculator.getBmiCategory(index);

                            String indexString = String.valueOf(index);
                            // The index goes over as a string under INDEX, next to the category
                            // text under CATEGORY; ResultActivity reads INDEX back and works out
                            // its own category from it.
                            startResultIntent.putExtra("INDEX", indexString);
                            startResultIntent.putExtra("CATEGORY", category);
                            startActivity(startResultIntent);
                        } else {

                            Toast.makeText(BMICalculator.this,
                                    "Enter Proper Value", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {

                        Toast.makeText(BMICalculator.this,
                                "Enter Proper Value", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(BMICalculator.this, "Enter Proper Value",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case (R.id.radioStandard):
                String heightFeetStandard = heightFeetInput.getText().toString();
                String Age1 = ageInput.getText().toString();
                String heightInchesStandard = heightInchesInput.getText()
                        .toString();
                weightText = this.weightInput.getText().toString();
                // Same weight conversion as the metric branch, except that pound mode also resets
                // the weight hint to "In Pound".
                if (unit.equalsIgnoreCase("kg")) {
                    if (!weightText.isEmpty()) {
                        poundsValue = String.valueOf((Double.parseDouble(weightText) * 2.20462));
                        Log.println(Log.ASSERT, "pound", poundsValue);
                    }
                    weightInput.setHint("In Kg");
                } else {
                    if (!weightText.isEmpty()) {
                        poundsValue = String.valueOf(Double.parseDouble(weightText));
                    }
                    weightInput.setHint("In Pound");

                }
                Log.println(Log.ASSERT, "spinnerparameter", unit);
                // The weight box itself is checked, as poundsValue may be left from an earlier
                // calculation.
                if (!heightFeetStandard.isEmpty() && !heightInchesStandard.isEmpty()
                        && !weightText.isEmpty() && !Age1.isEmpty()) {
                    if (!heightFeetStandard.matches("^[0]+$")
                            && !heightInchesStandard.matches("^[0]+$]")
                            && !weightText.matches("^[0]+$")) {

                        // Feet, inches and pounds go to calculateBmiImperial in that order, so 5
                        // feet 9 inches at 70 kg is passed as 5, 9 and about 154.32.
                        float first = Float.valueOf(heightFeetStandard);
                        float second = Float.valueOf(heightInchesStandard);
                        float third = Float.valueOf(poundsValue);
                        index = calculator.calculateBmiImperial(first, second,
                                third);
                        category = calculator.getBmiCategory(index);

                        String indexString = String.valueOf(index);
                        startResultIntent.putExtra("INDEX", indexString);
                        startResultIntent.putExtra("CATEGORY", category);
                        startActivity(startResultIntent);
                    } else {

                        Toast.makeText(BMICalculator.this,
                                "Enter Proper Value", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(BMICalculator.this, "Enter Proper Value",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
        } catch (NumberFormatException e) {
            Toast.makeText(BMICalculator.this, "Enter Proper Value",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Widget lookups come straight after setContentView, since findViewById can only find
        // views of the inflated layout.
        setContentView(R.layout.activity_main);

        // Get references to UI widgets
        weightInput = (EditText) findViewById(R.id.editTextWeight);
        ageInput = (EditText) findViewById(R.id.editTextAge);
        heightFeetInput = (EditText) findViewById(R.id.editTextHeight);
        heightInchesInput = (EditText) findViewById(R.id.editTextHeight2);
        unitSpinner = (Spinner) findViewById(R.id.spinner);
        toolbar = (Toolbar) findViewById(R.id.toolbar_date_calc);
        homeAsUpImage = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterImage = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // The shared toolbar layout is reused: the title is set here, the home-as-up and filter
        // images are hidden, and a separate back image is shown that calls onBackPressed.
        titleText.setText("BMI Calculator");

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        homeAsUpImage.setVisibility(View.GONE);
        // Hints start in feet-and-inches form to match the standard button checked below.
        heightFeetInput.setHint("In Feet");
        heightInchesInput.setHint("In Inches");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        filterImage.setVisibility(View.GONE);
        ImageView calculateButton = (ImageView) findViewById(R.id.btnCalculate);




        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int pos, long id) {
                Log.println(Log.ASSERT, "spinner", String.valueOf(unitSpinner.getSelectedItem()));
                Toast.makeText(BMICalculator.this, unitSpinner.getSelectedItem().toString(), Toast.LENGTH_LONG).show();
                // unit is only updated here, so the next calculate click converts weight by the
                // label chosen now. The hint follows at once, but the typed number is left as it
                // is.
                unit = (String) unitSpinner.getSelectedItem();
                if (unit.equalsIgnoreCase("kg")) {
                    weightInput.setHint("In Kg");
                } else {
                    weightInput.setHint("In Pound");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        assert calculateButton != null;
        calculateButton.setOnClickListener(this);

        unitRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        RadioButton standardButton = (RadioButton) findViewById(R.id.radioStandard);
        assert standardButton != null;
        // The standard button is checked before the listener is attached, so onCheckedChanged does
        // not run now and the hints set above stay as they are.
        standardButton.setChecked(true);
        unitRadioGroup.setOnCheckedChangeListener(this);

        // The calculator is made last; onClick is its only user, and it can run only after
        // onCreate returns.
        calculator = new BmiCalculator();
    }

}
