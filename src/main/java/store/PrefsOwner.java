package store;

/** CacheEntry's companion: the owner of the shared preferences that hold the counters. */
public final class PrefsOwner {
}
