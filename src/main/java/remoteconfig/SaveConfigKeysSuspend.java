/*
 * Coroutine body that pairs each given key with its current string value and writes all pairs to
 * ConfigDatabase as ConfigEntry rows in one saveAll call. ActionDispatcher case 0 launches it with
 * the keys resolved after a fetch. label records whether the body is starting or resuming after
 * saveAll suspended.
 */
package remoteconfig;

import com.tallator.zone.common.config.room.ConfigDatabase;

import configentry.ConfigEntry;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class SaveConfigKeysSuspend extends SuspendLambda implements Function2 {
    /**
     * 0 means not started and 1 means waiting on saveAll; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final List keys;

    public SaveConfigKeysSuspend(List list, Continuation continuation) {
        super(2, continuation);
        this.keys = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveConfigKeysSuspend(this.keys, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation, so the launched instance is never
        // resumed itself.
        return ((SaveConfigKeysSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ArrayList arrayList = new ArrayList();
            List list = this.keys;
            // A null key list saves an empty list instead of failing.
            if (list != null) {
                for (String key : (List<String>) list) {
                    arrayList.add(new ConfigEntry(key, com.bumptech.glide.c_2.E().parameterHandler.getString(key)));
                }
            }
            ConfigDatabase.companion.getClass();
            ConfigDatabase configDatabase = (ConfigDatabase) ConfigDatabase.instanceLazy.getValue();
            // Set before calling saveAll so that a resumption takes the state 1 path, rethrows any
            // failure and returns Unit.
            this.label = 1;
            if (configDatabase.saveAll(arrayList, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
