/*
 * Holds the suspended state of a getAll call on ZoneFileMMetaDB. When resumed it stores the value,
 * sets the top bit of label, and calls getAll again with itself.
 */
package filemeta;

import com.tallator.zone.db.ZoneFileMMetaDB;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAllContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ZoneFileMMetaDB database;

   public GetAllContinuation(ZoneFileMMetaDB database, Continuation completion) {
      super(completion);
      this.database = database;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.database.getAll(this);
   }
}
