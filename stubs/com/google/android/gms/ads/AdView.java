// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** The banner: a plain empty view that can be attached to a container. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /** The stand-in shows nothing, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    /** No server is asked, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Has no check that the size and unit id were set, unlike the real AdView, which throws
        // IllegalStateException.
        AdListener.answerNoFill(() -> listener);
    }
}
