/*
 * Computes Y from A, B and X by the ratio A : B = X : Y and writes it to a gradient text view.
 * onCreate sets up the toolbar, binds the three inputs and the result view, and attaches
 * CalculateClickListener to the calculate image. That listener checks A, B and X in order, flags
 * the first empty one on its layout, rejects an A of zero and otherwise shows the result.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.GradientTextView2;
import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.InputValidator;

public class Ratio extends BaseActivity {

    private ImageView calculateButton;
    GradientTextView2 resultText;
    Toolbar toolbar;
    private EditText inputA, inputB, inputX;
    private TextInputLayout layoutA, layoutB, layoutX;
    private static int defaultX = 30000, defaultY = 30000;
    /**
     * Boxed doubles refreshed on each click; each value is assigned only once its field is
     * non-empty.
     */
    Double valueA, valueB, valueX, resultValue;
    ImageView filterIcon, homeIcon,backButton;
    TextView titleText;
    private AdHelper adHelper;
    private Boolean adEnabled = false, pendingFlag = false;
    private ProgressDialog progressDialog;

    /**
     * Each field's error is cleared as soon as that field parses, so an error stays only on the
     * field that stopped the check.
     */
    class CalculateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (InputValidator.isFilled(inputA.getText().toString())) {
                // Double.parseDouble accepts decimal and exponent forms such as 2.5 or 1e3.
                valueA = Double.parseDouble(inputA.getText().toString());
                layoutA.setErrorEnabled(false);

                if (InputValidator.isFilled(inputB.getText().toString())) {
                    valueB = Double.parseDouble(inputB.getText().toString());
                    layoutB.setErrorEnabled(false);

                    if (InputValidator.isFilled(inputX.getText().toString())) {
                        valueX = Double.parseDouble(inputX.getText().toString());
                        layoutX.setErrorEnabled(false);

                        // A is the divisor below; the Double is unboxed and compared numerically,
                        // so both 0.0 and -0.0 are rejected.
                        if (valueA == 0) {
                            layoutA.setError("A cannot be zero");
                        } else {
                            // Y = X / A * B. Example: A 4, B 10, X 6 gives 15.0.
                            resultValue = (valueX / valueA) * valueB;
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
        }
    }


    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * Sets up the toolbar with a back image that calls onBackPressed, binds the fields and result
     * view, and attaches the listeners before reading the ad setting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ratio);

        toolbar = (Toolbar) findViewById(R.id.toolbar_ratio);
        homeIcon = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterIcon = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        filterIcon.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backButton.setVisibility(View.VISIBLE);
        homeIcon.setVisibility(View.GONE);
        titleText.setText("Ratio");

        inputA = (EditText) findViewById(R.id.et_a);
        inputB = (EditText) findViewById(R.id.et_b);
        inputX = (EditText) findViewById(R.id.et_x);
        calculateButton = (ImageView) findViewById(R.id.btn_calculate);
        layoutA = (TextInputLayout) findViewById(R.id.input_a);
        layoutB = (TextInputLayout) findViewById(R.id.input_b);
        layoutX = (TextInputLayout) findViewById(R.id.input_x);
        resultText = (GradientTextView2) findViewById(R.id.txt_y);

        homeIcon.setOnClickListener(new BackClickListener());
        calculateButton.setOnClickListener(new CalculateClickListener());

        adHelper = new AdHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        Handler progressCancelHandler = new Handler();

        if (adHelper.isEnabled())
            adEnabled = true;
        else
            adEnabled = false;
    }
}
