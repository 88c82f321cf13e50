/*
 * Tests the calculator screen as reached from the unit, currency and custom converters. The
 * calculate helper clicks the caller's calculator key and replays the recorded intent into a fresh
 * calculator. It then presses the given keys and Done, and returns the intent that leads back.
 * That intent carries the expression's value as a "result" extra, and the tests rebuild the caller
 * from it to check the value becomes its source value and is converted.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.converter;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.press;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.settings;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    /** Opens the calculator from the caller's calculator key, types the keys and presses Done. */
    static Intent calculate(Activity caller, int calcKey, int... keys) {
        // calcKey differs per caller: the unit and currency screens use rl_calc, the custom
        // converter uses rl_custom_calc.
        caller.findViewById(calcKey).performClick();
        Intent toCalculator = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), toCalculator.getComponent().getClassName());
        // The started intent is only recorded, so the calculator is built from it here to get the
        // same extras.
        Activity calculator = Robolectric.buildActivity(CalculatorActivity.class, toCalculator).setup().get();
        press(calculator, keys);
        press(calculator, R.id.txt_done);
        assertTrue(calculator.isFinishing());
        // Done must finish the calculator, and the intent it starts is the only way its result
        // reaches the caller.
        return Shadows.shadowOf(calculator).getNextStartedActivity();
    }

    @Test
    public void buildsAnExpressionAndDoneReturnsItsResult() {
        settings("general decimal", "2");
        Activity converter = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Length", "kilometer", "meter")).setup().get();
        // The keys 6 × 2 produce the result "12.0", formatted as a double.
        Intent back = calculate(converter, R.id.rl_calc, R.id.txt_6, R.id.txt_multiply, R.id.txt_2);
        assertEquals(UnitConversionActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("12.0", back.getStringExtra("result"));

        Activity returned = Robolectric.buildActivity(UnitConversionActivity.class, back).setup().get();
        assertEquals("12.0", text(returned, R.id.txt_from_value));
        // With two decimals, 12 kilometer becomes 12 × 1000 = 12000.00 meter, and the source unit
        // survives the round trip.
        assertEquals("12000.00", text(returned, R.id.txt_to_value));
        assertEquals("kilometer", text(returned, R.id.txt_from_unit_name));
    }

    @Test
    public void valueReturnsToTheCurrencyAndCustomConverters() {
        settings("general decimal", "2");
        Activity currency = Robolectric.buildActivity(CurrencyConversion.class,
                CurrencyConversionTest.fromTile()).setup().get();
        // The keys 50 + 4 give 54, which comes back as "54.0".
        Intent back = calculate(currency, R.id.rl_calc, R.id.txt_5, R.id.txt_0, R.id.txt_add, R.id.txt_4);
        assertEquals(CurrencyConversion.class.getName(), back.getComponent().getClassName());
        Activity returned = Robolectric.buildActivity(CurrencyConversion.class, back).setup().get();
        assertEquals("54.0", text(returned, R.id.txt_from_value));
        assertEquals("EUR Euro", text(returned, R.id.txt_to_unit_name));
        // 54 x 0.92 / 83.5
        assertEquals("0.59", text(returned, R.id.txt_to_value));
        // "54.0" already holds a point, so the dot key adds nothing and the 5 is appended, giving
        // 54.05.
        press(returned, R.id.txt_dot, R.id.txt_5);
        assertEquals("54.05", text(returned, R.id.txt_from_value));

        Activity custom = Robolectric.buildActivity(CustomUnitConversionActivity.class,
                CustomUnitConversionActivityTest.mileToKilometer()).setup().get();
        // 3 / 2 gives 1.5, and with the relation of 2 from mileToKilometer the target shows 3.0.
        back = calculate(custom, R.id.rl_custom_calc, R.id.txt_3, R.id.txt_divide, R.id.txt_2);
        assertEquals(CustomUnitConversionActivity.class.getName(), back.getComponent().getClassName());
        returned = Robolectric.buildActivity(CustomUnitConversionActivity.class, back).setup().get();
        assertEquals("1.5", text(returned, R.id.txt_custom_from_value));
        assertEquals("Mile", text(returned, R.id.txt_custom_from_unit_name));
        assertEquals("3.0", text(returned, R.id.txt_custom_to_value));
    }

    @Test
    public void backIconAndAnErasedExpressionReturnNothingThatCrashes() {
        Activity converter = Robolectric.buildActivity(CurrencyConversion.class,
                CurrencyConversionTest.fromTile()).setup().get();
        // The only digit is erased, so Done sends an empty expression, and the rebuilt converter
        // shows "0" instead of failing.
        Intent back = calculate(converter, R.id.rl_calc, R.id.txt_7, R.id.rl_erase_calc);
        Activity returned = Robolectric.buildActivity(CurrencyConversion.class, back).setup().get();
        assertEquals("0", text(returned, R.id.txt_from_value));
        // the point of 1.5 still counts after its operator is erased
        back = calculate(converter, R.id.rl_calc, R.id.txt_1, R.id.txt_dot_calc, R.id.txt_5,
                R.id.txt_add, R.id.rl_erase_calc, R.id.txt_dot_calc, R.id.txt_add, R.id.txt_2);
        // After the erase the expression is 1.5 again, so the second point is refused and 1.5 + 2
        // gives 3.5.
        assertEquals("3.5", back.getStringExtra("result"));

        // Here the key is clicked directly rather than through calculate, because this calculator
        // must leave without Done.
        converter.findViewById(R.id.rl_calc).performClick();
        Activity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                Shadows.shadowOf(converter).getNextStartedActivity()).setup().get();
        // The back icon must finish the calculator on its own.
        calculator.findViewById(R.id.img_back).performClick();
        assertTrue(calculator.isFinishing());
    }
}
