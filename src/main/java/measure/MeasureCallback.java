/*
 * Marker interface with no methods to implement.
 */
package measure;

public interface MeasureCallback {
}
