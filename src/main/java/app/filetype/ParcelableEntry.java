/*
 * Holds one listed file entry and round-trips it through a Parcel: writeToParcel writes the fields
 * and the shared CREATOR (DataCreator) reads them back in the same order. Identity depends only on
 * creationTime, so equals and hashCode ignore every other field. The entry's kind is computed on
 * demand by passing title to FileTypes.typeOfMime.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringUtils;

import runtime.Intrinsics;

import filemeta.FileMetaRecord;

public final class ParcelableEntry implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild entries from a Parcel.
     */
    public static final DataCreator CREATOR = new DataCreator();
    /**
     * The only field used by equals and hashCode, so two entries with the same value count as the
     * same entry.
     */
    public final long creationTime;
    public String source;
    public String message;
    public final long image;
    public final long subtitle;
    public final String title;
    public FileMetaRecord meta;
    public boolean visible;
    public boolean checked;
    public String extra;

    public ParcelableEntry(long creationTime, String source, String message, long image, long subtitle, String title, FileMetaRecord meta, boolean visible, boolean checked, String extra) {
        this.creationTime = creationTime;
        this.source = source;
        this.message = message;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.meta = meta;
        this.visible = visible;
        this.checked = checked;
        this.extra = extra;
    }

    /**
     * A shallow copy: the new entry shares the same meta object, so changes made through one
     * entry's meta show in the other.
     */
    public static ParcelableEntry copy(ParcelableEntry parcelableEntry) {
        return new ParcelableEntry(parcelableEntry.creationTime, parcelableEntry.source, parcelableEntry.message, parcelableEntry.image, parcelableEntry.subtitle, parcelableEntry.title, parcelableEntry.meta, parcelableEntry.visible, parcelableEntry.checked, parcelableEntry.extra);
    }

    /** The document's type (1 PDF, 2 Word, 3 Excel, 4 PowerPoint), from its mime type. */
    public final int getKind() {
        // Delegates to computeSourceHash, whose value comes from title rather than from any hash.
        return computeSourceHash();
    }

    /**
     * Passes title to FileTypes.typeOfMime and returns its result unchanged.
     */
    public final int computeSourceHash() {
        FileTypes.INSTANCE.getClass();
        return FileTypes.typeOfMime(this.title);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Requires the exact class ParcelableEntry and then compares only creationTime, so entries
     * that differ in title or flags are still equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        if (!Intrinsics.areEqual(ParcelableEntry.class, cls)) {
            return false;
        }
        Intrinsics.checkNotNull(obj, com.bumptech.glide.c_2.r(""));
        return this.creationTime == ((ParcelableEntry) obj).creationTime;
    }

    /**
     * Folds the 64-bit time into 32 bits the way Long.hashCode does. For example, creationTime
     * 4294967298 (high word 1, low word 2) gives 1 ^ 2 = 3, which keeps the value consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        long time = this.creationTime;
        return (int) (time ^ (time >>> 32));
    }

    /**
     * Interleaves label pieces from c_2.r with each field in declaration order and ends with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.creationTime);
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendWithSuffix(builder, this.source, "");
        StringUtils.appendWithSuffix(builder, this.message, "");
        builder.append(this.image);
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.subtitle);
        builder.append(com.bumptech.glide.c_2.r(""));
        StringUtils.appendWithSuffix(builder, this.title, "");
        builder.append(this.meta);
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.visible);
        builder.append(com.bumptech.glide.c_2.r(""));
        builder.append(this.checked);
        builder.append(com.bumptech.glide.c_2.r(""));
        return StringUtils.appendAndFinish(builder, this.extra, ')');
    }

    /**
     * The order of these writes is the format DataCreator reads; adding or moving a field here
     * needs the same change there.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.creationTime);
        parcel.writeString(this.source);
        parcel.writeString(this.message);
        parcel.writeLong(this.image);
        parcel.writeLong(this.subtitle);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.meta, flags);
        // Booleans are stored as one byte each, 1 or 0.
        parcel.writeByte(this.visible ? (byte) 1 : 0);
        parcel.writeByte(this.checked ? (byte) 1 : 0);
        parcel.writeString(this.extra);
    }

    /**
     * Leaves meta null and the second flag (checked) false. Bit 256 of mask forces the visible
     * slot to false; otherwise visible takes the checked argument. Bit 512 sets extra to an empty
     * string; without it extra is null. For example, mask 768 gives visible false and extra empty,
     * while mask 0 gives visible = checked and extra null.
     */
    public ParcelableEntry(long creationTime, String source, String message, long image, long subtitle, String title, boolean checked, int mask) {
        this(creationTime, source, message, image, subtitle, title, null, (mask & 256) != 0 ? false : checked, false, (mask & 512) != 0 ? "" : null);
    }
}
