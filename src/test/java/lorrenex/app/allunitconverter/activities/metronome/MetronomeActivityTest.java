/*
 * Exercises the metronome. The seek bar sets the tempo label, Start plays the beat sample on a
 * schedule run by the main looper, and a second click stops it. A fresh activity still shows the
 * chosen tempo after the first one is destroyed. Playback is counted through Robolectric's
 * SoundPool shadow.
 */
package lorrenex.app.allunitconverter.activities.metronome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class MetronomeActivityTest {

    @Test
    public void playsABeatAtTheTempoAndKeepsTheTempo() {
        ActivityController<MetronomeActivity> controller = Robolectric.buildActivity(MetronomeActivity.class).setup();
        MetronomeActivity activity = controller.get();
        TextView bpmText = activity.findViewById(R.id.bpm_text);
        // 120 bpm is the tempo shown when the screen first opens.
        assertEquals("120 bpm", bpmText.getText().toString());

        ((SeekBar) activity.findViewById(R.id.tools_metronome_tempo)).setProgress(60);
        // Progress 60 gives 100 bpm, so the label is not the raw progress value.
        assertEquals("100 bpm", bpmText.getText().toString());

        // At 100 bpm a beat every 600 ms: beats at 0, 600 and 1200 ms.
        Button start = activity.findViewById(R.id.tools_metronome_start);
        start.performClick();
        // Advances the main looper's clock by 1300 ms and runs the delayed beat tasks due by then;
        // a window under 1200 ms would catch only two beats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        // soundPool is a private field of the activity, read by reflection so its shadow can
        // report what was played.
        SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
        assertEquals(3, shadowOf(soundPool).getResourcePlaybacks(R.raw.sample_beat).size());
        start.performClick();
        assertEquals("Start", start.getText().toString());

        // Full teardown before building a new instance; the 100 bpm check below relies on the
        // tempo outliving this activity.
        controller.pause().stop().destroy();
        MetronomeActivity again = Robolectric.buildActivity(MetronomeActivity.class).setup().get();
        assertEquals("100 bpm", ((TextView) again.findViewById(R.id.bpm_text)).getText().toString());
    }
}
