/*
 * Robolectric tests of the about screen: its counting animation, the feedback email, the per-app
 * share buttons and the store button. Each test starts from a fresh activity built in setUp and
 * clicks one view. It then checks what Robolectric recorded: the shadow's next started activity,
 * the latest toast, or the text views after the main looper's clock is advanced. The share and
 * feedback clicks go through a chooser, so chosen unwraps the intent inside it.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private AboutUsActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AboutUsActivity.class);
    }

    @Test
    public void countersCountUpToTheirTotals() {
        // Advancing the main looper by six seconds runs the queued animation steps to their end,
        // so each counter is read at its final value rather than partway up.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("44", ((TextView) activity.findViewById(R.id.count_animation_textView)).getText().toString());
        assertEquals("160", ((TextView) activity.findViewById(R.id.count_animation_textView1)).getText().toString());
        assertEquals("2000", ((TextView) activity.findViewById(R.id.count_animation_textView2)).getText().toString());
    }

    @Test
    public void feedbackSendsAnEmailToTheFeedbackAddress() {
        activity.findViewById(R.id.ll_feedback).performClick();
        Intent email = chosen(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareToAnAppThatIsMissingShowsItsToast() {
        // No packages are installed in the shadow package manager here, so the test expects this
        // click to end in the not-installed toast rather than a started activity.
        activity.findViewById(R.id.img_google_plus).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareToAnInstalledAppSendsTheStoreLinkToThatApp() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // A PackageInfo with only packageName set is what this test registers to make the target
        // app count as installed before the click.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(facebook);

        activity.findViewById(R.id.img_fb).performClick();
        Intent share = chosen(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("com.facebook.katana", share.getPackage());
        // Only the end of the shared text is checked: it must finish with the store details query
        // for this app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void storeIconOpensTheDeveloperPage() {
        activity.findViewById(R.id.img_play_store).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("store/apps/developer"));
    }

    /**
     * Fails the calling test unless the started intent is a chooser, then returns the intent it
     * wraps under EXTRA_INTENT; a chooser with no wrapped intent yields null, so the caller's next
     * assertion fails.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
