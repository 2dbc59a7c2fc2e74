// Stand-in for Glide's bitmap pool (not served), as seen by a decoder: takes back a bitmap for reuse.
package pool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
