/*
 * Tests the custom unit converter, opened by mileToKilometer with a relation of 2. The keypad
 * builds a signed decimal that is doubled in the target. The copy key puts the target on the
 * clipboard and shows a toast, the share key starts a chooser around an ACTION_SEND text, and the
 * settings icon opens the editor with the unit's relation and position. The calculator test reuses
 * mileToKilometer.
 */
package lorrenex.app.allunitconverter.activities;

import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.press;
import static lorrenex.app.allunitconverter.activities.UnitConversionActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class CustomUnitConversionActivityTest {

    /**
     * A relation of 2 keeps results easy to check, since every target is twice its source.
     */
    static Intent mileToKilometer() {
        return new Intent(RuntimeEnvironment.getApplication(), CustomUnitConversionActivity.class)
                .putExtra("fromWhere", "fromCustom").putExtra("fromUnit", "Mile").putExtra("toUnit", "Kilometer")
                .putExtra("fromSymbol", "mi").putExtra("toSymbol", "km").putExtra("relation", "2")
                .putExtra("desc", "road").putExtra("position", "0");
    }

    @Test
    public void keypadConvertsCopiesSharesAndOpensTheEditor() {
        Activity activity = Robolectric.buildActivity(CustomUnitConversionActivity.class, mileToKilometer()).setup().get();
        // The keys 2 . 5 and then the sign key give -2.5, and -2.5 × 2 gives -5.0.
        press(activity, R.id.txt_2, R.id.txt_dot, R.id.txt_5, R.id.txt_ve_change);
        assertEquals("-2.5", text(activity, R.id.txt_custom_from_value));
        assertEquals("-5.0", text(activity, R.id.txt_custom_to_value));

        press(activity, R.id.rl_custom_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("-5.0", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clip-board", ShadowToast.getTextOfLatestToast());

        press(activity, R.id.rl_custom_share);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start of the shared text is checked: source value and name, "=", target value
        // and name.
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).startsWith("-2.5 Mile = -5.0 Kilometer"));

        activity.findViewById(R.id.img_filter).performClick();
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCustomUnitActivity.class.getName(), edit.getComponent().getClassName());
        // The fromWhere value "fromUnitConversion" differs from the "fromCreate" that the custom
        // unit list sends.
        assertEquals("fromUnitConversion", edit.getStringExtra("fromWhere"));
        assertEquals("2", edit.getStringExtra("relation"));
        assertEquals("0", edit.getStringExtra("position"));
    }
}
