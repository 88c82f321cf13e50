/*
 * Launches the app under Robolectric as a home-screen launcher would and prints its first screen
 * to standard output. start asks the package manager for the package's launch intent and loads the
 * activity class that intent names. It drives that activity through setup so its views exist, then
 * passes the window's decor view to print. print walks the view tree depth first, indenting two
 * spaces per level, and prints one line for each visible view that carries text, a content
 * description or an image loaded from a resource.
 */
package lorrenex.app.allunitconverter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the app the way Android's launcher does: asks the manifest for the MAIN/LAUNCHER
 * activity, creates it and prints what its first screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent names the activity only as a string, so the class is loaded by
        // reflection; asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible, so the
        // layout is attached before print checks visibility.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Hidden views and views outside the screen (the pager's next page) are not shown.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // At most one line is printed per view: a TextView with non-empty text wins over a content
        // description, and an image is reported only when neither applies.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "item: " + view.getContentDescription());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int picture = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // Drawables without a positive resource id are skipped, because there is no resource
            // entry name to look up for them.
            if (picture > 0) {
                System.out.println(indent + "picture: " + view.getResources().getResourceEntryName(picture));
            }
        }
        // Children are reached only through visible parents, since the early return above skips a
        // hidden group's whole subtree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
