/*
 * Taps the protractor view and checks the angle label. The angle is that of the line from the
 * centre of the scale to the touch point, measured from the right-hand side of the base line.
 */
package lorrenex.app.allunitconverter.activities.protractor;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    /**
     * Sends a single ACTION_DOWN at view coordinates with no move or up after it, so a press alone
     * must update the angle.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void touchSetsTheArmAndShowsTheAngle() {
        ProtractorActivity activity = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        View protractor = activity.findViewById(R.id.protractor_view);
        TextView angle = activity.findViewById(R.id.tv_angle);
        // the centre of the scale: middle of the base line, above the bottom padding
        float cx = protractor.getWidth() / 2f;
        // The view's size is read after setup, so it must already be laid out for these values to
        // be non-zero.
        float cy = protractor.getHeight() - protractor.getPaddingBottom();
        assertEquals("0°", angle.getText().toString());

        touch(protractor, cx + 100, cy - 100);
        // Equal steps right and up give 45°.
        assertEquals("45°", angle.getText().toString());
        touch(protractor, cx - 50, cy - 86.6f);
        // 50 left and 86.6 up points at 120°, since cos 120° = −0.5 and sin 120° ≈ 0.866.
        assertEquals("120°", angle.getText().toString());
        touch(protractor, cx - 50, cy + 10);
        // A point below the base line on the left reads 180°, the end of the scale.
        assertEquals("180°", angle.getText().toString());
    }
}
