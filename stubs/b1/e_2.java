// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

/** An ad request, made by its builder a_2. */
public class e_2 {

    public static class a_2 {
        /** Adds a test device; the stand-in serves every device alike. */
        public a_2 b(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public e_2 a() {
            return new e_2();
        }
    }
}
