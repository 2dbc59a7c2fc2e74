package pages;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** The reader's cached page bitmaps: the shown one, the next one, and the rendered items kept for reuse. */
public final class PageCache {
    public final ArrayList<Object> items = new ArrayList<>();
    public Bitmap currentBitmap;
    public Bitmap nextBitmap;
}
