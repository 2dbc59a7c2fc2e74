package inject;

/** A provider of one dependency, as the app's injected components hand them on. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
