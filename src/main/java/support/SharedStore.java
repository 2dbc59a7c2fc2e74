package support;

/** The companion object of the analytics globals; it holds nothing of its own. */
public final class SharedStore {
}
