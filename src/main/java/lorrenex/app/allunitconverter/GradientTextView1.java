package lorrenex.app.allunitconverter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same gradient text as GradientTextView.
 */
public class GradientTextView1 extends GradientTextView {

    public GradientTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
