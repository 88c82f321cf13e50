/*
 * Tests the four-band resistor screen. Each colour button sets one band, tv1 shows the value and
 * tolerance, and the band choice survives the activity being destroyed and built again. Bands that
 * are not clicked keep their previous colours, so each pick builds on the state left by the one
 * before.
 */
package lorrenex.app.allunitconverter.activities.resistor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class ResistorCodeActivityTest {

    /**
     * Clicks the given band buttons in order and returns tv1; with no buttons it just reads the
     * current value.
     */
    private static String pick(ResistorCodeActivity activity, int... buttons) {
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        return ((TextView) activity.findViewById(R.id.tv1)).getText().toString();
    }

    @Test
    public void bandsGiveTheValueAndAreKeptBetweenVisits() {
        ActivityController<ResistorCodeActivity> controller = Robolectric.buildActivity(ResistorCodeActivity.class).setup();
        ResistorCodeActivity activity = controller.get();
        // With no clicks the starting bands read 100 Ω at 5 %. Brown, black and red then give 10 ×
        // 100 = 1 kΩ, and gold is 5 %.
        assertEquals("100 \u03a9 \u00b1 5%", pick(activity));
        assertEquals("1 k\u03a9 \u00b1 5%",
                pick(activity, R.id.btn1_Brown, R.id.btn2_Black, R.id.btn3_Red, R.id.btn4_Gold));

        controller.pause().stop().destroy();
        ResistorCodeActivity again = Robolectric.buildActivity(ResistorCodeActivity.class).setup().get();
        assertEquals("1 k\u03a9 \u00b1 5%", pick(again));
    }

    @Test
    public void valuesOfSeveralBandSets() {
        ResistorCodeActivity activity = Robolectric.buildActivity(ResistorCodeActivity.class).setup().get();
        // Yellow, violet and red give 47 × 100 = 4.7 kΩ; values with a decimal part are followed
        // by a comma in the expected text.
        assertEquals("4.7 k\u03a9, \u00b1 5%",
                pick(activity, R.id.btn1_Yellow, R.id.btn2_Violet, R.id.btn3_Red, R.id.btn4_Gold));
        // Only bands three and four change: gold multiplies by 0.1, so 47 becomes 4.7 Ω, and
        // silver is 10 %.
        assertEquals("4.7 \u03a9, \u00b1 10%", pick(activity, R.id.btn3_Gold, R.id.btn4_Silver));
        assertEquals("0.1 \u03a9, \u00b1 1%",
                pick(activity, R.id.btn1_Brown, R.id.btn2_Black, R.id.btn3_Silver, R.id.btn4_Brown));
        // 56 × 10^5 = 5.6 MΩ, and the blue tolerance band is 0.25 %.
        assertEquals("5.6 M\u03a9, \u00b1 0.25%",
                pick(activity, R.id.btn1_Green, R.id.btn2_Blue, R.id.btn3_Green, R.id.btn4_Blue));
        // 22 × 1 = 22 Ω, a whole number with no comma; the green tolerance band is 0.5 %.
        assertEquals("22 \u03a9 \u00b1 0.5%",
                pick(activity, R.id.btn1_Red, R.id.btn2_Red, R.id.btn3_Black, R.id.btn4_Green));
    }
}
