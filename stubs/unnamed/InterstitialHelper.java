/*
 * Stand-in for the ad service's full-screen (interstitial) ad. No ad service is part of this
 * build, so no ad is ever loaded and show() has nothing to show.
 */
package unnamed;

import android.content.Context;

public class InterstitialHelper {

    public InterstitialHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdCloseListener listener) {
    }

    public void show() {
    }
}
