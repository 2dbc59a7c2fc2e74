/*
 * Holds the display options for a file list (bookmark and recent removal, filter and custom-sort
 * flags, and a file type) and writes them into a Bundle under static keys. equals, hashCode and
 * toString cover all five values.
 */
package app.actions;

import android.os.Bundle;

public final class FileFilterArgs {
    /**
     * The keys are assigned twice in the static block, and toBundle uses whatever the second
     * assignment leaves.
     */
    public static String bookmarkKey;
    public static String recentKey;
    public static String filterKey;
    public static String customSortKey;
    public static String fileTypeKey;
    public boolean isCustomSort;
    public boolean isFilterData;
    public boolean showRemoveBookmark;
    public boolean showRemoveRecent;
    public int fileType = 0;

    static {
        bookmarkKey = "extra_show_remove_bookmark";
        recentKey = "extra_show_remove_recent";
        filterKey = "extra_is_filter_data";
        customSortKey = "extra_is_custom_sort";
        fileTypeKey = "extra_file_type";
        bookmarkKey = com.bumptech.glide.c_2.r("");
        recentKey = com.bumptech.glide.c_2.r("");
        filterKey = com.bumptech.glide.c_2.r("");
        customSortKey = com.bumptech.glide.c_2.r("");
        fileTypeKey = com.bumptech.glide.c_2.r("");
    }

    /**
     * Each set bit in i2 replaces one argument with its default: 1 the first flag, 2 the second, 4
     * the third, 8 the fourth, and 16 the file type. For example, i2 = 17 forces
     * showRemoveBookmark to false and fileType to 0, while the other three flags keep the values
     * passed in.
     */
    public FileFilterArgs(boolean z, boolean z2, boolean z3, boolean z4, int i, int i2) {
        z = (i2 & 1) != 0 ? false : z;
        z2 = (i2 & 2) != 0 ? false : z2;
        z3 = (i2 & 4) != 0 ? false : z3;
        z4 = (i2 & 8) != 0 ? false : z4;
        i = (i2 & 16) != 0 ? 0 : i;
        this.showRemoveBookmark = z;
        this.showRemoveRecent = z2;
        this.isFilterData = z3;
        this.isCustomSort = z4;
        this.fileType = i;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each field maps to one key, so a reader must use the same keys to restore the values.
        bundle.putBoolean(bookmarkKey, this.showRemoveBookmark);
        bundle.putBoolean(recentKey, this.showRemoveRecent);
        bundle.putBoolean(filterKey, this.isFilterData);
        bundle.putBoolean(customSortKey, this.isCustomSort);
        bundle.putInt(fileTypeKey, this.fileType);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileFilterArgs)) {
            return false;
        }
        FileFilterArgs fileFilterArgs = (FileFilterArgs) obj;
        return this.showRemoveBookmark == fileFilterArgs.showRemoveBookmark && this.showRemoveRecent == fileFilterArgs.showRemoveRecent && this.isFilterData == fileFilterArgs.isFilterData && this.isCustomSort == fileFilterArgs.isCustomSort && this.fileType == fileFilterArgs.fileType;
    }

    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, folded with the
        // multiplier 31. With all flags false and fileType 0, the result is 1180474048.
        return ((((((((this.showRemoveBookmark ? 1231 : 1237) * 31) + (this.showRemoveRecent ? 1231 : 1237)) * 31) + (this.isFilterData ? 1231 : 1237)) * 31) + (this.isCustomSort ? 1231 : 1237)) * 31) + this.fileType;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.r("")).append(this.showRemoveBookmark).append(com.bumptech.glide.c_2.r("")).append(this.showRemoveRecent).append(com.bumptech.glide.c_2.r("")).append(this.isFilterData).append(com.bumptech.glide.c_2.r("")).append(this.isCustomSort).append(com.bumptech.glide.c_2.r(""));
        // The file type is appended last, followed by a closing ')'.
        return sb.append(this.fileType).append(')').toString();
    }
}
