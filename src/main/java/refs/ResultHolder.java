/*
 * Serializable box holding one mutable Object value.
 */
package refs;

import java.io.Serializable;

public final class ResultHolder implements Serializable {
    public Object value;
}
