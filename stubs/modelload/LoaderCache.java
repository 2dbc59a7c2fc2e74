// Stand-in for Glide's model-loader cache (not served); only made, never read.
package modelload;

public class LoaderCache {
    public final int kind;

    public LoaderCache(int kind) {
        this.kind = kind;
    }
}
