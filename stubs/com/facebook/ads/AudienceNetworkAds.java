// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AudienceNetworkAds {
    /** Initialises the SDK; the stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }

    /** Answers a load on the main looper, to the listener set by then. */
    static void answerNoFill(final Ad ad, final Supplier<? extends AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onError(ad, AdError.NO_FILL);
            }
        });
    }
}
