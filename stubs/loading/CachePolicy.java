// Stand-in for Glide's disk cache strategy (not served): whether data from a source may be cached.
package loading;

public interface CachePolicy {
    boolean canCacheData(Object dataSource);
}
