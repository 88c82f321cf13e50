/*
 * Solves a proportion for Y from three numbers A, B and X in one of two modes chosen in a spinner,
 * and writes the answer to a gradient text view. onCreate binds the fields and fills the spinner
 * from methodNames. It attaches MethodSelectionListener, which stores the chosen mode in
 * selectedMethod, and CalculateClickListener, which reads the fields as doubles and computes the
 * result for that mode. Missing inputs are flagged on their layouts in the order A, B, X.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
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

import lorrenex.app.allunitconverter.GradientTextView2;
import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class Proportions extends BaseActivity {

    private ImageView calculateButton;
    GradientTextView2 resultText;
    Toolbar toolbar;
    ImageView backButton;
    private EditText inputA, inputB, inputX;
    private TextInputLayout layoutA, layoutB, layoutX;
    private static int defaultA = 30000, defaultB = 30000;
    /**
     * Boxed doubles overwritten on each calculation; resultValue keeps the last answer shown.
     */
    Double valueA, valueB, valueX, resultValue;
    Spinner methodSpinner;
    String selectedMethod;
    /**
     * Mode names; CalculateClickListener compares selectedMethod against these exact strings.
     */
    String[] methodNames = {"Directly proportional", "Indirectly proportional"};
    ImageView filterIcon, homeIcon;
    TextView titleText;
    private AdHelper adHelper;
    private Boolean adEnabled = false, pendingFlag = false;
    private ProgressDialog progressDialog;


    /**
     * Validates A, B and X in turn; the first empty field gets an error and ends the check.
     * Double.parseDouble throws NumberFormatException for text that is not a number, and the
     * surrounding catch turns that into the result text.
     */
    class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            try {
            if (InputValidator.isFilled(inputA.getText().toString())) {
                valueA = Double.parseDouble(inputA.getText().toString());
                layoutA.setErrorEnabled(false);

                if (InputValidator.isFilled(inputB.getText().toString())) {
                    valueB = Double.parseDouble(inputB.getText().toString());
                    layoutB.setErrorEnabled(false);

                    if (InputValidator.isFilled(inputX.getText().toString())) {
                        valueX = Double.parseDouble(inputX.getText().toString());
                        layoutX.setErrorEnabled(false);

                        if (selectedMethod.equals("Directly proportional")) {

                            // Direct proportion A : B = X : Y, so Y = X / A * B. Example: A 2, B
                            // 6, X 5 gives 15.0.
                            resultValue = (valueX / valueA) * valueB;
                            // Concatenating with an empty string uses Double's toString, so whole
                            // results show a trailing .0.
                            resultText.setText("" + resultValue);
                        } else if (selectedMethod.equals("Indirectly proportional")) {

                            // Inverse proportion A * B = X * Y, so Y = B / X * A. Example: A 2, B
                            // 6, X 3 gives 4.0.
                            resultValue = (valueB / valueX) * valueA;
                            resultText.setText("" + resultValue);
                        }
                    } else {
                        layoutX.setError("Enter X");
                    }
                } else {
                    layoutB.setError("Enter B");
                }
            } else {
                layoutA.setError("Enter A");
            }
            } catch (NumberFormatException e) {
                resultText.setText("Invalid input");
            }
        }
    }

    class MethodSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Stores the item's text, so selectedMethod always equals one of methodNames.
            selectedMethod = parent.getItemAtPosition(position).toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Configures the toolbar with a back image that calls onBackPressed and sets the title, then
     * binds the inputs and result view, fills the mode spinner and attaches both listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_proportions);

        toolbar = (Toolbar) findViewById(R.id.toolbar_proportions);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView)findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backButton.setVisibility(View.VISIBLE);
        filterIcon.setVisibility(View.GONE);
        homeIcon.setVisibility(View.GONE);
        titleText.setText("Proportions");

        inputA = (EditText) findViewById(R.id.et_a);
        inputB = (EditText) findViewById(R.id.et_b);
        inputX = (EditText) findViewById(R.id.et_x);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        layoutA = (TextInputLayout) findViewById(R.id.input_a);
        layoutB = (TextInputLayout) findViewById(R.id.input_b);
        layoutX = (TextInputLayout) findViewById(R.id.input_x);
        resultText = (GradientTextView2) findViewById(R.id.txt_y);

        methodSpinner = (Spinner) findViewById(R.id.spinner_method);
        filterIcon.setOnClickListener(new BackClickListener());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, methodNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        methodSpinner.setAdapter(adapter);

        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        Handler progressCancelHandler = new Handler();

        if (adHelper.isEnabled())
            adEnabled = true;
        else
            adEnabled = false;

        methodSpinner.setOnItemSelectedListener(new MethodSelectionListener());
        calculateButton.setOnClickListener(new CalculateClickListener());
    }

}
