// Stand-in for the Singular attribution SDK (not served): the app never initializes it, so `instance` stays null
// and an event sent anyway goes nowhere.
package singular;

import android.content.Context;
import android.util.Log;

public final class SingularClient {
    public static SingularClient instance;
    public static Context context;
    public static Object config;
    public static final Logger logger = new Logger();

    private SingularClient() {
    }

    public static void sendEvent(SingularRevenueEvent event) {
    }

    public static final class Logger {
        public void error(String message) {
            Log.e("Singular", message);
        }
    }
}
