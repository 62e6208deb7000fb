// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /** The stand-in serves every device alike. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
