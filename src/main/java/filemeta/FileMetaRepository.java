/*
 * Wraps the ZoneFileMMetaDB Room database for deleting and saving file records from Kotlin suspend
 * calls. init must run first, because removeByName, and upsert with a record, throw while the
 * database field is unset. Each operation returns COROUTINE_SUSPENDED when the database call
 * suspends, and Unit otherwise.
 */
package filemeta;

import com.tallator.zone.db.ZoneFileMMetaDB;

import runtime.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

public final class FileMetaRepository {
   public static final FileMetaRepository DEFAULT;
   /**
    * INSTANCE and DEFAULT both hold the FileMetaHolder object, so init on either one serves both.
    */
   public static final FileMetaRepository INSTANCE = FileMetaHolder.INSTANCE;
   public ZoneFileMMetaDB database;

   /** Opens the file records database; the app does it once at its start. */
   public final void init(android.content.Context context) {
      database = androidx.room.Room.databaseBuilder(context.getApplicationContext(), ZoneFileMMetaDB.class, "file_meta.db").build();
   }

   public final Object removeByName(String name, SuspendLambda continuation) {
      ZoneFileMMetaDB database = this.database;
      if (database == null) {
         Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r("lso="));
         throw null;
      }
      Object result = database.deleteByKey(name, continuation);
      // Passes the suspension marker up to the caller's coroutine. The deleteByKey result itself
      // is discarded.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object upsert(FileMetaRecord record, Continuation continuation) {
      // A null record is skipped and Unit is returned without touching the database, so that case
      // does not need init.
      if (record != null) {
         ZoneFileMMetaDB database = this.database;
         if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r("lso="));
            throw null;
         }
         Object result = database.insertEntity(record, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }
      return Unit.INSTANCE;
   }

   static {
      FileMetaRepository instance = FileMetaHolder.INSTANCE;
      DEFAULT = instance;
   }
}
