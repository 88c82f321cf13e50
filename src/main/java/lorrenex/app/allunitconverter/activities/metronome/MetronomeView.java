/*
 * Holds a tempo SeekBar and a start/stop button, and runs a beat loop on a Handler. The float bpm
 * field is shared: the bar, setBpm and the beat loop all read or write it, and every change is
 * announced through the bpm runnable. While playing, the beat calls the client's beat runnable and
 * then posts itself again after one beat interval, so the loop lasts until stop removes it.
 */
package lorrenex.app.allunitconverter.activities.metronome;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import lorrenex.app.allunitconverter.R;

/**
 * The metronome's controls: a tempo bar (40 to 240 bpm) and a start/stop button. While it plays,
 * the beat runnable runs once on every beat; the bpm runnable runs on every change of tempo.
 */
public class MetronomeView extends LinearLayout {

    private static final int MIN_BPM = 40;
    private static final int MAX_BPM = 240;
    private static final float DEFAULT_BPM = 120f;

    /**
     * Held between 40 and 240. It may hold a fraction set through setBpm while the bar shows the
     * rounded value.
     */
    private float bpm = DEFAULT_BPM;
    private boolean playing = false;
    private Runnable beatRunnable;
    private Runnable bpmChangedRunnable;

    /**
     * Created on the thread that builds the view, normally the UI thread, so beats run on that
     * thread.
     */
    private final Handler handler = new Handler();
    private final Button startButton;
    private final SeekBar tempoBar;

    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (beatRunnable != null) {
                beatRunnable.run();
            }
            // The delay is computed again on every beat, so a tempo change takes effect from the
            // next beat. At 120 bpm it is 500 ms; at 90 bpm it is 666.67, cut to 666 ms.
            handler.postDelayed(this, (long) (60000 / bpm));
        }
    };

    public MetronomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.tools_metronome_controls, this);
        startButton = (Button) findViewById(R.id.tools_metronome_start);
        tempoBar = (SeekBar) findViewById(R.id.tools_metronome_tempo);
        // Progress 0 to 200 stands for 40 to 240 bpm; progress equals bpm minus MIN_BPM.
        tempoBar.setMax(MAX_BPM - MIN_BPM);
        tempoBar.setProgress(Math.round(bpm) - MIN_BPM);

        tempoBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setBpm moves the bar too; only a tempo the bar does not already show changes bpm.
                if (Math.round(bpm) != progress + MIN_BPM) {
                    // For example, dragging to progress 60 sets bpm to 100.
                    bpm = progress + MIN_BPM;
                    bpmChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The playing flag stops a second click from posting a second, overlapping beat
                // loop.
                if (playing) {
                    stop();
                } else {
                    start();
                }
            }
        });
    }

    public float getBpm() {
        return bpm;
    }

    public float getDefaultBpm() {
        return DEFAULT_BPM;
    }

    public void setBpm(float bpm) {
        // Values out of range are clamped before the bar moves: 300 becomes 240 and 10 becomes 40.
        this.bpm = Math.max(MIN_BPM, Math.min(MAX_BPM, bpm));
        tempoBar.setProgress(Math.round(this.bpm) - MIN_BPM);
        // The bar's listener skips bpmChanged for a tempo it already shows, so calling it here
        // announces each setBpm exactly once.
        bpmChanged();
    }

    public void setBeatRunnable(Runnable beatRunnable) {
        this.beatRunnable = beatRunnable;
    }

    public void setBpmChangedRunnable(Runnable bpmChangedRunnable) {
        this.bpmChangedRunnable = bpmChangedRunnable;
    }

    private void bpmChanged() {
        if (bpmChangedRunnable != null) {
            bpmChangedRunnable.run();
        }
    }

    private void start() {
        playing = true;
        startButton.setText("Stop");
        // post runs the first beat at once rather than after one interval.
        handler.post(beat);
    }

    private void stop() {
        playing = false;
        startButton.setText("Start");
        // The loop continues only by posting itself again, so removing the pending post ends it.
        handler.removeCallbacks(beat);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the Handler from firing beats after the view has left the
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
