// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

/** Ad listener base class: a(int) failed to load, d() loaded, a() closed. */
public abstract class c_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }

    /** Answers a load on the main looper, after the caller has set its listener. */
    static void answerNoFill(final ListenerSource source) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c_2 listener = source.listener();
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    interface ListenerSource {
        c_2 listener();
    }
}
