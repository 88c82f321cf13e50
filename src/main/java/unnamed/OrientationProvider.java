package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import lorrenex.app.allunitconverter.activities.bubble.BubbleLevelActivity;

/**
 * Reads the accelerometer of the bubble level's screen and reports the device pose and its tilt
 * angles in degrees, in OrientationListener's order (roll, pitch, y). From the gravity reading
 * (x, y, z; x to the right of the screen, y to its top, z out of it):
 * - LANDING (within 45 degrees of flat): roll = atan2(-y, z), the top-to-bottom tilt (near 180
 *   face down); pitch = asin(x / g), the side-to-side tilt.
 * - TOP / BOTTOM (upright / upside down): y = atan2(x, |y|), the turn in the screen's plane.
 * - RIGHT / LEFT (turned left with the right edge up / turned right): roll = atan2(-y, x), the
 *   turn in the screen's plane (near 180 for LEFT).
 * pitch is reported in every pose. Calibration stores the current angles of the current pose as
 * its offsets (default preferences), which later readings of that pose subtract.
 */
public class OrientationProvider implements SensorEventListener {

    private static final float THRESHOLD = 0.5f;
    private static OrientationProvider provider;

    private SensorManager sensorManager;
    private OrientationListener listener;
    private boolean listening;
    private boolean locked;
    private Orientation orientation;
    private final float[] angles = new float[3];

    public static OrientationProvider getInstance() {
        if (provider == null) {
            provider = new OrientationProvider();
        }
        return provider;
    }

    private static SensorManager sensorManager() {
        return (SensorManager) BubbleLevelActivity.getInstance().getSystemService(Context.SENSOR_SERVICE);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BubbleLevelActivity.getInstance());
    }

    private static String offsetKey(Orientation o, int axis) {
        return "level_calibration_" + o.name() + "_" + axis;
    }

    public boolean isSupported() {
        return sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    /** Starts unlocked, as the level's new drawer does. */
    public void startListening(OrientationListener listener) {
        this.listener = listener;
        locked = false;
        sensorManager = sensorManager();
        listening = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        listening = false;
        sensorManager.unregisterListener(this);
    }

    /** Degrees from level within which a reading counts as level. */
    public float getThreshold() {
        return THRESHOLD;
    }

    /** While locked the pose stays the one of the moment of locking. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The current pose becomes level; reports through onLandscapeChanged whether it was saved. */
    public void calibrate() {
        boolean saved = false;
        if (orientation != null) {
            SharedPreferences.Editor editor = prefs().edit();
            for (int i = 0; i < 3; i++) {
                editor.putFloat(offsetKey(orientation, i), angles[i]);
            }
            saved = editor.commit();
        }
        listener.onLandscapeChanged(saved);
    }

    /** Drops every pose's offsets; reports through onPortraitChanged whether that was saved. */
    public void resetCalibration() {
        SharedPreferences.Editor editor = prefs().edit();
        for (Orientation o : Orientation.values()) {
            for (int i = 0; i < 3; i++) {
                editor.remove(offsetKey(o, i));
            }
        }
        listener.onPortraitChanged(editor.commit());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double g = Math.sqrt(x * x + y * y + z * z);
        if (g == 0) {
            return;
        }
        if (!locked || orientation == null) {
            if (Math.abs(z) >= Math.hypot(x, y)) {
                orientation = Orientation.LANDING;
            } else if (Math.abs(y) >= Math.abs(x)) {
                orientation = y > 0 ? Orientation.TOP : Orientation.BOTTOM;
            } else {
                orientation = x > 0 ? Orientation.RIGHT : Orientation.LEFT;
            }
        }
        boolean landscape = orientation == Orientation.LEFT || orientation == Orientation.RIGHT;
        angles[0] = (float) Math.toDegrees(Math.atan2(-y, landscape ? x : z));
        angles[1] = (float) Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, x / g))));
        angles[2] = (float) Math.toDegrees(Math.atan2(x, Math.abs(y)));

        SharedPreferences prefs = prefs();
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            float a = angles[i] - prefs.getFloat(offsetKey(orientation, i), 0);
            // Back into -180..180 when an offset carries the angle past half a turn.
            out[i] = a - 360 * Math.round(a / 360);
        }
        listener.onOrientationChanged(orientation, out[0], out[1], out[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
