// Stand-in for Glide's downsampler decode callbacks (not served): the stream's mark is reset once the bounds are read,
// and the decoded bitmap is handed over.
package decoding;

import android.graphics.Bitmap;

import pool.BitmapRecycler;

public interface DecodeListener {
    void reset();

    void onDecoded(Bitmap bitmap, BitmapRecycler recycler);
}
