/*
 * Drives the unit converter screen through its on-screen keypad. Number style and decimal places
 * are saved as preferences before each screen is built. An intent names the category and the two
 * units. Button clicks then edit the source value, and the test reads the converted value, the
 * unit names and the bracketed unit symbols. The last test goes to the settings screen and back,
 * checking that swapped units and single brackets survive the trip.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class UnitConversionActivityTest {

    /**
     * Saves the number style and the decimal place count under the keys UnitTables defines, so
     * that a screen built afterwards formats with them.
     */
    static void settings(String style, String places) {
        PreferenceReader.save(RuntimeEnvironment.getApplication(), UnitTables.decimalCategory, style);
        PreferenceReader.save(RuntimeEnvironment.getApplication(), UnitTables.decimalPlacesKey, places);
    }

    /**
     * The pointer extras default to the unit names and can be overridden by the caller with short
     * symbols, as the weight test does.
     */
    static Intent converter(String type, String from, String to) {
        return new Intent(RuntimeEnvironment.getApplication(), UnitConversionActivity.class)
                .putExtra("type", type).putExtra("fromWhere", "fromFrag")
                .putExtra("unitFrom", from).putExtra("unitTo", to)
                .putExtra("unitFromPointer", from).putExtra("unitToPointer", to);
    }

    /**
     * Clicks each view in the order given, so a sequence of keys reads like typing.
     */
    static void press(Activity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void keypadConvertsLengthAndTemperature() {
        settings("general decimal", "2");
        Activity length = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Length", "kilometer", "meter")).setup().get();
        press(length, R.id.txt_1);
        assertEquals("1000.00", text(length, R.id.txt_to_value));
        // After "1", the 5 makes "15", erase drops back to "1", and the sign key makes it "-1",
        // with the result following each step.
        press(length, R.id.txt_5, R.id.rl_erase, R.id.txt_ve_change);
        assertEquals("-1", text(length, R.id.txt_from_value));
        assertEquals("-1000.00", text(length, R.id.txt_to_value));
        // Cancel clears the input before the 2, so the sign key yields "-2" rather than changing a
        // longer number.
        press(length, R.id.txt_cancel, R.id.txt_2, R.id.txt_ve_change);
        assertEquals("-2", text(length, R.id.txt_from_value));
        // Cancel, then ".", then 5 shows "0.5". The swap keeps that value but reverses the units,
        // so 0.5 m is 0.0005 km, which is "0.00" at two places.
        press(length, R.id.txt_cancel, R.id.txt_dot, R.id.txt_5, R.id.rl_swap);
        assertEquals("0.5", text(length, R.id.txt_from_value));
        assertEquals("0.00", text(length, R.id.txt_to_value));
        assertEquals("meter", text(length, R.id.txt_from_unit_name));

        Activity temperature = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Temperature", "Celcius", "Fahrenheit")).setup().get();
        press(temperature, R.id.txt_1, R.id.txt_0, R.id.txt_0);
        // 100 °C is 212 °F.
        assertEquals("212.00", text(temperature, R.id.txt_to_value));
        assertEquals("[C°]", text(temperature, R.id.txt_from_unit_Chara));
    }

    @Test
    public void resultFollowsTheNumberStyleAndDecimalPlaces() {
        // Each case is {style, places, expected}, and 1.2345 km is 1234.5 m. Scientific shows
        // three significant digits here even though five places are set.
        String[][] cases = {{"general decimal", "3", "1234.500"}, {"thousand separator", "1", "1,234.5"},
                {"scientific", "5", "1.23E+03"}};
        for (String[] c : cases) {
            settings(c[0], c[1]);
            Activity activity = Robolectric.buildActivity(UnitConversionActivity.class,
                    converter("Length", "kilometer", "meter")).setup().get();
            press(activity, R.id.txt_1, R.id.txt_dot, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5);
            // The style is passed as the assertion message, so a failure names the case.
            assertEquals(c[0], c[2], text(activity, R.id.txt_to_value));
        }
    }

    @Test
    public void swapOnAFreshScreenKeepsZeroAndSingleBracketsThroughSettings() {
        settings("general decimal", "2");
        // The pointer extras replace the unit names as the short symbols kg and t.
        Activity weight = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Weight", "kilogram", "ton(metric)").putExtra("unitFromPointer", "kg")
                        .putExtra("unitToPointer", "t")).setup().get();
        // On a fresh screen showing 0, swap, erase, swap and the sign key all leave the value as
        // "0".
        press(weight, R.id.rl_swap, R.id.rl_erase, R.id.rl_swap, R.id.txt_ve_change);
        assertEquals("0", text(weight, R.id.txt_from_value));
        press(weight, R.id.txt_2, R.id.txt_5, R.id.txt_0, R.id.txt_0, R.id.rl_swap);
        // After the swap, ton(metric) is the source, shown with a single pair of brackets.
        assertEquals("[t]", text(weight, R.id.txt_from_unit_Chara));
        weight.findViewById(R.id.img_filter).performClick();
        Activity setting = Robolectric.buildActivity(SettingActivity.class,
                Shadows.shadowOf(weight).getNextStartedActivity()).setup().get();
        setting.onBackPressed();
        Activity back = Robolectric.buildActivity(UnitConversionActivity.class,
                Shadows.shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("[t]", text(back, R.id.txt_from_unit_Chara));
        // The units are still swapped, and each symbol keeps exactly one pair of brackets.
        assertEquals("[kg]", text(back, R.id.txt_to_unit_Chara));
    }
}
