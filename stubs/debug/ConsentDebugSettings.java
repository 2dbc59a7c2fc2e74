// Stand-in for Google's User Messaging Platform consent SDK (not served): debug settings of a consent request.
package debug;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public final int geography;
    public final List<String> testDeviceIds;

    ConsentDebugSettings(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
