// Stand-in for Glide's model-loader load data (not served): a source key and the fetcher that loads it.
package modelload;

import com.bumptech.glide.load.data.e_2;

import keys.ResourceKey;

public class LoadRequest {
    public final ResourceKey sourceKey;
    public final e_2 fetcher;

    public LoadRequest(ResourceKey sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
