// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Initialises the SDK; the stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }
}
