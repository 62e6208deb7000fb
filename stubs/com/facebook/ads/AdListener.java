// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
