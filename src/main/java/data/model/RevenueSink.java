/*
 * An empty marker interface with no methods.
 */
package data.model;

public interface RevenueSink {
}
