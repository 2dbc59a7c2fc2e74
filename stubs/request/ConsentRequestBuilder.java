// Stand-in for Google's User Messaging Platform consent SDK (not served): builds a consent request's parameters.
package request;

import debug.ConsentDebugSettings;

public class ConsentRequestBuilder {
    public final int kind;
    public ConsentDebugSettings debugSettings;

    public ConsentRequestBuilder(int kind) {
        this.kind = kind;
    }
}
