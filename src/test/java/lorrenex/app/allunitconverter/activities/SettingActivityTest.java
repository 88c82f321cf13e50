/*
 * Tests the settings screen from each place that opens it. The choose helper clicks the caller's
 * settings icon, builds settings from the recorded intent, sets a number style and a
 * decimal-places position, and leaves through home. Preferences saved there persist for the rest
 * of the test, so later screens and later choose calls see them. Restarted callers get a new
 * intent back; the all-units screen gets none and must reread settings when resumed.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.converter;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.press;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.settings;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import lorrenex.app.allunitconverter.R;
import unnamed.PreferenceReader;
import unnamed.UnitTables;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Opens Settings from the caller's settings icon, picks the style and places, and goes back. */
    static Intent choose(Activity caller, int style, int places) {
        caller.findViewById(R.id.img_filter).performClick();
        Intent toSettings = Shadows.shadowOf(caller).getNextStartedActivity();
        Activity setting = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        ((RadioButton) setting.findViewById(style)).setChecked(true);
        ((Spinner) setting.findViewById(R.id.sp_setting_decimal_places)).setSelection(places);
        // Spinner selection callbacks are posted, so idling lets the places choice be handled
        // before leaving.
        ShadowLooper.idleMainLooper();
        setting.findViewById(R.id.img_homeasup).performClick();
        assertTrue(setting.isFinishing());
        // Null when settings only finishes, as for the all-units list.
        return Shadows.shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void savesTheStyleAndPlacesAndTheConverterShowsThem() {
        settings("general decimal", "2");
        Activity converter = Robolectric.buildActivity(UnitConversionActivity.class,
                converter("Length", "kilometer", "meter")).setup().get();
        // Position 3 gives 3 places here, just as position 2 gives 2 and position 1 gives 1 in the
        // next test.
        Intent back = choose(converter, R.id.rb_setting_thousand, 3);
        assertEquals("thousand separator", PreferenceReader.read(RuntimeEnvironment.getApplication(), UnitTables.decimalCategory));
        assertEquals("3", PreferenceReader.read(RuntimeEnvironment.getApplication(), UnitTables.decimalPlacesKey));
        assertEquals(UnitConversionActivity.class.getName(), back.getComponent().getClassName());
        Activity restarted = Robolectric.buildActivity(UnitConversionActivity.class, back).setup().get();
        assertEquals("kilometer", text(restarted, R.id.txt_from_unit_name));
        press(restarted, R.id.txt_2);
        // 2 km is 2000 m, shown with a thousands comma and three places.
        assertEquals("2,000.000", text(restarted, R.id.txt_to_value));
    }

    @Test
    public void returnsToEachCaller() {
        settings("general decimal", "2");
        Activity currency = Robolectric.buildActivity(CurrencyConversion.class,
                CurrencyConversionTest.fromTile()).setup().get();
        press(currency, R.id.txt_0, R.id.txt_0, R.id.txt_0);
        Intent back = choose(currency, R.id.rb_setting_scientific, 2);
        assertEquals(CurrencyConversion.class.getName(), back.getComponent().getClassName());
        Activity restarted = Robolectric.buildActivity(CurrencyConversion.class, back).setup().get();
        // The entered amount must survive the trip through settings and the restart.
        assertEquals("1000", text(restarted, R.id.txt_from_value));
        // Scientific style with 2 places gives two mantissa decimals and a signed two-digit
        // exponent.
        assertEquals("1.10E+01", text(restarted, R.id.txt_to_value));

        ActivityController<AllUnitConversionActivity> all = Robolectric.buildActivity(AllUnitConversionActivity.class,
                new Intent().putExtra("type", "Length").putExtra("unitFrom", "kilometer").putExtra("unitFromPointer", "km"))
                .setup();
        // Settings starts nothing for this caller; the pause and resume is what makes the list
        // show the general style with 1 place.
        assertNull(choose(all.get(), R.id.rb_setting_general, 1));
        all.pause().resume();
        assertEquals("1000.0", AllUnitConversionActivityTest.value((ListView) all.get().findViewById(R.id.list_all_unit), 0));

        Intent fromMain = new Intent().putExtra("fromWhere", "fromMain");
        Activity setting = Robolectric.buildActivity(SettingActivity.class, fromMain).setup().get();
        // General is checked because the choose call above saved it, and settings opened from main
        // reads the stored style.
        assertTrue(((RadioButton) setting.findViewById(R.id.rb_setting_general)).isChecked());
        setting.onBackPressed();
        assertTrue(setting.isFinishing());
        // From main, back only finishes settings without starting another screen.
        assertNull(Shadows.shadowOf(setting).getNextStartedActivity());
    }
}
