/*
 * Runs a Room query as a Callable and turns its rows into FileMetaRecord objects. call() picks the
 * path by mode: mode 1 reads only the first row, while every other mode goes to readAll, which
 * reads columns by fixed position. Each path closes its cursor in a finally block. The
 * RoomSQLiteQuery is released right after the read in every mode except 0, where finalize releases
 * it instead.
 */
package filemeta;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FileMetaQuery implements Callable {
   // 1 reads a single row; any other mode reads all rows.
   // Mode 0 keeps the query until finalization, the others release it after reading.
   public final int mode;
   /**
    * Its database field is cast to RoomDatabase before each query.
    */
   public final FileMetaDao dao;
   public final RoomSQLiteQuery query;

   public FileMetaQuery(FileMetaDao dao, RoomSQLiteQuery query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Builds one record per row, with the list sized up front from the cursor's row count. Columns
    * are read by position: 0 path, 1 name, 2 size, 3 pageCount, 4 starred, 5 hidden, so the query
    * must select them in that order.
    */
   public final ArrayList readAll() {
      int mode = this.mode;
      RoomSQLiteQuery query = this.query;
      FileMetaDao dao = this.dao;
      switch (mode) {
         case 0: {
            // Mode 0 closes the cursor but leaves the query for finalize.
            Cursor cursor = com.bumptech.glide.e_2.z((RoomDatabase) dao.database, query);
            ArrayList list;
            try {
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String path = cursor.isNull(0) ? null : cursor.getString(0);
                  // The name is read without a null check, unlike the other columns.
                  String name = cursor.getString(1);
                  Long size = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                  Integer pageCount = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                  Integer starredValue;
                  if (cursor.isNull(4)) {
                     starredValue = null;
                  } else {
                     starredValue = cursor.getInt(4);
                  }
                  // Any nonzero integer means true: 1 or 2 give true, 0 gives false, and SQL NULL
                  // stays null.
                  Boolean starred = starredValue == null ? null : Boolean.valueOf(starredValue.intValue() != 0);
                  Integer hiddenValue;
                  if (cursor.isNull(5)) {
                     hiddenValue = null;
                  } else {
                     hiddenValue = cursor.getInt(5);
                  }
                  Boolean hidden = hiddenValue == null ? null : Boolean.valueOf(hiddenValue.intValue() != 0);
                  list.add(new FileMetaRecord(path, name, size, pageCount, starred, hidden));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Maps rows the same way as mode 0; only the cleanup in finally differs.
         default: {
            Cursor cursor = com.bumptech.glide.e_2.z((RoomDatabase) dao.database, query);
            ArrayList list;
            try {
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String path = cursor.isNull(0) ? null : cursor.getString(0);
                  String name = cursor.getString(1);
                  Long size = cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2));
                  Integer pageCount = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                  Integer starredValue;
                  if (cursor.isNull(4)) {
                     starredValue = null;
                  } else {
                     starredValue = cursor.getInt(4);
                  }
                  Boolean starred = starredValue == null ? null : Boolean.valueOf(starredValue.intValue() != 0);
                  Integer hiddenValue;
                  if (cursor.isNull(5)) {
                     hiddenValue = null;
                  } else {
                     hiddenValue = cursor.getInt(5);
                  }
                  Boolean hidden = hiddenValue == null ? null : Boolean.valueOf(hiddenValue.intValue() != 0);
                  list.add(new FileMetaRecord(path, name, size, pageCount, starred, hidden));
               }
            } finally {
               cursor.close();
               // The other modes release the query here, once the cursor is closed.
               query.release();
            }
            return list;
         }
      }
   }

   @Override
   public final Object call() {
      // Mode 0 and every mode other than 1 go through readAll and return an ArrayList.
      switch (this.mode) {
         case 0:
            return readAll();
         case 1: {
            RoomDatabase database = (RoomDatabase) this.dao.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = com.bumptech.glide.e_2.z(database, query);
            Object result;
            try {
               // Unlike readAll, the six column indexes here come from c_2.x calls on the cursor.
               int pathIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
               int nameIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
               int sizeIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
               int pageCountIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
               int starredIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
               int hiddenIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
               // Only the first row is read. With no rows, result stays null and call returns
               // null.
               boolean hasRow = cursor.moveToFirst();
               Boolean hidden = null;
               result = null;
               if (hasRow) {
                  // Fields map with the same null and integer-to-Boolean rules as readAll.
                  String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                  String name = cursor.getString(nameIndex);
                  Long size = cursor.isNull(sizeIndex) ? null : Long.valueOf(cursor.getLong(sizeIndex));
                  Integer pageCount = cursor.isNull(pageCountIndex) ? null : Integer.valueOf(cursor.getInt(pageCountIndex));
                  Integer starredValue;
                  if (cursor.isNull(starredIndex)) {
                     starredValue = null;
                  } else {
                     starredValue = cursor.getInt(starredIndex);
                  }
                  Boolean starred = starredValue == null ? null : Boolean.valueOf(starredValue.intValue() != 0);
                  Integer hiddenValue;
                  if (cursor.isNull(hiddenIndex)) {
                     hiddenValue = null;
                  } else {
                     hiddenValue = cursor.getInt(hiddenIndex);
                  }
                  // hidden stays null unless the column holds a value, and any nonzero value gives
                  // true.
                  if (hiddenValue != null) {
                     hidden = hiddenValue.intValue() != 0;
                  }
                  result = new FileMetaRecord(path, name, size, pageCount, starred, hidden);
               }
            } finally {
               cursor.close();
               // Mode 1 releases the query right after its single read.
               query.release();
            }
            return result;
         }
         default:
            return readAll();
      }
   }

   @Override
   public final void finalize() throws Throwable {
      // Only mode 0 releases the query here, matching readAll leaving it open in that mode. Other
      // modes defer to the inherited finalize.
      switch (this.mode) {
         case 0:
            this.query.release();
            return;
         default:
            super.finalize();
            return;
      }
   }
}
