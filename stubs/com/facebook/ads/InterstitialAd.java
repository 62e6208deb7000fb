// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

import android.content.Context;

/** The interstitial: never loaded, so it is never shown. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /** No server is asked, so the placement id is not kept. */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answerNoFill(this, () -> listener);
    }

    /**
     * Always false in this stub, while the real SDK reports true after a successful load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void show() {
    }
}
