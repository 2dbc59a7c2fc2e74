/*
 * Mutable holder of one long timestamp, with no methods.
 */
package records;

public final class RequestRecord {
    public long timestamp;
}
