// Stand-in for Glide's poolable key (not served): goes back to its key pool once it is no longer needed.
package pool;

public interface PooledKey {
    void recycle();
}
