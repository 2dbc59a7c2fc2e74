package errors;

import kotlin.KotlinNothingValueException;

/** Thrown where the code can't go on: after a collect that never returns, or a branch that never matches. */
public final class NothingValueException extends KotlinNothingValueException {
    public NothingValueException(int kind) {
        super();
    }
}
