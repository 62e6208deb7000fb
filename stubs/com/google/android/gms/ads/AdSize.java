// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
