/*
 * Tests the written-Morse screen, which is an activity despite its name. Typed text is translated
 * at once into a form where each dot is 0 and each dash 1, the output card becomes visible, and
 * the copy button puts the output on the clipboard. Input made of 0s and 1s is translated back to
 * letters. The codes button starts the list activity with an intent, which the test then builds
 * itself.
 */
package lorrenex.app.allunitconverter.activities.morseConvetor;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void translatesWrittenMorseLiveAndCopies() {
        MainFragment activity = Robolectric.buildActivity(MainFragment.class).setup().get();
        EditText input = activity.findViewById(R.id.editTextWrittenMorse);
        TextView output = activity.findViewById(R.id.outputWrittenMorse);

        input.setText("Hi");
        assertEquals("0000 00", output.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewWrittenMorseOutput).getVisibility());

        activity.findViewById(R.id.copyWrittenMorse).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0000 00", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void writtenMorseBothWaysWithCharactersThatHaveNoCode() {
        MainFragment activity = Robolectric.buildActivity(MainFragment.class).setup().get();
        EditText input = activity.findViewById(R.id.editTextWrittenMorse);
        TextView output = activity.findViewById(R.id.outputWrittenMorse);

        input.setText("SOS %");
        // Words are joined by three spaces, and "%", which has no code, becomes "#".
        assertEquals("000 111 000   #", output.getText().toString());

        input.setText("000 111 000   # 0000000");
        // Going back, the three-space gap turns into one space. "#" stays "#", and seven dots,
        // which match no letter, also become "#", so the two sit together as "##".
        assertEquals("SOS ##", output.getText().toString());
    }

    @Test
    public void codesButtonOpensTheWrittenMorseListAndItsBackIconReturns() {
        MainFragment activity = Robolectric.buildActivity(MainFragment.class).setup().get();
        activity.findViewById(R.id.btn_codes).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity takes the intent off Robolectric's record of started activities;
        // nothing is actually launched.
        assertEquals(writtenMorseListFragment.class.getName(), opened.getComponent().getClassName());

        // The captured intent is passed on, so the list starts as the button would start it.
        writtenMorseListFragment list = Robolectric.buildActivity(writtenMorseListFragment.class, opened).setup().get();
        RecyclerView codes = list.findViewById(R.id.wm_recycler);
        // 58 rows are expected in the list's adapter.
        assertEquals(58, codes.getAdapter().getItemCount());
        list.findViewById(R.id.img_homeasup).performClick();
        // The home-as-up image finishes the list activity rather than starting another one.
        assertEquals(true, list.isFinishing());
    }
}
