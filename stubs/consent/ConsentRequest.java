// Stand-in for Google's User Messaging Platform consent SDK (not served): the parameters of a consent request.
package consent;

import debug.ConsentDebugSettings;
import request.ConsentRequestBuilder;

public class ConsentRequest {
    public final ConsentDebugSettings debugSettings;

    public ConsentRequest(ConsentRequestBuilder builder) {
        this.debugSettings = builder.debugSettings;
    }
}
