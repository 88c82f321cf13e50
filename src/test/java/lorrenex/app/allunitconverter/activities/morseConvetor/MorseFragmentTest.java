/*
 * Tests the Morse screen in the same way. Typing translates live to dots and dashes and shows the
 * output card. Copy, share and the written-Morse button each act on the current output: share
 * starts a chooser wrapping the text, and btn1 starts the written-Morse activity.
 */
package lorrenex.app.allunitconverter.activities.morseConvetor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class MorseFragmentTest {

    @Test
    public void translatesLiveAndCopiesSharesAndOpensWrittenMorse() {
        MorseFragment activity = Robolectric.buildActivity(MorseFragment.class).setup().get();
        EditText input = activity.findViewById(R.id.editTextNormalMorse);
        TextView output = activity.findViewById(R.id.outputNormalMorse);

        input.setText("Hi");
        // Each letter becomes its dots and dashes, with one space between letters.
        assertEquals(".... ..", output.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewNormalMorseOutput).getVisibility());

        activity.findViewById(R.id.copyNormalMorse).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(".... ..", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.shareNormalMorse).performClick();
        // The share intent is a chooser; the intent it wraps is read from EXTRA_INTENT and carries
        // the translated text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(".... ..", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btn1).performClick();
        assertEquals(MainFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void morseBothWaysWithCharactersThatHaveNoCode() {
        MorseFragment activity = Robolectric.buildActivity(MorseFragment.class).setup().get();
        EditText input = activity.findViewById(R.id.editTextNormalMorse);
        TextView output = activity.findViewById(R.id.outputNormalMorse);

        input.setText("sos 73 %");
        // Lower-case letters are accepted, digits have codes of their own, words are joined by
        // three spaces, and "%" becomes "#".
        assertEquals("... --- ...   --... ...--   #", output.getText().toString());

        input.setText("... --- ...   --... ...--   # .......");
        // Translating back gives upper case; the seven-dot group has no letter and, like "#",
        // yields "#".
        assertEquals("SOS 73 ##", output.getText().toString());

        // Umlauts are text, not Morse symbols.
        input.setText("\u00e4");
        // The ä character gets a four-symbol code of its own rather than being spelled from its
        // base letter.
        assertEquals(".-.-", output.getText().toString());
    }
}
