// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

import android.content.Context;
import android.view.View;

/** The banner: a plain empty view that can be attached to a container. */
public class h_2 extends View {
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    /** The stand-in shows nothing, so the size is not kept. */
    public void setAdSize(f_2 adSize) {
    }

    /** No server is asked, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner: no fill. */
    public void a(e_2 request) {
        c_2.answerNoFill(() -> listener);
    }
}
