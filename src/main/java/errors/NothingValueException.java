package errors;

/**
 * Thrown where the code can't go on: after a collect that never returns (Kotlin's KotlinNothingValueException),
 * or a branch that never matches.
 */
public final class NothingValueException extends RuntimeException {
    public NothingValueException(int kind) {
        super();
    }
}
