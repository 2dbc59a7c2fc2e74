/*
 * Plain holder of a list and two bitmaps, with no logic of its own.
 */
package pages;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class PageCache {
    public final ArrayList<Object> items = new ArrayList<>();
    public Bitmap currentBitmap;
    public Bitmap nextBitmap;
}
