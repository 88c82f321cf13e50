/*
 * Runs a bubble level screen. An OrientationProvider feeds pitch, roll and tilt to
 * onOrientationChanged, which passes them to LevelView and plays a short bip when the device is
 * level within the provider's threshold. The provider and the sound preference are fetched in
 * onResume, and listening stops in onPause, so readings flow only while the screen is in front. A
 * menu opens a calibration dialog whose buttons call calibrate or resetCalibration on the
 * provider, and the portrait and landscape callbacks report the outcome as toasts. A static
 * instance field lets other code reach the activity and its provider.
 */
package lorrenex.app.allunitconverter.activities.bubble;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import lorrenex.app.allunitconverter.R;
import lorrenex.app.allunitconverter.activities.bubble.view.LevelView;

import unnamed.BaseActivity;
import unnamed.Orientation;
import unnamed.OrientationListener;
import unnamed.OrientationProvider;

public class BubbleLevelActivity extends BaseActivity implements OrientationListener {
    Toolbar toolbar;
    /**
     * Set in onCreate and never cleared, so it points at the most recently created level screen.
     */
    private static BubbleLevelActivity instance;
    private OrientationProvider levelController;
    private LevelView levelView;
    private boolean soundEnabled;
    private SoundPool soundPool;
    /**
     * Minimum gap in milliseconds between bips, read from an integer resource. lastBipTime starts
     * at zero, so the first level reading bips at once.
     */
    private int bipRate;
    private int bipSoundId;
    private long lastBipTime;

    public static BubbleLevelActivity getInstance() {
        return instance;
    }

    /**
     * levelController is assigned only in onResume, so this returns null until the current
     * instance has been resumed once.
     */
    public static OrientationProvider getLevelController() {
        return getInstance().levelController;
    }

    private void setupToolbar()
    {

        setActionBarToolbar(toolbar);
        getActionBarCompat().setTitle(getResources().getString(R.string.bubble_text));
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        getActionBarCompat().setDisplayShowHomeEnabled(true);
        getActionBarCompat().setHomeAsUpIndicator(R.drawable.back);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    @Override
    public void onOrientationChanged(Orientation newOrientation, float pitch, float roll, float tilt) {
        // All three tests must pass. If bipRate were 500, a level reading 400 ms after a bip stays
        // silent, while one at 501 ms bips again.
        if (this.soundEnabled && newOrientation.isWithinThreshold(pitch, roll, tilt, this.levelController.getThreshold()) && System.currentTimeMillis() - this.lastBipTime > (long) this.bipRate) {


            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = (float) audio.getStreamVolume(AudioManager.STREAM_RING);
            float streamVolumeMax = (float) audio.getStreamMaxVolume(AudioManager.STREAM_RING);
            // Bip volume follows the ring stream: at level 5 of 7, both channels play at about
            // 0.71.
            float vol = streamVolumeCurrent / streamVolumeMax;


            this.lastBipTime = System.currentTimeMillis();
            this.soundPool.play(this.bipSoundId, vol, vol, 1, 0, 1.0f);
        }
        // The view is updated on every reading, whether or not a bip plays.
        this.levelView.updateOrientation(newOrientation, pitch, roll, tilt);
    }

    @Override
    public void onPortraitChanged(boolean isPortrait) {
        Toast.makeText(this, isPortrait ? R.string.calibrate_restored : R.string.calibrate_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLandscapeChanged(boolean isLandscape) {
        Toast.makeText(this, isLandscape ? R.string.calibrate_saved : R.string.calibrate_failed, Toast.LENGTH_SHORT).show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_bubble);
        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        instance = this;
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.levelView = (LevelView) findViewById(R.id.level);
        setupToolbar();
        // One stream, on stream type 2, which is AudioManager.STREAM_RING, the same stream whose
        // volume scales each bip.
        this.soundPool = new SoundPool(1, 2, 0);
        // The returned id is what play uses in onOrientationChanged.
        this.bipSoundId = this.soundPool.load(this, R.raw.bip, 1);
        this.bipRate = getResources().getInteger(R.integer.bip_rate);
    }

    protected Dialog onCreateDialog(int id) {
        // Only dialog id 1, which the calibrate menu item requests through showDialog(1), is
        // built; any other id gets null.
        if (id != 1) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Calibrate and reset go through the inner listeners to the provider, while cancel has no
        // listener and just closes the dialog.
        builder.setTitle(R.string.calibrate_title).setIcon(null).setCancelable(true).setPositiveButton(R.string.calibrate, new CalibrateListener()).setNegativeButton(R.string.cancel, null).setNeutralButton(R.string.reset, new ResetListener()).setMessage(R.string.calibrate_message);
        return builder.create();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bubble_level, menu);
        return true;
    }

    public void onDestroy() {
        if (this.soundPool != null) {
            // Releasing the pool frees the loaded bip sound before the activity is torn down.
            this.soundPool.release();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return false;

            case R.id.calibrate:
                showDialog(1);
                return true;

            case R.id.preferences:
                startActivity(new Intent(this, LevelPreferences.class));
                return true;

            default:
                return false;
        }
    }

    protected void onPause() {
        super.onPause();
        // Listening starts in onResume only on supported devices, so this check skips stopping a
        // provider that never started.
        if (this.levelController.isListening()) {
            this.levelController.stopListening();
        }
    }

    protected void onResume() {
        super.onResume();
        Log.d("Level", "Level resumed");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The provider and the sound setting are re-read on every resume, so a change made in
        // LevelPreferences takes effect on return; sound defaults to off.
        this.levelController = OrientationProvider.getInstance();
        this.soundEnabled = preferences.getBoolean("preference_sound", false);
        if (this.levelController.isSupported()) {
            this.levelController.startListening(this);
            return;
        }
        // On unsupported devices nothing listens, so the level view gets no readings and only this
        // toast appears.
        Toast.makeText(this, getText(R.string.not_supported), Toast.LENGTH_SHORT).show();
    }

    class CalibrateListener implements DialogInterface.OnClickListener {
        CalibrateListener() {
        }

        public void onClick(DialogInterface dialog, int id) {
            // Goes through the outer activity's field, so it acts on whichever provider the last
            // onResume fetched.
            BubbleLevelActivity.this.levelController.calibrate();
        }
    }

    class ResetListener implements DialogInterface.OnClickListener {
        ResetListener() {
        }

        public void onClick(DialogInterface dialog, int id) {
            BubbleLevelActivity.this.levelController.resetCalibration();
        }
    }

}
