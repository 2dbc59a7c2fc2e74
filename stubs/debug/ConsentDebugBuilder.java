// Stand-in for Google's User Messaging Platform consent SDK (not served): builds the debug settings of a consent request.
package debug;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugBuilder {
    public final Context context;
    public int geography;
    public final List<String> testDeviceIds = new ArrayList<>();

    public ConsentDebugBuilder(Context context) {
        this.context = context;
    }

    public ConsentDebugSettings build() {
        return new ConsentDebugSettings(geography, testDeviceIds);
    }
}
