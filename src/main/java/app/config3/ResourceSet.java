/*
 * Builds a fixed set of per-type storage handles from one FileInfo. They are a PushDbHelper and
 * four CacheEntry objects, each named by a string formatted from the file's mimeType, plus insets
 * looked up by that same mimeType in ThemeConfig.DEFAULT. The static block also fills a five-entry
 * property reference table for the class. Every field is final and set only in the constructor, so
 * a ResourceSet never changes after construction.
 */
package app.config3;

import kotlin.reflect.KProperty;

import java.util.Arrays;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

import app.key.QuadKey;
import app.model.FileInfo;
import app.push2.PushDbHelper;
import cache.CacheEntry;
import runtime.Intrinsics;

public final class ResourceSet {
    public static final KProperty[] properties;

    public final PushDbHelper baseFile;

    public final CacheEntry pageCache;

    public final CacheEntry previewCache;

    public final CacheEntry textCache;

    public final CacheEntry thumbCache;

    public final QuadKey insets;

    static {
        KProperty[] refs = new KProperty[5];
        FieldPropertyRef first = new FieldPropertyRef(ResourceSet.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        // Calling getClass() on a null reference throws NullPointerException, so class
        // initialization fails here if EventSchemaLog.instance is null; the result is otherwise
        // unused.
        EventSchemaLog.instance.getClass();
        refs[0] = first;
        refs[1] = new FieldPropertyRef(ResourceSet.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        refs[2] = new FieldPropertyRef(ResourceSet.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        refs[3] = new FieldPropertyRef(ResourceSet.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        refs[4] = new FieldPropertyRef(ResourceSet.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        properties = refs;
    }

    /**
     * Reads fileInfo.mimeType before any field is set, so a null fileInfo throws at once. Each of
     * the five formats takes mimeType as its only argument.
     */
    public ResourceSet(FileInfo fileInfo) {
        String pageCacheFormat = com.bumptech.glide.c_2.r("");
        Object[] formatArgs = new Object[1];
        Integer defaultInt = 0;
        String mimeType = fileInfo.mimeType;
        formatArgs[0] = mimeType;
        // Arrays.copyOf with length 1 passes a one-element copy of formatArgs as the varargs
        // array.
        String pageCacheFile = String.format(pageCacheFormat, Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullValue(pageCacheFile, com.bumptech.glide.c_2.r(""));
        Long defaultLong = 0L;
        this.baseFile = new PushDbHelper(pageCacheFile, defaultLong);
        Object companion = CacheEntry.Companion;
        String thumbCacheFile = String.format(com.bumptech.glide.c_2.r(""), Arrays.copyOf(new Object[]{mimeType}, 1));
        Intrinsics.checkNotNullValue(thumbCacheFile, com.bumptech.glide.c_2.r(""));
        this.thumbCache = new CacheEntry(thumbCacheFile, defaultInt);
        String previewCacheFile = String.format(com.bumptech.glide.c_2.r(""), Arrays.copyOf(new Object[]{mimeType}, 1));
        Intrinsics.checkNotNullValue(previewCacheFile, com.bumptech.glide.c_2.r(""));
        this.previewCache = new CacheEntry(previewCacheFile, defaultInt);
        // The string built here goes into pageCache, while the next one goes into textCache; keep
        // that pairing in mind when changing either format.
        String textCacheFile = String.format(com.bumptech.glide.c_2.r(""), Arrays.copyOf(new Object[]{mimeType}, 1));
        Intrinsics.checkNotNullValue(textCacheFile, com.bumptech.glide.c_2.r(""));
        this.pageCache = new CacheEntry(textCacheFile, defaultInt);
        String textCacheDir = String.format(com.bumptech.glide.c_2.r(""), Arrays.copyOf(new Object[]{mimeType}, 1));
        Intrinsics.checkNotNullValue(textCacheDir, com.bumptech.glide.c_2.r(""));
        this.textCache = new CacheEntry(textCacheDir, defaultInt);
        // Falls back to all-zero values when the shared config has no entry for this type.
        QuadKey quadKey = ThemeConfig.DEFAULT.entries.get(mimeType);
        this.insets = quadKey == null ? new QuadKey(0, 0, 0, 0) : quadKey;
    }
}
