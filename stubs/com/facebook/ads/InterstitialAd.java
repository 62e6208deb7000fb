// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

import android.content.Context;

/** The interstitial: never loaded, so it is never shown. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answerNoFill(this, new AudienceNetworkAds.AdListenerSource() {
            @Override
            public AdListener listener() {
                return listener;
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void show() {
    }
}
