/*
 * Runs the bubble level against a fake accelerometer. A tilted reading is sent, and private fields
 * of the view's drawing engine are read to check the angle and the bubble position. A level
 * reading then plays the bip sound. The test also confirms calibration through the menu dialog,
 * opens the preferences screen, and checks that pausing removes the sensor listener.
 */
package lorrenex.app.allunitconverter.activities.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import lorrenex.app.allunitconverter.R;
import lorrenex.app.allunitconverter.activities.bubble.view.LevelView;
import unnamed.OrientationProvider;

@RunWith(RobolectricTestRunner.class)
public class BubbleLevelActivityTest {

    @Test
    public void bubbleAndAngleFollowTheTiltWithBipCalibrationAndPreferences() {
        // Clears OrientationProvider's static provider field so that nothing held there from an
        // earlier test carries into this one.
        ReflectionHelpers.setStaticField(OrientationProvider.class, "provider", null);
        Context app = RuntimeEnvironment.getApplication();
        // Sound and economy mode are switched on before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("preference_sound", true).putBoolean("preference_economy", true).commit();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The fake accelerometer is added before the activity is built, so the screen can find it
        // when it registers.
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<BubbleLevelActivity> controller = Robolectric.buildActivity(BubbleLevelActivity.class).setup();
        BubbleLevelActivity activity = controller.get();
        LevelView level = activity.findViewById(R.id.level);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(level).getFakeSurfaceHolder();
        // The fake surface holder does not create a surface by itself, so each callback is told of
        // a 480 × 800 surface; the centre x is therefore 240.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 480, 800);
        }

        // upright and turned 10 degrees to the left: the bubble goes right, the display shows 10
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {1.7035f, 9.6609f, 0}).build());
        // Runs the main-looper work queued after the sensor event before the fields are read.
        ShadowLooper.idleMainLooper();
        Object drawer = ReflectionHelpers.getField(level, "levelEngine");
        // atan(1.7035 / 9.6609) = 10.0°, with a total of 9.81 m/s², which is about one g.
        assertEquals(10f, (float) ReflectionHelpers.getField(drawer, "primaryValue"), 0.01f);
        // The bubble sits to the right of the 240 px centre.
        assertTrue((double) ReflectionHelpers.getField(drawer, "bubbleX") > 240);
        SoundPool sounds = ReflectionHelpers.getField(activity, "soundPool");
        // A tilted reading plays no bip.
        assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.bip));

        // flat and level: it bips
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 0, 9.81f}).build());
        // With gravity wholly on the z axis the device lies flat and level, and the bip plays.
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.bip));

        shadowOf(activity).clickMenuItem(R.id.calibrate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Calibration saved", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.preferences);
        Intent preferences = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelPreferences.class.getName(), preferences.getComponent().getClassName());
        LevelPreferences screen = Robolectric.buildActivity(LevelPreferences.class, preferences).setup().get();
        // The summary shows the default viscosity.
        assertEquals("Medium: the bubble moves at a normal pace",
                screen.findPreference("preference_viscosity").getSummary().toString());

        assertTrue(shadowOf(sensors).hasListener(OrientationProvider.getInstance()));
        controller.pause();
        // Pausing the activity removes the provider from the sensor manager's listeners.
        assertFalse(shadowOf(sensors).hasListener(OrientationProvider.getInstance()));
    }
}
