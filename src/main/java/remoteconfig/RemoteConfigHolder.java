package remoteconfig;

/**
 * Holds the single RemoteConfigFetcher that RemoteConfigFetcher.DEFAULT points to.
 */
public abstract class RemoteConfigHolder {
    public static final RemoteConfigFetcher fetcher = new RemoteConfigFetcher();
}
