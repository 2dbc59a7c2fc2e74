/*
 * An empty marker interface with no methods.
 */
package delegates;

public interface PropertyHolder {
}
