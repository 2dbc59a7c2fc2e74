/*
 * Rebuilds a FileMetaRecord from a Parcel, reading the fields in the same order that
 * FileMetaRecord.writeToParcel writes them.
 */
package filemeta;

import android.os.Parcel;
import android.os.Parcelable;

public final class FileMetaCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      Object size;
      Object pageCount;
      Object starred;
      Object hidden;
      // A boxed value of the wrong type reads as null. A null name becomes the text "null" through
      // String.valueOf.
      return new FileMetaRecord(parcel.readString(), String.valueOf(parcel.readString()), (size = parcel.readValue(Long.TYPE.getClassLoader())) instanceof Long ? (Long)size : null, (pageCount = parcel.readValue(Integer.TYPE.getClassLoader())) instanceof Integer ? (Integer)pageCount : null, (starred = parcel.readValue(Boolean.TYPE.getClassLoader())) instanceof Boolean ? (Boolean)starred : null, (hidden = parcel.readValue(Boolean.TYPE.getClassLoader())) instanceof Boolean ? (Boolean)hidden : null);
   }

   @Override
   public Object[] newArray(int size) {
      return new FileMetaRecord[size];
   }
}
