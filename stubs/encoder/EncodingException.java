// Stand-in for Firebase's encoding exception (firebase-encoders is not served): a value could not be encoded.
package encoder;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
