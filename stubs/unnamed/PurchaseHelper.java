/*
 * Stand-in for the in-app billing service, which is not part of this build. Nothing is bought:
 * isPurchased answers false (unpaid) unless a test sets a product as bought with setPurchased.
 */
package unnamed;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class PurchaseHelper {

    public interface Listener {
        void onInitialized();

        void onDisposed();

        void onError(int errorCode, Throwable error);
    }

    private static final Set<String> purchased = new HashSet<>();

    private final Listener listener;

    public PurchaseHelper(Activity activity, String licenseKey, Listener listener) {
        this.listener = listener;
    }

    /** For tests only: marks a product as bought, or not. */
    public static void setPurchased(String productId, boolean bought) {
        if (bought) {
            purchased.add(productId);
        } else {
            purchased.remove(productId);
        }
    }

    public void setup() {
        listener.onInitialized();
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    public void dispose() {
        listener.onDisposed();
    }
}
