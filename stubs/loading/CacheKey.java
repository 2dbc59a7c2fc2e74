// Stand-in for Glide's cache key (not served): the key a load was first tried under.
package loading;

public interface CacheKey {
}
