// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

import android.content.Context;

/** Initialises the SDK; the stand-in has nothing to set up. */
public class n_2 {
    public static void a(Context context) {
    }
}
