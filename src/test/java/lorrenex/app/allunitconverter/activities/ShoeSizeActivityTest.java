/*
 * Checks the shoe size converter screen through Robolectric: each case types a size, picks the
 * source system in the spinner, clicks convert and reads the result text. The labels missing from
 * each result show that spinner positions 0, 1 and 2 are US, UK and EU.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class ShoeSizeActivityTest {

    /**
     * Sets the spinner before the click so the conversion runs for the chosen system, then returns
     * the whole result, with its two lines joined by a newline.
     */
    private static String convert(ShoeSizeActivity activity, String size, int system) {
        ((EditText) activity.findViewById(R.id.et_shoe_size)).setText(size);
        ((Spinner) activity.findViewById(R.id.spinner_shoe_system)).setSelection(system);
        activity.findViewById(R.id.btn_shoe_convert).performClick();
        return ((TextView) activity.findViewById(R.id.txt_shoe_result)).getText().toString();
    }

    @Test
    public void aUsSizeGivesUkAndEu() {
        ShoeSizeActivity activity = Robolectric.buildActivity(ShoeSizeActivity.class).setup().get();
        // US 9 gives UK 8, and EU 1.5 × 2.54 × 33 / 3 = 41.91, shown as 41.9.
        assertEquals("UK : 8\nEU : 41.9", convert(activity, "9", 0));
    }

    @Test
    public void sizeRelationsBetweenTheSystemsAndAnEmptySize() {
        ShoeSizeActivity activity = Robolectric.buildActivity(ShoeSizeActivity.class).setup().get();
        // UK = US - 1; EU = 1.5 x 2.54 x (UK + 25) / 3.
        assertEquals("US Men's : 9\nEU : 41.9", convert(activity, "8", 1));
        // EU 42 gives UK 42 × 3 / 3.81 − 25 = 8.07, so UK 8.1 and US 9.1.
        assertEquals("US Men's : 9.1\nUK : 8.1", convert(activity, "42", 2));
        // EU 45.72 gives 137.16 / 3.81 = 36, so UK exactly 11 and US 12, printed without a decimal
        // part.
        assertEquals("US Men's : 12\nUK : 11", convert(activity, "45.72", 2));

        // An empty size sets an error on the input layout, which is read there rather than in the
        // result text.
        convert(activity, "", 0);
        assertEquals("Please enter size",
                ((TextInputLayout) activity.findViewById(R.id.input_shoe_size)).getError().toString());
    }
}
