// Stand-in for Firebase's encoder interface (firebase-encoders is not served): writes a value through a context.
package encoder;

import java.io.IOException;

public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
