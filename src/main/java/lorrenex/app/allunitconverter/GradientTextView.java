/*
 * Paints the TextView's text with a horizontal two-colour gradient by setting a LinearGradient
 * shader on its text paint once layout has given it a width.
 */
package lorrenex.app.allunitconverter;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is painted with a left-to-right gradient of two colours.
 */
public class GradientTextView extends TextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient spans x from 0 to the current width, so it is rebuilt only when the bounds
        // change. Before the first layout the paint has no shader, and CLAMP extends the end
        // colours past either edge.
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0,
                    ContextCompat.getColor(getContext(), R.color.gradient_start),
                    ContextCompat.getColor(getContext(), R.color.gradient_end),
                    Shader.TileMode.CLAMP));
        }
    }
}
