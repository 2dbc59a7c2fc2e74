/*
 * A javax.inject Provider under the app's own type, with no members added.
 */
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
