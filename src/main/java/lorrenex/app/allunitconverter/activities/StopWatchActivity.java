/*
 * Runs a stopwatch whose display refreshes through a self-reposting Runnable on a main-thread
 * Handler, and counts how many times it has been started. Start records the realtime origin and
 * posts the ticker. Each tick recomputes the current run, adds the earlier runs and writes
 * mm:ss.mmm. Pause folds the last computed run into accumulatedTime and removes the ticker. Reset
 * clears the times only while stopped, and the set counter can be zeroed only once a reset has
 * been done.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorrenex.app.allunitconverter.R;

import unnamed.AdHelper;
import unnamed.BaseActivity;

/**
 * Stopwatch screen with a set counter. Elapsed time is the sum of finished runs plus the current
 * run, measured on the elapsed realtime clock.
 */
public class StopWatchActivity extends BaseActivity {

    TextView titleText, countText, setCountText;
    ImageView homeButton, backButton, filterButton, startButton, resetButton, resetSetsButton;
    Toolbar toolbar;
    /**
     * startTime is the elapsed realtime at the latest start, accumulatedTime the total of finished
     * runs, sessionElapsed the current run and totalElapsed their sum, all in milliseconds. Long
     * fields start at zero whether or not they are initialised.
     */
    long startTime, accumulatedTime, sessionElapsed, totalElapsed = 0;
    int seconds, minutes, millis;
    /**
     * isPaused is true while a run is in progress and the ticker is posted, and false while
     * stopped. isReset becomes true after the first reset, and nothing here sets it back.
     */
    Boolean isReset = false, isCounting = false, isPaused = false;
    Handler handler;
    private AdHelper helper;
    private ProgressDialog progressDialog;

    private Boolean isSupported = false, isDisabled = false;

    private static int timeoutMillis = 30000;
    private static int refreshIntervalMillis = 30000;


    /**
     * One ticker instance is shared, so removeCallbacks in pause and onDestroy matches the
     * Runnable that was posted.
     */
    public Runnable ticker = new StopWatchTicker();

    /**
     * Incremented on each start, including a restart after a pause, and cleared only by
     * ResetSetsListener.
     */
    int setCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_watch);

        toolbar = findViewById(R.id.toolbar_stop_watch);
        homeButton = toolbar.findViewById(R.id.img_homeasup);
        backButton = toolbar.findViewById(R.id.img_back);
        filterButton = toolbar.findViewById(R.id.img_filter);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText("Stop Watch");

        filterButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(new BackClickListener());

        countText = findViewById(R.id.txt_count);
        setCountText = findViewById(R.id.txt_set_count);

        startButton = findViewById(R.id.txt_stopwatch_start);
        resetButton = findViewById(R.id.txt_stopwatch_reset);
        resetSetsButton = findViewById(R.id.txt_stopwatch_reset_sets);

        // Created with no Looper argument in onCreate, so it is bound to the main thread and the
        // ticker can update views directly.
        handler = new Handler();

        helper = new AdHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        final Handler loadingTimeoutHandler = new Handler();

        isSupported = helper.isAvailable();

        startButton.setOnClickListener(new StartPauseListener());

        resetButton.setOnClickListener(new ResetListener());

        resetSetsButton.setOnClickListener(new ResetSetsListener());
    }

    class StopWatchTicker implements Runnable {

        @Override
        public void run() {
            // elapsedRealtime is used because it does not jump when the wall clock is changed and
            // keeps counting in deep sleep, so the current run is measured only from the last
            // start.
            sessionElapsed = SystemClock.elapsedRealtime() - startTime;
            totalElapsed = accumulatedTime + sessionElapsed;

            // With totalElapsed 125432, seconds becomes 125, minutes 2, seconds then 125 % 60 = 5,
            // and millis 432, so the display reads 02:05.432.
            seconds = (int) (totalElapsed / 1000);
            minutes = seconds / 60;
            seconds = seconds % 60;

            millis = (int) (totalElapsed % 1000);

            countText.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds) + "." + String.format("%03d", millis));

            // reschedule immediately to keep the display updating
            handler.postDelayed(this, 0);


        }
    }

    class ResetSetsListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Zeroing the sets is allowed only once a reset has happened; before that a click does
            // nothing.
            if (isReset) {
                setCount = 0;
                setCountText.setText("Sets : " + setCount);
            }
        }
    }

    class ResetListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only allowed while stopped. With the ticker still posted, clearing startTime to zero
            // would make the next tick show the whole time since boot. Clearing accumulatedTime
            // makes the next start count from zero.
            if (!isPaused) {
                sessionElapsed = 0;
                startTime = 0;
                accumulatedTime = 0;
                totalElapsed = 0;
                seconds = 0;
                minutes = 0;
                millis = 0;
                isReset = true;
                countText.setText("00:00.00");
            }
        }
    }

    class StartPauseListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (isPaused) {
                startButton.setImageResource(R.drawable.start);
                isPaused = false;
                // Pause adds the run length last computed by the ticker to the earlier runs, then
                // stops ticking, so the display keeps the paused value.
                accumulatedTime += sessionElapsed;
                handler.removeCallbacks(ticker);
            } else {
                // Start: a new run begins at the current elapsed realtime, and every start counts
                // as one more set.
                startTime = SystemClock.elapsedRealtime();
                // A zero delay runs the first tick on the next pass of the main message queue.
                handler.postDelayed(ticker, 0);
                isPaused = true;
                startButton.setImageResource(R.drawable.pause);
                setCount++;
                setCountText.setText("Sets : " + setCount);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting ticker; without this it would keep posting after the activity
        // is destroyed and hold on to the activity and its views.
        handler.removeCallbacks(ticker);
        super.onDestroy();
    }

    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
