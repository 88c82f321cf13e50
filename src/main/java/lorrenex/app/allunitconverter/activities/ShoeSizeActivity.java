/*
 * Converts a shoe size typed in one of three systems into the other two. The click handler checks
 * the text, converts the size to UK, derives US and EU from that UK value, and lists only the
 * systems the user did not enter. Every conversion passes through UK, so each system needs one
 * rule into UK and one out of it.
 */
package lorrenex.app.allunitconverter.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;
import unnamed.InputValidator;

/**
 * A shoe size in one system (US men's, UK, EU) shown in the other two. UK = US - 1; the last is
 * (UK + 25) / 3 inches long; EU counts Paris points, 1.5 to the centimetre of that last.
 */
public class ShoeSizeActivity extends BaseActivity {

    Toolbar toolbar;
    ImageView homeButton, filterButton, backButton;
    TextView titleText, resultText;
    EditText sizeInput;
    TextInputLayout sizeLayout;
    Spinner systemSpinner;
    Button convertButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoe_size);

        toolbar = (Toolbar) findViewById(R.id.toolbar_shoe_size);
        homeButton = (ImageView) toolbar.findViewById(R.id.img_homeasup);
        filterButton = (ImageView) toolbar.findViewById(R.id.img_filter);
        titleText = (TextView) toolbar.findViewById(R.id.toolbar_title);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleText.setText("Shoe Size");
        filterButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sizeInput = (EditText) findViewById(R.id.et_shoe_size);
        sizeLayout = (TextInputLayout) findViewById(R.id.input_shoe_size);
        systemSpinner = (Spinner) findViewById(R.id.spinner_shoe_system);
        resultText = (TextView) findViewById(R.id.txt_shoe_result);
        convertButton = (Button) findViewById(R.id.btn_shoe_convert);
        convertButton.setOnClickListener(new ConvertClickListener());
    }

    class ConvertClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // On invalid input only the layout shows an error; the result text keeps whatever it
            // showed before.
            if (!InputValidator.isValid(sizeInput.getText().toString())) {
                sizeLayout.setError("Please enter size");
                return;
            }
            // Turns off an error message left by an earlier invalid attempt.
            sizeLayout.setErrorEnabled(false);
            double size = Double.parseDouble(sizeInput.getText().toString().trim());

            // Positions of the system spinner: 0 US men's, 1 UK, 2 EU.
            int system = systemSpinner.getSelectedItemPosition();
            // EU input reverses the EU formula. For 42 EU: 42 / 1.5 = 28 cm, about 11.02 in, so UK
            // is 33.07 - 25 = 8.07 and US is 9.07.
            double uk;
            if (system == 0) {
                uk = size - 1;
            } else if (system == 1) {
                uk = size;
            } else {
                double lastInches = size / 1.5 / 2.54;
                uk = lastInches * 3 - 25;
            }
            double us = uk + 1;
            // Forward from US 10: UK is 9, the last is (9 + 25) / 3 = 11.33 in = 28.79 cm, and EU
            // is 1.5 * 28.79 = 43.18.
            double eu = 1.5 * (uk + 25) / 3 * 2.54;

            // "0.#" keeps at most one decimal and drops a trailing .0, so 43.18 prints as 43.2 and
            // 9.0 as 9.
            DecimalFormat df = new DecimalFormat("0.#");
            StringBuilder result = new StringBuilder();
            // The entered system is skipped, so exactly two lines appear.
            if (system != 0) {
                result.append("US Men's : ").append(df.format(us)).append("\n");
            }
            if (system != 1) {
                result.append("UK : ").append(df.format(uk)).append("\n");
            }
            if (system != 2) {
                result.append("EU : ").append(df.format(eu)).append("\n");
            }
            // trim removes the newline after the last line.
            resultText.setText(result.toString().trim());
        }
    }
}
