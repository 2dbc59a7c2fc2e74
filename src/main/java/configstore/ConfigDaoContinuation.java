/*
 * Keeps the suspended state of database.saveAll. invokeSuspend stores the delivered result, sets
 * the sign bit of label to mark a resume, and re-enters saveAll, passing null and this
 * continuation.
 */
package configstore;

import com.tallator.zone.common.config.room.ConfigDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigDaoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigDatabase database;

    public ConfigDaoContinuation(ConfigDatabase database, Continuation completion) {
        super(completion);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.database.saveAll(null, this);
    }
}
