/*
 * A TextView that sets its typeface to the Roboto Medium font stored in the app's assets. Each of
 * the three constructors loads a fresh Typeface right after the superclass setup.
 */
package lorrenex.app.allunitconverter.activities.sqfoot;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewMedium extends TextView {
	public TextViewMedium(Context context) {
		super(context);
		applyMediumFont();
	}

	public TextViewMedium(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyMediumFont();
	}

	public TextViewMedium(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyMediumFont();
	}

	public void applyMediumFont() {
		// isInEditMode is true inside the layout editor preview, where the asset font is not
		// loaded and the default typeface stays.
		if (!isInEditMode()) {
			setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf"));
		}
	}
}
