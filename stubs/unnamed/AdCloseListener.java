/*
 * Stand-in for the ad service's listener; onAdClosed is called when a shown ad is closed, which
 * never happens without the ad service.
 */
package unnamed;

public class AdCloseListener {

    public void onAdClosed() {
    }
}
