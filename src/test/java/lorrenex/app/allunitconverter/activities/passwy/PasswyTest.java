/*
 * Tests the password generator. The length field and four character-set boxes decide what the
 * generate button writes into txt_password, and copy puts it on the clipboard with a toast. Bad
 * settings give a toast or a field error while the last password stays shown. Each generated
 * string is checked only against a regular expression, since its characters are random.
 */
package lorrenex.app.allunitconverter.activities.passwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class PasswyTest {

    /**
     * Fills the length field and the four boxes, clicks generate and returns whatever txt_password
     * then holds; after a rejected request that is still the previous password.
     */
    private static String generate(Passwy activity, String length, boolean upper, boolean lower, boolean digits, boolean symbols) {
        ((EditText) activity.findViewById(R.id.et_password_length)).setText(length);
        ((CheckBox) activity.findViewById(R.id.cb_password_upper)).setChecked(upper);
        ((CheckBox) activity.findViewById(R.id.cb_password_lower)).setChecked(lower);
        ((CheckBox) activity.findViewById(R.id.cb_password_digits)).setChecked(digits);
        ((CheckBox) activity.findViewById(R.id.cb_password_symbols)).setChecked(symbols);
        activity.findViewById(R.id.btn_generate_password).performClick();
        return ((TextView) activity.findViewById(R.id.txt_password)).getText().toString();
    }

    @Test
    public void generatesAPasswordAndCopiesIt() {
        Passwy activity = Robolectric.buildActivity(Passwy.class).setup().get();
        activity.findViewById(R.id.btn_generate_password).performClick();
        String password = ((TextView) activity.findViewById(R.id.txt_password)).getText().toString();
        // With the screen's starting settings the password is 12 letters or digits. The password
        // is passed as the failure message, so a bad one gets printed.
        assertTrue(password, password.matches("[A-Za-z0-9]{12}"));

        activity.findViewById(R.id.btn_copy_password).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is read from Robolectric's record of the newest toast.
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lengthAndCharacterSetsAndTheirErrors() {
        Passwy activity = Robolectric.buildActivity(Passwy.class).setup().get();
        String digits = generate(activity, "40", false, false, true, false);
        // With only digits checked, all 40 characters are digits.
        assertTrue(digits, digits.matches("[0-9]{40}"));
        String letters = generate(activity, "30", true, true, false, false);
        assertTrue(letters, letters.matches("[A-Za-z]{30}"));
        String upperAndSymbols = generate(activity, "50", true, false, false, true);
        // Upper case plus symbols; the character class lists the symbols the test accepts, with
        // "-", "[" and "]" escaped inside it.
        assertTrue(upperAndSymbols, upperAndSymbols.matches("[A-Z!@#$%^&*()\\-_=+\\[\\]{};:,.?/]{50}"));

        generate(activity, "8", false, false, false, false);
        assertEquals("Please choose at least one character set", ShadowToast.getTextOfLatestToast());
        // After the no-set toast the shown password is still the one generated just before, so
        // nothing was overwritten.
        assertEquals(upperAndSymbols, ((TextView) activity.findViewById(R.id.txt_password)).getText().toString());

        generate(activity, "", true, true, true, true);
        // An empty length is reported on the TextInputLayout even with every set checked.
        assertEquals("Please enter length",
                ((TextInputLayout) activity.findViewById(R.id.input_password_length)).getError().toString());
    }
}
