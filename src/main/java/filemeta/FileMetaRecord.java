/*
 * Holds one file's metadata as mutable public fields: a path, a name and four optional values
 * (size, page count, starred and hidden flags). Records compare and hash on all six fields. They
 * can be written to a Parcel and read back through CREATOR, with writeToParcel and FileMetaCreator
 * sharing one field order.
 */
package filemeta;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;
import text.StringUtils;

public final class FileMetaRecord implements Parcelable {
   /**
    * Android finds the Parcelable factory through this static field named CREATOR, which the
    * static block at the end sets.
    */
   public static final FileMetaCreator CREATOR;
   public String path;
   public String name;
   public Long size;
   public Integer pageCount;
   public Boolean starred;
   public Boolean hidden;

   public FileMetaRecord(String path, String name, Long size, Integer pageCount, Boolean starred, Boolean hidden) {
      this.path = path;
      this.name = name;
      this.size = size;
      this.pageCount = pageCount;
      this.starred = starred;
      this.hidden = hidden;
   }

   /**
    * Leaves size, pageCount, starred and hidden null.
    */
   public FileMetaRecord(String path, String name) {
      this(path, name, (Long)null, (Integer)null, (Boolean)null, (Boolean)null);
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
   }

   @Override
   public final int hashCode(){{
      String path = this.path;
      int result = (path == null ? 0 : path.hashCode()) * 31;
      result = StringUtils.hashWith(this.name, result, 31);
      Long size = this.size;
      result = (result + (size == null ? 0 : size.hashCode())) * 31;
      Integer pageCount = this.pageCount;
      result = (result + (pageCount == null ? 0 : pageCount.hashCode())) * 31;
      Boolean starred = this.starred;
      result = (result + (starred == null ? 0 : starred.hashCode())) * 31;
      Boolean hidden = this.hidden;
      return result + (hidden == null ? 0 : hidden.hashCode());
   }
   }

   @Override
   public final boolean equals(Object other){{
      if (this == other) {
         return true;
      } else if (!(other instanceof FileMetaRecord)) {
         return false;
      } else {
         FileMetaRecord record = (FileMetaRecord) other;
         if (!Intrinsics.areEqual(this.path, record.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, record.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, record.size)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageCount, record.pageCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.starred, record.starred)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hidden, record.hidden);
         }
      }
   }
   }

   @Override
   public final String toString(){{
      // Values are appended in declaration order, separated by c_2.r results and closed with ')'.
      StringBuilder builder = new StringBuilder();
      builder.append(com.bumptech.glide.c_2.r(""));
      StringUtils.appendWithSuffix(builder, this.path, "");
      StringUtils.appendWithSuffix(builder, this.name, "");
      return builder.append(this.size).append(com.bumptech.glide.c_2.r("")).append(this.pageCount)
              .append(com.bumptech.glide.c_2.r("")).append(this.starred)
              .append(com.bumptech.glide.c_2.r("")).append(this.hidden).append(')').toString();
   }
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // This order must match FileMetaCreator.createFromParcel. writeValue tags each boxed value
      // with its type, so null values survive the round trip.
      parcel.writeString(this.path);
      parcel.writeString(this.name);
      parcel.writeValue(this.size);
      parcel.writeValue(this.pageCount);
      parcel.writeValue(this.starred);
      parcel.writeValue(this.hidden);
   }

   static {
      CREATOR = new FileMetaCreator();
   }
}
