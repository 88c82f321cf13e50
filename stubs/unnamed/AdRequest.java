/*
 * Stand-in for the ad service's ad request; it carries nothing, as no ad service is part of this
 * build.
 */
package unnamed;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
