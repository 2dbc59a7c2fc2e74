// Stand-in for Glide's bitmap pool (not served), as held by a bitmap resource.
package pool;

public interface BitmapPool extends BitmapRecycler {
}
