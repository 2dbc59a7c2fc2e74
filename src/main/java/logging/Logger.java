/*
 * Marker interface that declares no methods.
 */
package logging;

public interface Logger {
}
