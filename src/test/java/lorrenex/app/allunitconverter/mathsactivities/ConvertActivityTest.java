/*
 * Checks number-base conversion on the converter screen, where the two spinners pick the bases;
 * the expected strings give position 0 as decimal, 1 binary, 2 octal and 3 hexadecimal.
 */
package lorrenex.app.allunitconverter.mathsactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    private ConvertActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ConvertActivity.class).setup().get();
    }

    private String convert(String input, int from, int to) {
        ((Spinner) activity.findViewById(R.id.spinner_input)).setSelection(from);
        ((Spinner) activity.findViewById(R.id.spinner_output)).setSelection(to);
        // Drains the looper so the spinners' selection callbacks run before the input is typed,
        // not after it.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_input_number)).setText(input);
        activity.findViewById(R.id.btn_calculate).performClick();
        return ((EditText) activity.findViewById(R.id.et_output_number)).getText().toString();
    }

    @Test
    public void decimalToHexadecimal() {
        assertEquals("FF", convert("255", 0, 3));
    }

    @Test
    public void convertsBothWaysAndRejectsABadDigit() {
        assertEquals("11111111", convert("255", 0, 1));
        assertEquals("255", convert("11111111", 1, 0));
        // Lowercase hex input is accepted: ff is 255, which is 377 in octal (3 × 64 + 7 × 8 + 7).
        assertEquals("377", convert("ff", 3, 2));

        TextInputLayout input = activity.findViewById(R.id.input_input);
        assertNull(input.getError());
        // 102 has a digit binary lacks, so the output keeps the previous 377 and the input layout
        // gets the error.
        assertEquals("377", convert("102", 1, 0));
        assertEquals("Please enter the number", input.getError().toString());
    }
}
