// Stand-in for Glide's bitmap resource (not served): a bitmap and the pool it goes back to.
package bitmap;

import android.graphics.Bitmap;

import engine.Resource;

import pool.BitmapPool;

public class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        // Nulls pass here; Glide throws on a null bitmap or pool.
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** A resource for the bitmap, or null when there is no bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return this.bitmap;
    }
}
