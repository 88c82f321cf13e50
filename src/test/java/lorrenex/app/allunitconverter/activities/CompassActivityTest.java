/*
 * Tests the compass screen against a fake orientation sensor that is registered before each test.
 * The activity must listen to the sensor after setup and stop on pause. Each azimuth it receives
 * is shown as a rounded heading, and the rose image is rotated with a RotateAnimation from the
 * previous heading to the new one.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    private SensorManager sensors;
    private Sensor orientation;

    @Before
    public void addOrientationSensor() {
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before any activity is built, so the activity can find it when it
        // registers during setup.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
    }

    private void sendAzimuth(float degrees) {
        // The event goes to every registered listener, and only its first value, the azimuth, is
        // non-zero.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[] {degrees, 0, 0}).build());
    }

    @Test
    public void headingAndRoseFollowTheOrientationSensor() {
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity activity = controller.get();
        assertTrue(shadowOf(sensors).hasListener(activity));

        sendAzimuth(123.6f);
        // 123.6 is rounded to 124 and shown with one decimal place.
        assertEquals("Heading: 124.0 degrees", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
        assertTrue(((ImageView) activity.findViewById(R.id.imageViewCompass)).getAnimation() instanceof RotateAnimation);

        // The pause must unregister the listener.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(activity));
    }

    @Test
    public void roseTurnsFromTheLastHeadingToTheNewOneBackwards() {
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        ImageView rose = activity.findViewById(R.id.imageViewCompass);
        sendAzimuth(90.4f);
        sendAzimuth(359.5f);
        RotateAnimation turn = (RotateAnimation) rose.getAnimation();
        // The headings round to 90 and 360, and the angles are negated, so the rose turns from -90
        // to -360, against the heading.
        assertEquals(-90f, (float) ReflectionHelpers.getField(turn, "mFromDegrees"), 0);
        assertEquals(-360f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0);
        assertEquals("Heading: 360.0 degrees", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
    }
}
