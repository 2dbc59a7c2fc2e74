// Stand-in for Glide's fetcher-ready callback (not served): hears of fetched data, a failed fetch, or a needed reschedule.
package loading;

import com.bumptech.glide.load.data.e_2;

import keys.ResourceKey;

public interface FetchCallback {
    void onFetchReady(ResourceKey sourceKey, Object data, e_2 fetcher, Object dataSource, CacheKey attemptedKey);

    void onFetchFailed(CacheKey attemptedKey, Exception exception, e_2 fetcher, Object dataSource);

    void reschedule();
}
