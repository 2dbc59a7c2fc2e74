// Stand-in for Crashlytics' analytics event receiver (not served): hears an analytics event's parameters and name.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
