// Stand-in for Firebase's object encoder (firebase-encoders is not served): writes an object's fields through a data
// encoder.
package encoder;

import serialization.DataEncoder;

public interface ObjectEncoder<T> extends Encoder<T, DataEncoder> {
}
