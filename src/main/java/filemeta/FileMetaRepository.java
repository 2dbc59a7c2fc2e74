package filemeta;

import com.tallator.zone.db.ZoneFileMMetaDB;

import jvmsupport.Intrinsics;
import kotlin.coroutines.Continuation;
import corelib.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

public final class FileMetaRepository {
   public static final FileMetaRepository DEFAULT;
   public ZoneFileMMetaDB database;

   public final Object removeByName(String name, SuspendLambda continuation) {
      ZoneFileMMetaDB database = this.database;
      if (database == null) {
         Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r("lso="));
         throw null;
      }
      Object result = database.deleteByKey(name, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object upsert(FileMetaRecord record, Continuation continuation) {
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
