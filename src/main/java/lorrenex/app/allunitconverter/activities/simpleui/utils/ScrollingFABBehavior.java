/*
 * Moves a floating action button out of view as an AppBarLayout in the same CoordinatorLayout
 * scrolls away, and brings it back as the bar returns. The constructor reads the theme's action
 * bar height once. layoutDependsOn adds the app bar to the default dependencies, so the
 * coordinator calls onDependentViewChanged whenever the bar moves. That method scales the button's
 * offset by how far the bar has moved relative to the stored height.
 */
package lorrenex.app.allunitconverter.activities.simpleui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;

import lorrenex.app.allunitconverter.R;

public class ScrollingFABBehavior extends FloatingActionButton.Behavior {
	private int actionBarHeight;

	public ScrollingFABBehavior(Context context, AttributeSet attrs) {
		this.actionBarHeight = getActionBarSize(context);
	}

	/**
	 * Resolves actionBarSize from the context's theme as a pixel value, using 0 when the attribute
	 * has no value. The TypedArray is recycled before returning.
	 */
	int getActionBarSize(Context context) {
		TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
		int actionBarSize = (int) styledAttributes.getDimension(0, 0.0f);
		styledAttributes.recycle();
		return actionBarSize;
	}

	public boolean isDependentView(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		return super.layoutDependsOn(parent, child, dependency) || (dependency instanceof AppBarLayout);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		return isDependentView(parent, child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View dep) {
		// The default behaviour runs first, and its return value is passed through unchanged.
		boolean result = super.onDependentViewChanged(coordinatorLayout, fab, dep);
		// For example, take a 56px button with a 16px bottom margin and the bar at Y =
		// -actionBarHeight. That gives translationY = 72, which pushes the button and its margin
		// fully below the edge. Y = 0 gives 0.
		if (dep instanceof AppBarLayout) {
			// Slide the button out of view in step with the app bar's offset
			fab.setTranslationY(-((float) (fab.getHeight() + ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin))
					* (dep.getY() / ((float) this.actionBarHeight)));
		}
		return result;
	}
}
