/*
 * An unchecked exception whose constructor ignores kind and sets no message.
 */
package errors;

public final class NothingValueException extends RuntimeException {
    public NothingValueException(int kind) {
        super();
    }
}
