/*
 * Drives the featured two-part calculator through Robolectric. Each test opens it on a list
 * position, types into either the whole/part fields or the single reversed field, presses
 * calculate, and reads the output fields and the latest toast. The position extra alone picks the
 * unit pair and the toolbar title. The two swap buttons toggle which input layout is visible.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class FeaturedCalculateTest {

    /**
     * setup() runs create, start and resume, so the screen is fully built for the given pair
     * before the test touches it.
     */
    private static FeaturedCalculate open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeaturedCalculate.class);
        intent.putExtra("posotionfear", position);
        return Robolectric.buildActivity(FeaturedCalculate.class, intent).setup().get();
    }

    private static String text(FeaturedCalculate a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(FeaturedCalculate a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void feetAndInchesGiveCentimetresTheSwapTurnsItAndEmptyFieldsToast() {
        FeaturedCalculate a = open(0);
        assertEquals("Centimeter to Feet,Inches", text(a, R.id.tool_bar));
        type(a, R.id.et_input1, "5");
        a.findViewById(R.id.btn_calculate01).performClick();
        // Only the first field is filled, so the empty second field gives the null-value toast
        // instead of a result.
        assertEquals("Value Shound not be Null..!!! ", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_input2, ".");
        a.findViewById(R.id.btn_calculate01).performClick();
        // A lone decimal point is text but not a number, and it gets a different toast from an
        // empty field.
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_input2, "10");
        a.findViewById(R.id.btn_calculate01).performClick();
        // 5 ft 10 in is 70 in, and 70 × 2.54 = 177.8 cm.
        assertEquals("177.8", text(a, R.id.et_input3));

        // The swap hides the whole/part row and shows the reversed one; the second swap button
        // brings the first row back.
        a.findViewById(R.id.input_hike).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.linearLayout1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayout2).getVisibility());
        a.findViewById(R.id.input_hike01).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearLayout1).getVisibility());
    }

    // pair (whole, part) -> single, and single -> (whole, part), for each featured position;
    // every visit starts from a fresh screen, as when the list is tapped again
    @Test
    public void eachFeaturedPairConvertsBothWays() {
        String[][] cases = {
                {"5", "10", "177.8"},          // ft,in <-> cm
                {"5", "10", "1.778"},          // ft,in <-> m
                {"1", "8", "680.3885"},        // lb,oz <-> g
                {"10", "7", "66.67808"},       // st,lb <-> kg
                {"2", "4", "1.0205828"},       // lb,oz <-> kg
                {"147", "8", "10.535714"}};    // lb,oz <-> stone
        for (int p = 0; p < cases.length; p++) {
            FeaturedCalculate a = open(p);
            type(a, R.id.et_input1, cases[p][0]);
            type(a, R.id.et_input2, cases[p][1]);
            a.findViewById(R.id.btn_calculate01).performClick();
            // Results are compared as numbers, so display formatting does not matter; for example
            // 147 lb 8 oz is 147.5 / 14 = 10.535714 stone.
            assertEquals("pos " + p, Double.parseDouble(cases[p][2]), Double.parseDouble(text(a, R.id.et_input3)), 1e-3);

            a = open(p);
            a.findViewById(R.id.input_hike).performClick();
            type(a, R.id.et_input01, cases[p][2]);
            a.findViewById(R.id.btn_calculate01).performClick();
            // The whole part must come back exactly, while the remainder gets 1e-2 because the
            // inputs are rounded; for example 66.67808 / 0.45359237 ≈ 147.0000 lb gives 10 st and
            // about 7 lb.
            assertEquals("pos " + p, Double.parseDouble(cases[p][0]), Double.parseDouble(text(a, R.id.et_input02)), 1e-9);
            assertEquals("pos " + p, Double.parseDouble(cases[p][1]), Double.parseDouble(text(a, R.id.et_input03)), 1e-2);
        }
    }
}
