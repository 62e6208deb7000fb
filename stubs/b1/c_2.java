// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** Ad listener base class: a(int) failed to load, d() loaded, a() closed. */
public abstract class c_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }

    /** Answers a load on the main looper, to the listener set by then. */
    static void answerNoFill(final Supplier<c_2> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().a(ERROR_CODE_NO_FILL);
            }
        });
    }
}
