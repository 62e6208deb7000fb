// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner: a plain empty view that can be attached to a container. */
public class AdView extends View implements Ad {
    private AdListener listener;

    /** No server is asked, so the placement id and size are not kept. */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answerNoFill(this, () -> listener);
    }
}
