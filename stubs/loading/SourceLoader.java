// Stand-in for Glide's source generator (not served): the load in flight, its callback, its key and the data held back
// for the disk cache.
package loading;

import modelload.LoadRequest;

public class SourceLoader {
    public LoadRequest activeLoad;
    public FetchCallback callback;
    public CacheKey originalKey;
    public Helper helper;
    public Object pendingData;

    /** The decode settings the loader works under. */
    public static class Helper {
        public CachePolicy cacheStrategy;
    }
}
