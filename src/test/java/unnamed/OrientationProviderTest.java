/*
 * Drives the orientation provider with synthetic accelerometer readings under Robolectric and
 * checks the pose and angles it reports. Each test starts with no provider instance, a shadow
 * accelerometer registered, and a listener that appends every callback to reports in arrival
 * order. feed sends one reading and checks the newest entry. Calibration and lock are switched on
 * the provider between readings, so the order of the feed calls within a test is part of what is
 * checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import lorrenex.app.allunitconverter.activities.bubble.BubbleLevelActivity;

@RunWith(RobolectricTestRunner.class)
public class OrientationProviderTest {

    /**
     * Scale for the helper readings, so each reading is a gravity vector of 9.81 m/s².
     */
    private static final float G = 9.81f;
    /**
     * Wildcard for an expected angle: feed skips any angle whose expected value is NaN.
     */
    private static final float ANY = Float.NaN;
    private SensorManager sensors;
    private Sensor accelerometer;
    private OrientationProvider provider;
    /**
     * One entry per callback: an Object[] of pose and three angles for orientation changes, or a
     * "reset …" / "calibrated …" string for the two flag callbacks.
     */
    private final List<Object> reports = new ArrayList<>();

    @Before
    public void startListening() {
        // Clears the static singleton field before getInstance is called, so a test cannot inherit
        // an earlier test's lock or calibration.
        ReflectionHelpers.setStaticField(OrientationProvider.class, "provider", null);
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is registered before the provider starts listening, so there is a
        // sensor for it to subscribe to.
        shadowOf(sensors).addSensor(accelerometer);
        Robolectric.buildActivity(BubbleLevelActivity.class).create();
        provider = OrientationProvider.getInstance();
        provider.startListening(new OrientationListener() {
            public void onOrientationChanged(Orientation o, float roll, float pitch, float y) {
                reports.add(new Object[] {o, roll, pitch, y});
            }
            public void onPortraitChanged(boolean b) { reports.add("reset " + b); }
            public void onLandscapeChanged(boolean b) { reports.add("calibrated " + b); }
        });
    }

    /** Feeds one gravity reading, tilted by the given degrees, and checks the pose and angles. */
    private void feed(double x, double y, double z, Orientation pose, float roll, float pitch, float tilt) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {(float) x, (float) y, (float) z}).build());
        // Requires the reading just sent to have produced an orientation report; if the newest
        // entry is a flag string, the cast throws instead.
        Object[] last = (Object[]) reports.get(reports.size() - 1);
        assertEquals(pose, last[0]);
        if (!Float.isNaN(roll)) assertEquals(roll, (float) last[1], 0.01f);
        if (!Float.isNaN(pitch)) assertEquals(pitch, (float) last[2], 0.01f);
        if (!Float.isNaN(tilt)) assertEquals(tilt, (float) last[3], 0.01f);
    }

    /**
     * Gravity component along an axis tilted by the given degrees: sin(5) ≈ 0.855 and cos(5) ≈
     * 9.773, so together they make a 9.81 vector tilted 5°.
     */
    private static double sin(double degrees) { return G * Math.sin(Math.toRadians(degrees)); }

    private static double cos(double degrees) { return G * Math.cos(Math.toRadians(degrees)); }

    @Test
    public void posesAndAnglesFromGravity() {
        // flat: right side 5 degrees up, then top 3 degrees up, then face down with the top 1 up
        feed(sin(5), 0, cos(5), Orientation.LANDING, 0, 5, ANY);
        // A positive y component on a flat device comes back as a negative roll.
        feed(0, sin(3), cos(3), Orientation.LANDING, -3, 0, ANY);
        feed(0, sin(1), -cos(1), Orientation.LANDING, -179, 0, ANY);
        // upright and upside down, turned so the screen's right side is 10 degrees up
        feed(sin(10), cos(10), 0, Orientation.TOP, ANY, ANY, 10);
        feed(sin(10), -cos(10), 0, Orientation.BOTTOM, ANY, ANY, 10);
        // on the left edge (x up) and on the right edge, 20 degrees off level
        feed(cos(20), -sin(20), 0, Orientation.RIGHT, 20, ANY, ANY);
        // The mirror of the RIGHT case with both signs flipped: the 20° becomes -(180 - 20) =
        // -160.
        feed(-cos(20), sin(20), 0, Orientation.LEFT, -160, ANY, ANY);
        // locked: the pose stays
        provider.setLocked(true);
        // A flat reading that would report LANDING while unlocked still reports the last pose,
        // LEFT.
        feed(0, 0, G, Orientation.LEFT, ANY, ANY, ANY);
    }

    @Test
    public void calibrationOffsetsThePoseItWasTakenIn() {
        provider.calibrate();
        // Calibrating before any reading is the very first report, and it reports false because
        // there is no reading to take an offset from.
        assertEquals("calibrated false", reports.get(0));

        feed(sin(2), 0, cos(2), Orientation.LANDING, 0, 2, ANY);
        provider.calibrate();
        assertEquals("calibrated true", reports.get(reports.size() - 1));
        // The 2° taken at calibration is subtracted, so the same reading now shows 0 pitch.
        feed(sin(2), 0, cos(2), Orientation.LANDING, 0, 0, ANY);
        feed(sin(5), 0, cos(5), Orientation.LANDING, 0, 3, ANY);
        // The offset was taken in LANDING, so a TOP reading keeps its full 10° tilt.
        feed(sin(10), cos(10), 0, Orientation.TOP, ANY, ANY, 10);

        provider.resetCalibration();
        assertEquals("reset true", reports.get(reports.size() - 1));
        // After the reset, the offset is gone and the raw 2° shows again.
        feed(sin(2), 0, cos(2), Orientation.LANDING, 0, 2, ANY);

        // face down, an offset near half a turn: 179 - (-179) comes back as -2
        feed(0, sin(1), -cos(1), Orientation.LANDING, -179, 0, ANY);
        provider.calibrate();
        // The offset taken at -179 puts this mirrored reading past half a turn, so the result is
        // wrapped back into range.
        feed(0, -sin(1), -cos(1), Orientation.LANDING, -2, 0, ANY);
    }

}
