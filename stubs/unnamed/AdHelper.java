/*
 * Stand-in for the ad and billing checks of the ad service, which is not part of this build.
 * There are no ads and nothing is paid for: the premium, purchase and ad-ready checks answer
 * false. The network checks ask the ConnectivityManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdHelper {

    private final Context context;

    public AdHelper(Context context) {
        this.context = context;
    }

    public boolean isPremium() {
        return false;
    }

    public boolean isPurchased() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    public boolean isInternetAvailable() {
        return isConnected();
    }
}
