// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Initialises the SDK; the stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }

    /** Answers a load on the main looper, after the caller has set its listener. */
    static void answerNoFill(final Ad ad, final AdListenerSource source) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = source.listener();
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }

    interface AdListenerSource {
        AdListener listener();
    }
}
