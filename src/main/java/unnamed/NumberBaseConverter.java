/*
 * Everything is wired once in the constructor, which looks up every view in the activity, so it
 * may run only after the activity's content view holds activity_number_base. Each Calculate tap
 * parses the input as a long in the radix read from the input spinner's label and writes it in the
 * output spinner's radix; text that does not parse shows an error on the input layout and leaves
 * the output as it was.
 */
package unnamed;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

/**
 * Runs the number base screen (layout activity_number_base) of the activity it is given: two base
 * spinners, the input, Calculate and the back icon. Calculate writes the input, read in the first
 * spinner's base, to the output field in the second spinner's base.
 */
public class NumberBaseConverter {

    /**
     * radixOf reads the number after the last space of a label, so any new label must end in its
     * base.
     */
    static final String[] BASES = {"Decimal - Base 10", "Binary - Base 2", "Octal - Base 8", "Hexadecimal - Base 16"};

    private final Activity activity;
    private final EditText inputField, outputField;
    private final TextInputLayout inputLayout;
    private final Spinner inputSpinner, outputSpinner;

    public NumberBaseConverter(Activity activity) {
        this.activity = activity;
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_number_base);
        View backIcon = toolbar.findViewById(R.id.img_back);
        backIcon.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.img_filter).setVisibility(View.GONE);
        toolbar.findViewById(R.id.img_homeasup).setVisibility(View.GONE);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Number Base");

        inputField = (EditText) activity.findViewById(R.id.et_input_number);
        outputField = (EditText) activity.findViewById(R.id.et_output_number);
        inputLayout = (TextInputLayout) activity.findViewById(R.id.input_input);
        inputSpinner = (Spinner) activity.findViewById(R.id.spinner_input);
        outputSpinner = (Spinner) activity.findViewById(R.id.spinner_output);
        // Each spinner gets its own adapter, and both start on the first entry, Decimal.
        inputSpinner.setAdapter(baseAdapter());
        outputSpinner.setAdapter(baseAdapter());

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen the same way the system back button does.
                NumberBaseConverter.this.activity.onBackPressed();
            }
        });
        ((Button) activity.findViewById(R.id.btn_calculate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert();
            }
        });
    }

    private ArrayAdapter<String> baseAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, BASES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** The radix at the end of a label, e.g. 16 for "Hexadecimal - Base 16". */
    static int radixOf(Object label) {
        String text = label.toString();
        // For "Hexadecimal - Base 16", lastIndexOf(' ') finds the space before "16", so the
        // substring is "16" and the result 16.
        return Integer.parseInt(text.substring(text.lastIndexOf(' ') + 1));
    }

    void convert() {
        long value;
        try {
            // Long.parseLong accepts a leading sign, so "-ff" in base 16 gives -255; empty text,
            // digits invalid for the radix or a value beyond the long range throw
            // NumberFormatException.
            value = Long.parseLong(inputField.getText().toString().trim(), radixOf(inputSpinner.getSelectedItem()));
        } catch (NumberFormatException e) {
            inputLayout.setError("Please enter the number");
            return;
        }
        // Clears the error left by an earlier failed attempt.
        inputLayout.setErrorEnabled(false);
        // Long.toString writes digits above 9 in lower case, so toUpperCase turns "ff" into "FF";
        // decimal "255" to binary gives "11111111".
        outputField.setText(Long.toString(value, radixOf(outputSpinner.getSelectedItem())).toUpperCase());
    }
}
