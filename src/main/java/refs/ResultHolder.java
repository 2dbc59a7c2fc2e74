package refs;

import java.io.Serializable;

/** A value that a task running elsewhere hands back in place (Kotlin's Ref.ObjectRef). */
public final class ResultHolder implements Serializable {
    public Object value;
}
