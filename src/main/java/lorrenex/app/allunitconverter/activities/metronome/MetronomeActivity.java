/*
 * Runs a metronome screen. The layout's MetronomeView keeps the timing and calls back two
 * runnables: one plays a preloaded beat sample through a SoundPool, and one rewrites the tempo
 * label. The tempo is read from this activity's private preferences when the views are set up, and
 * it is written back on every pause, so it lasts across restarts. The screen stays on while the
 * window is shown. The sound pool is released on destroy, and after that any beat callback does
 * nothing.
 */
package lorrenex.app.allunitconverter.activities.metronome;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.GradientTextView1;
import lorrenex.app.allunitconverter.R;

import unnamed.BaseActivity;

public class MetronomeActivity extends BaseActivity {

    private MetronomeView metronomeView;

    /**
     * Limited to one stream, so only one beat sample sounds at a time.
     */
    private SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    /**
     * Stays -1 until initViews loads the sample, and BeatPlayer treats -1 as not loaded.
     */
    private int beatSoundId = -1;

    private ImageView backButton;
    private TextView titleView;
    private GradientTextView1 bpmText;

    private void saveBpm(MetronomeView metronomeView) {

        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putFloat("bpm", metronomeView.getBpm());
        // commit writes synchronously, so the tempo is stored before onPause returns.
        editor.commit();
    }

    private void restoreBpm(MetronomeView metronomeView) {

        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        // On first launch, when nothing is stored yet, the view's own default tempo is used.
        float bpm = prefs.getFloat("bpm", metronomeView.getDefaultBpm());
        metronomeView.setBpm(bpm);
    }

    private void initViews() {
        beatSoundId = soundPool.load(this, R.raw.sample_beat, 1);

        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.tool_bar);
        bpmText = (GradientTextView1) findViewById(R.id.bpm_text);
        metronomeView = (MetronomeView) findViewById(R.id.metronome_view);
        metronomeView.setBeatRunnable(new BeatPlayer());
        metronomeView.setBpmChangedRunnable(new BpmTextUpdater());

        restoreBpm(metronomeView);

        titleView.setText(getResources().getString(R.string.metronome_text));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.form_tools_metronome);

        initViews();
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        // Set to null so that a late BeatPlayer callback sees null and skips playing.
        soundPool = null;

        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Home closes the screen, but the item is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {

        super.onPause();
        saveBpm(metronomeView);
    }

    class BeatPlayer implements Runnable {
        @Override
        public void run() {
            if (soundPool != null && beatSoundId != -1) {
                soundPool.play(beatSoundId, 1f, 1f, 0, 0, 1f);
            }
        }
    }

    class BpmTextUpdater implements Runnable {
        @Override
        public void run() {
            // Adding 0.5 before the cast rounds to the nearest whole number: 119.6 becomes 120.1
            // and shows "120 bpm", while 119.4 becomes 119.9 and shows "119 bpm".
            bpmText.setText((int) (metronomeView.getBpm() + 0.5f) + " bpm");
        }
    }

}
