/*
 * Tests the on-screen ruler on a fixed xhdpi screen. A typed length is passed to the ruler and
 * echoed in tv_result. The ruler's handler gets a message for each length it can show and an error
 * for each it cannot. Drawing is checked by replaying draw onto a Canvas that records where the
 * red line goes.
 */
package lorrenex.app.allunitconverter.activities.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lorrenex.app.allunitconverter.R;
import unnamed.ErrorInfo;
import unnamed.MessageListener;

// xhdpi: 320 dots per inch, so one centimetre is 320 / 2.54 = 125.98 px.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class RulerActivityTest {

    @Test
    public void typedLengthIsShownAndBadTextIsNot() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_input);
        TextView result = activity.findViewById(R.id.tv_result);

        input.setText("7.5");
        activity.findViewById(R.id.bt_navigate).performClick();
        assertEquals("7.5 cm", result.getText().toString());

        input.setText("abc");
        activity.findViewById(R.id.bt_navigate).performClick();
        // "abc" is not a number, so the previous result is left as it was.
        assertEquals("7.5 cm", result.getText().toString());
    }

    @Test
    public void lengthsMapToRealPixelsAndStopAtTheRulersEnd() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        Ruler ruler = activity.findViewById(R.id.ruler_view);
        final List<String> reports = new ArrayList<>();
        // The handler collects messages and errors in arrival order, so each navigateTo can be
        // matched to its report by index.
        ruler.setRulerHandler(new MessageListener() {
            public void onMessage(String message) { reports.add(message); }
            public void onError(ErrorInfo errorInfo) { reports.add("error"); }
        });
        // The ruler's length in centimetres, from its pixel height at 320 / 2.54 px per cm.
        float rulerCm = ruler.getHeight() / (320 / 2.54f);

        ruler.navigateTo("2.54");
        final List<Float> marks = new ArrayList<>();
        // Only the overridden calls are recorded: drawLine keeps the red lines, taken as the
        // position marker, and drawText does nothing.
        ruler.draw(new Canvas() {
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                if (paint.getColor() == Color.RED) marks.add(y0);
            }
            public void drawText(String text, float x, float y, Paint paint) { }
        });
        assertEquals(1, marks.size());
        // 2.54 cm is one inch, which is 320 px at this density, measured from the view's top edge
        // with no offset.
        assertEquals(320f, marks.get(0), 0.01f);

        // A length just inside the end is accepted with a message; one just past the end and a
        // negative one each produce an error.
        ruler.navigateTo(String.valueOf(rulerCm - 0.01f));
        ruler.navigateTo(String.valueOf(rulerCm + 0.01f));
        ruler.navigateTo("-1");
        assertEquals("2.54 cm", reports.get(0));
        assertTrue(reports.get(1).endsWith(" cm"));
        assertEquals("error", reports.get(2));
        assertEquals("error", reports.get(3));
    }
}
