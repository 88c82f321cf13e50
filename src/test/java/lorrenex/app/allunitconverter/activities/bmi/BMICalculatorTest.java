/*
 * Tests the BMI form and its result screen. A units radio button, a weight unit spinner and text
 * fields fill the form. Calculate starts ResultActivity with the index as a string extra, which
 * the tests parse or pass on to build that screen. Inputs that are empty, a lone "." or zero start
 * nothing.
 */
package lorrenex.app.allunitconverter.activities.bmi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class BMICalculatorTest {

    /** Fills the form and returns the INDEX extra of the ResultActivity intent it starts. */
    private static Intent calculate(BMICalculator activity, int units, String height, String inches,
                                    String weight, int weightUnit) {
        // The units radio is clicked first, and only then are the spinner and fields set, so they
        // are filled for the chosen system.
        activity.findViewById(units).performClick();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(weightUnit);
        // Lets the spinner's selection listener run before the fields are filled and calculate is
        // clicked.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.editTextHeight)).setText(height);
        ((EditText) activity.findViewById(R.id.editTextHeight2)).setText(inches);
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText(weight);
        ((EditText) activity.findViewById(R.id.editTextAge)).setText("30");
        activity.findViewById(R.id.btnCalculate).performClick();
        // Taking the next started intent removes it from the queue, so each call sees only its own
        // result.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static float index(Intent started) {
        // The INDEX extra is a string, so it is parsed before being compared numerically.
        return Float.parseFloat(started.getStringExtra("INDEX"));
    }

    @Test
    public void standardUnitsShowScoreCategoryAndAdvice() {
        BMICalculator activity = Robolectric.buildActivity(BMICalculator.class).setup().get();
        // Spinner position 1 is pounds. 5 ft 10 in = 1.778 m and 154 lb = 69.85 kg, so 69.85 /
        // 3.1613 = 22.10.
        Intent started = calculate(activity, R.id.radioStandard, "5", "10", "154", 1);
        assertEquals(22.1f, index(started), 0.05f);

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, started).setup().get();
        // The result screen shows the index string exactly as it was passed.
        assertEquals(started.getStringExtra("INDEX"), ((TextView) result.findViewById(R.id.textViewIndex)).getText().toString());
        // The category text ends with a space, as shown.
        assertEquals("Congratulation: You are Normal ", ((TextView) result.findViewById(R.id.textViewCategory)).getText().toString());
        assertEquals("Your Weight is Normal", ((TextView) result.findViewById(R.id.textViewWeight)).getText().toString());
    }

    @Test
    public void bmiInBothUnitSystems() {
        BMICalculator activity = Robolectric.buildActivity(BMICalculator.class).setup().get();
        // 70 kg at 175 cm is 22.86, whether typed in kg or in pounds
        assertEquals(22.86f, index(calculate(activity, R.id.radioMetric, "175", "", "70", 0)), 0.01f);
        // 154.324 lb × 0.4536 = 70.0 kg, and 70 / 1.75² = 22.86.
        assertEquals(22.86f, index(calculate(activity, R.id.radioMetric, "175", "", "154.324", 1)), 0.01f);
        // 70 kg at 5 ft 9 in (1.7526 m) is 22.79
        assertEquals(22.79f, index(calculate(activity, R.id.radioStandard, "5", "9", "70", 0)), 0.01f);
    }

    @Test
    public void emptiedWeightAfterAResultAsksForAProperValue() {
        BMICalculator activity = Robolectric.buildActivity(BMICalculator.class).setup().get();
        // A successful metric calculation comes first, and its started intent is consumed here.
        calculate(activity, R.id.radioMetric, "160", "", "90", 0);
        activity.findViewById(R.id.radioStandard).performClick();
        ((EditText) activity.findViewById(R.id.editTextHeight)).setText("5");
        ((EditText) activity.findViewById(R.id.editTextHeight2)).setText("10");
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText("");
        activity.findViewById(R.id.btnCalculate).performClick();
        // An empty weight starts no activity and shows a toast instead.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("Enter Proper Value", ShadowToast.getTextOfLatestToast());

        // a lone "." in weight or height, and a zero weight, are no proper values either
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText(".");
        activity.findViewById(R.id.btnCalculate).performClick();
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText("0");
        activity.findViewById(R.id.btnCalculate).performClick();
        // Switching back to metric checks a lone "." as the height with a valid weight.
        activity.findViewById(R.id.radioMetric).performClick();
        ((EditText) activity.findViewById(R.id.editTextHeight)).setText(".");
        ((EditText) activity.findViewById(R.id.editTextWeight)).setText("70");
        activity.findViewById(R.id.btnCalculate).performClick();
        // None of the three invalid attempts since the last check started anything.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
