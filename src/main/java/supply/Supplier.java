/*
 * One method, get, returning an untyped Object that callers must cast.
 */
package supply;

public interface Supplier {
    Object get();
}
