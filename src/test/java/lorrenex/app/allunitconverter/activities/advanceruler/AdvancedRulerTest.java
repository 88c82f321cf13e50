/*
 * Tests the screen ruler and its calibration and settings screens at a fixed xhdpi configuration.
 * A recording Canvas captures every line the ruler view draws, so a test can look for a tick by
 * edge, position and length. The menu tests call the popup's item listener directly and read the
 * intents each item starts and the saved "dpmm" preference. The calibration test saves pixels per
 * millimetre and builds a ruler from the intent that follows, and the settings test changes one
 * edge's scale and builds a ruler that reads it.
 */
package lorrenex.app.allunitconverter.activities.advanceruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

// xhdpi: 320 dots per inch, so the uncalibrated ruler has 320 / 25.4 = 12.6 px per mm.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class AdvancedRulerTest {

    /** The start of each long edge tick the ruler draws: {x, y, length}. */
    private static List<float[]> ticks(RulerActivity activity) {
        // The ruler is the first child of the layout holding it.
        View ruler = ((RelativeLayout) activity.findViewById(R.id.ruler)).getChildAt(0);
        final List<float[]> ticks = new ArrayList<>();
        // The anonymous Canvas records each drawLine call as its start point and horizontal
        // length, and its drawText does nothing, so labels add nothing to the list.
        ruler.draw(new Canvas() {
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                ticks.add(new float[] {x0, y0, Math.abs(x1 - x0)});
            }
            public void drawText(String text, float x, float y, Paint paint) { }
        });
        return ticks;
    }

    private static boolean hasTick(List<float[]> ticks, boolean left, float y, float length) {
        for (float[] t : ticks) {
            // An edge is told by the start x: 0 means the left edge, anything else the right edge.
            // Positions and lengths match within 0.01 px to allow for float rounding.
            if ((t[0] == 0) == left && Math.abs(t[1] - y) < 0.01 && Math.abs(t[2] - length) < 0.01) return true;
        }
        return false;
    }

    @Test
    public void rulerDrawsBothScalesAndItsMenuOpensCalibrationResetAndSettings() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // 320 / 25.4 = 12.598 px per mm, the default when no calibration is saved.
        float dpmm = 320 / 25.4f;
        List<float[]> ticks = ticks(activity);
        // left: centimetres, the 1 cm tick 8 mm long; right: inches, the 1 inch tick at 320 px
        assertTrue(hasTick(ticks, true, 10 * dpmm, 8 * dpmm));
        // One inch at 320 dpi is exactly 320 px.
        assertTrue(hasTick(ticks, false, 320, 8 * dpmm));
        // The half inch tick is at 160 px and is shorter, at 6.5 mm = 81.89 px.
        assertTrue(hasTick(ticks, false, 160, 6.5f * dpmm));

        activity.findViewById(R.id.img_filter).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // The listener is fetched once and given each item in turn, so no real menu tap is needed.
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();

        menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_calibration));
        assertEquals(CalibrationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Stores a visibly wrong value, 5, so the reset can be seen restoring the 12.598 default.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putFloat("dpmm", 5f).commit();
        menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_resetcalibration));
        assertEquals(dpmm, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("dpmm", 0), 0.001f);
        assertEquals("Calibration reset", ShadowToast.getTextOfLatestToast());
        // Besides saving the default and showing a toast, reset starts RulerActivity again.
        assertEquals(RulerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        menu.onMenuItemClick(popup.getMenu().findItem(R.id.action_setting));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The settings intent asks the preference screen to open without its header list.
        assertTrue(settings.getBooleanExtra(PreferenceActivity.EXTRA_NO_HEADERS, false));
    }

    @Test
    public void calibrationSavesPixelsPerMillimetreAndTheRulerUsesIt() {
        CalibrationActivity activity = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.input);
        // With nothing typed, confirming only shows a toast.
        activity.findViewById(R.id.confirmButton).performClick();
        assertEquals("Type the length you measured first", ShadowToast.getTextOfLatestToast());

        // the 300 px bar measured 20 mm: 15 px per mm
        input.setText("20");
        activity.findViewById(R.id.confirmButton).performClick();
        assertEquals("Calibration done", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class, next).setup().get();
        // At 15 px per mm, the 1 cm tick is at 150 px and 8 × 15 = 120 px long.
        assertTrue(hasTick(ticks(ruler), true, 150, 8 * 15));
        // A lone "." counts as nothing typed.
        input.setText(".");
        activity.findViewById(R.id.confirmButton).performClick();
        assertEquals("Type the length you measured first", ShadowToast.getTextOfLatestToast());

        // in inches: 1 inch is 25.4 mm
        ((RadioButton) activity.findViewById(R.id.inchRadioButton)).setChecked(true);
        input.setText("1");
        activity.findViewById(R.id.confirmButton).performClick();
        // One inch on the 300 px bar gives 300 / 25.4 = 11.811 px per mm.
        assertEquals(300 / 25.4f, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("dpmm", 0), 0.001f);
    }

    @Test
    public void settingsChooseTheScaleOfEachEdge() {
        // Opens the general preference fragment directly, without headers, as the ruler's settings
        // item does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.GeneralPreferenceFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.measure_settings_fragment);
        ListPreference left = (ListPreference) fragment.findPreference("pref_leftruler");
        ListPreference right = (ListPreference) fragment.findPreference("pref_rightruler");
        // The summaries show the defaults: centimetres on the left edge and inches on the right.
        assertEquals("Centimetres and millimetres", left.getSummary().toString());
        assertEquals("Inches", right.getSummary().toString());

        // Calls the change listener the way the framework would, and stores the value only if the
        // listener accepts it.
        if (right.getOnPreferenceChangeListener().onPreferenceChange(right, "cm")) right.setValue("cm");
        // The listener updates the summary to the newly chosen scale.
        assertEquals("Centimetres and millimetres", right.getSummary().toString());
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // A ruler built afterwards reads the preference, so the right edge now has the centimetre
        // tick at 125.98 px, 100.79 px long.
        assertTrue(hasTick(ticks(ruler), false, 10 * 320 / 25.4f, 8 * 320 / 25.4f));
    }
}
