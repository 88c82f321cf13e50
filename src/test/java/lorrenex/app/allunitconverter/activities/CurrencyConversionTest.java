/*
 * Tests the currency converter. Intents built by pair carry the names, codes and flag drawables of
 * both currencies. fromTile is the INR to EUR default and is also used by other tests. The tests
 * drive the keypad and compare converted text with the rate sums in the comments, the target's
 * value over the source's, in both directions. They also check that the calculator and settings
 * keys start those screens with the current state.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.press;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.settings;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConversionTest {

    /** The intent of the Currency tile. */
    static Intent fromTile() {
        return pair("INR Indian rupee", "INR", R.drawable.inr, "EUR Euro", "EUR", R.drawable.eur);
    }

    /**
     * fromFrag is the fromWhere value that a category tile sends. The keys listed here are the
     * extras the converter reads.
     */
    static Intent pair(String from, String fromCode, int fromFlag, String to, String toCode, int toFlag) {
        return new Intent(RuntimeEnvironment.getApplication(), CurrencyConversion.class)
                .putExtra("type", "Currency").putExtra("fromWhere", "fromFrag")
                .putExtra("currencyFrom", from).putExtra("currencyTo", to)
                .putExtra("currencyunitFrom", fromCode).putExtra("currencyunitTo", toCode)
                .putExtra("currencyImageFrom", fromFlag).putExtra("currencyImageTo", toFlag);
    }

    @Test
    public void keypadConvertsAndOpensCalculatorAndSettings() {
        settings("general decimal", "2");
        Activity activity = Robolectric.buildActivity(CurrencyConversion.class, fromTile()).setup().get();
        // The screen opens with 1, and the two zeros are appended to it, giving 100.
        assertEquals("1", text(activity, R.id.txt_from_value));
        press(activity, R.id.txt_0, R.id.txt_0);
        // 100 x 0.92 / 83.50
        assertEquals("1.10", text(activity, R.id.txt_to_value));

        press(activity, R.id.rl_calc);
        Intent calculator = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals("Currency", calculator.getStringExtra("type"));

        activity.findViewById(R.id.img_filter).performClick();
        Intent setting = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals("fromCurrency", setting.getStringExtra("fromWhere"));
        // Settings gets the current source value as "result", and "fromCurrency" as its fromWhere.
        assertEquals("100", setting.getStringExtra("result"));
    }
    @Test
    public void rateIsValueOfTargetOverValueOfSourceBothWays() {
        // Four decimals make the two directions distinguishable, as in 11.0180 against 90760.8696.
        settings("general decimal", "4");
        String[][] cases = {
                // 1000 INR = 1000 x 0.92 / 83.50 EUR; 1000 EUR = 1000 x 83.50 / 0.92 INR
                {"INR Indian rupee", "INR", "EUR Euro", "EUR", "11.0180", "90760.8696"},
                // 1000 USD = 1000 x 155.0 / 1 JPY; 1000 JPY = 1000 x 1 / 155.0 USD
                {"USD United States dollar", "USD", "JPY Japanese yen", "JPY", "155000.0000", "6.4516"}};
        for (String[] c : cases) {
            Activity there = Robolectric.buildActivity(CurrencyConversion.class,
                    pair(c[0], c[1], R.drawable.inr, c[2], c[3], R.drawable.eur)).setup().get();
            // Three zeros after the starting 1 make 1000.
            press(there, R.id.txt_0, R.id.txt_0, R.id.txt_0);
            assertEquals(c[4], text(there, R.id.txt_to_value));
            Activity back = Robolectric.buildActivity(CurrencyConversion.class,
                    pair(c[2], c[3], R.drawable.eur, c[0], c[1], R.drawable.inr)).setup().get();
            press(back, R.id.txt_0, R.id.txt_0, R.id.txt_0);
            assertEquals(c[5], text(back, R.id.txt_to_value));
        }
    }

    @Test
    public void signDotEraseAndCancelSequencesKeepANumber() {
        settings("thousand separator", "2");
        Activity activity = Robolectric.buildActivity(CurrencyConversion.class,
                pair("USD United States dollar", "USD", R.drawable.inr, "JPY Japanese yen", "JPY", R.drawable.eur)).setup().get();
        // a negative entry, cancelled: the sign key then signs the next entry
        press(activity, R.id.txt_5, R.id.txt_ve_change, R.id.txt_cancel, R.id.txt_7, R.id.txt_ve_change);
        assertEquals("-7", text(activity, R.id.txt_from_value));
        // -7 USD at 155 JPY gives -1085, shown with the thousand separator and two decimals as
        // "-1,085.00".
        assertEquals("-1,085.00", text(activity, R.id.txt_to_value));
        // erasing "-7" gives "0", and the next entry is positive until signed
        press(activity, R.id.rl_erase);
        assertEquals("0", text(activity, R.id.txt_from_value));
        // A zero result is shown as plain "0", without decimals.
        assertEquals("0", text(activity, R.id.txt_to_value));
        press(activity, R.id.txt_2, R.id.txt_ve_change);
        assertEquals("-2", text(activity, R.id.txt_from_value));
        // a dot, cancelled: the dot key works again
        press(activity, R.id.txt_cancel, R.id.txt_dot, R.id.txt_cancel, R.id.txt_dot, R.id.txt_5);
        assertEquals("0.5", text(activity, R.id.txt_from_value));
        // 0.5 × 155 gives 77.50.
        assertEquals("77.50", text(activity, R.id.txt_to_value));
    }
}
