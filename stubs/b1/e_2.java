// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

import java.util.ArrayList;
import java.util.List;

/** An ad request, made by its builder a_2. */
public class e_2 {
    final List<String> testDevices;

    e_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public a_2 b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public e_2 a() {
            return new e_2(new ArrayList<>(testDevices));
        }
    }
}
