/*
 * Moves a list of items to the trash bin through TrashBinManager. The listener is a MergeAction
 * built from the owner and the same list. There are no suspension points and no state field, so
 * one call to invokeSuspend does all the work. invoke ignores that call's return and always
 * returns Unit.
 */
package app.search;

import app.actions.MergeAction;
import app.trash.TrashBinManager;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2 {

    public final List items;
    public final SearchFragment owner;

    public LoadItemsCoroutine(List items, SearchFragment owner, Continuation continuation2) {
        super(2, continuation2);
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemsCoroutine(this.items, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadItemsCoroutine coroutine = (LoadItemsCoroutine)create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        List items = this.items;
        TrashBinManager trashBinManager = TrashBinManager.INSTANCE;
        SearchFragment owner = this.owner;
        // The listener gets the same list that is being moved, with MergeAction mode 3.
        MergeAction listener = new MergeAction(owner, items, 3);
        trashBinManager.getClass();
        TrashBinManager.moveToBin(listener, items);

        return Unit.INSTANCE;
    }
}
