/*
 * Rebuilds a ParcelableEntry from a Parcel by reading its ten values in the order
 * ParcelableEntry.writeToParcel writes them.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import filemeta.FileMetaRecord;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The read order must match writeToParcel exactly: long, two strings, two longs, string,
        // parcelable, two bytes, string. A byte is true when non-zero. String.valueOf turns a null
        // string into the text "null".
        return new ParcelableEntry(
                parcel.readLong(),
                String.valueOf(parcel.readString()),
                String.valueOf(parcel.readString()),
                parcel.readLong(),
                parcel.readLong(),
                String.valueOf(parcel.readString()),
                (FileMetaRecord) parcel.readParcelable(FileMetaRecord.class.getClassLoader()),
                parcel.readByte() != 0,
                parcel.readByte() != 0,
                String.valueOf(parcel.readString())
        );
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Android an array of the right element type when it unparcels many entries at once.
        return new ParcelableEntry[size];
    }
}
