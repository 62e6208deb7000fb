// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

import android.content.Context;

/** The interstitial: never loaded, so it is never shown. */
public class k_2 {
    private c_2 listener;

    public k_2(Context context) {
    }

    /** Sets the ad unit id; no server is asked, so it is not kept. */
    public void a(String adUnitId) {
    }

    /** Loads the interstitial: no fill. */
    public void a(e_2 request) {
        c_2.answerNoFill(() -> listener);
    }

    /** Sets the listener. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad; there never is one. */
    public void c() {
    }
}
