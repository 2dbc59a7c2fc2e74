// Stand-in for Firebase's data encoder context (firebase-encoders is not served): the stream written to and the
// encoders it picks from by class, with a fallback.
package serialization;

import java.io.OutputStream;
import java.util.Map;

import encoder.ObjectEncoder;

public class DataEncoder {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public DataEncoder(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
