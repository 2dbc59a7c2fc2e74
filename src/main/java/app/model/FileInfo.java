/*
 * Value type for one file: name, uri, mime type, parent path, favorite flag, date text, size and
 * thumbnail path. equals compares all eight fields, using null-safe checks for the strings.
 * hashCode mixes the same fields in the same order with multiplier 31, so equal instances hash
 * alike. toString appends each field after a fixed label and ends with a closing parenthesis.
 */
package app.model;

import com.bumptech.glide.c_2;

import runtime.Intrinsics;

import text.StringUtils;

public final class FileInfo {

    public final String name;
    /**
     * The only non-final field; changing it while the object sits in a hash set or map changes its
     * hash and equality there.
     */
    public String uri;
    public final boolean favorite;
    public final String mimeType;
    public final String dateText;
    /**
     * Held as an int, so it can hold at most Integer.MAX_VALUE bytes.
     */
    public final int sizeBytes;
    public final String thumbnailPath;
    public final String parentPath;

    /**
     * Parameter order differs from field order: favorite comes after parent_path, and dateText and
     * sizeBytes come before thumbnailPath, so positional callers must follow this order.
     */
    public FileInfo(String name, String uri, String mime_type, String parent_path,
                    boolean favorite, String dateText, int sizeBytes, String thumbnailPath) {
        this.name = name;
        this.uri = uri;
        this.mimeType = mime_type;
        this.parentPath = parent_path;
        this.favorite = favorite;
        this.dateText = dateText;
        this.sizeBytes = sizeBytes;
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileInfo)) {
            return false;
        } else {
            FileInfo other2 = (FileInfo) other;
            // areEqual treats two nulls as equal, so null strings compare without throwing.
            if (!Intrinsics.areEqual(this.name, other2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, other2.uri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mimeType, other2.mimeType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentPath, other2.parentPath)) {
                return false;
            } else if (this.favorite != other2.favorite) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateText, other2.dateText)) {
                return false;
            } else if (this.sizeBytes != other2.sizeBytes) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailPath, other2.thumbnailPath)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // name is hashed directly, so hashCode needs a non-null name; the other strings go through
        // addHash.
        int result = this.name.hashCode() * 31;
        result = StringUtils.addHash(this.uri, result, 31);
        result = StringUtils.addHash(this.mimeType, result, 31);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        result = (StringUtils.addHash(this.parentPath, result, 31) + (this.favorite ? 1231 : 1237)) * 31;
        result = (StringUtils.addHash(this.dateText, result, 31) + this.sizeBytes) * 31;
        // thumbnailPath adds 0 when null, matching equals, which treats two nulls as equal.
        return result + (this.thumbnailPath == null ? 0 : this.thumbnailPath.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(c_2.r(""));
        StringUtils.appendString(sb, this.name, "");
        StringUtils.appendString(sb, this.uri, "");
        StringUtils.appendString(sb, this.mimeType, "");
        StringUtils.appendString(sb, this.parentPath, "");
        sb.append(this.favorite);
        sb.append(c_2.r(""));
        StringUtils.appendString(sb, this.dateText, "");
        StringUtils.appendInt(sb, this.sizeBytes, "");
        // The last field goes in with the closing parenthesis, and the built text is returned.
        return StringUtils.appendAndClose(sb, this.thumbnailPath, ')');
    }
}
