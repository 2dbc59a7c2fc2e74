/*
 * Coroutine body that binds one thumbnail row. It marks the row selected or not from the shared
 * selection list, hands any previous job of the holder to d_2.p, and launches a
 * LoadImageContinuation on the holder's scope, keeping the returned job on the holder. It then
 * installs a SelectionClickListener on the row. ThumbnailAdapter.onBindViewHolder launches it on
 * the holder's scope, and the list, listener and index pass through unchanged to the click
 * listener.
 */
package app.gallery;

import android.graphics.Point;

import async.AdUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.List;

import kotlin.Unit;

import oh.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BindThumbnailContinuation extends SuspendLambda implements Function2 {
    public final ThumbnailViewHolder holder;
    public final List selected;
    public final int position;
    public final Point size;
    public final Function2 listener;
    /**
     * The adapter's item count at bind time; the click listener forwards it as the first argument
     * to listener.
     */
    public final int index;

    public BindThumbnailContinuation(ThumbnailViewHolder viewHolder, List list, int position, Point size, Function2 listener, int index, Continuation continuation) {
        super(2, continuation);
        this.holder = viewHolder;
        this.selected = list;
        this.position = position;
        this.size = size;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BindThumbnailContinuation(this.holder, this.selected, this.position, this.size, this.listener, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh copy; the body never suspends, so Unit is returned
        // directly.
        BindThumbnailContinuation bindContinuation = (BindThumbnailContinuation)this.create(((CoroutineScope)scope), ((Continuation)continuation));
        Unit unit = Unit.INSTANCE;
        bindContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // contains boxes position to Integer, so the lookup matches by value.
        this.holder.setSelectedState(this.selected.contains(this.position));
        if(this.holder.job != null) {
            Job job = this.holder.job;
            d_2.p(job);
        }
        LoadImageContinuation loadImageContinuation = new LoadImageContinuation(this.position, this.size, this.holder, null);
        this.holder.job = AdUtils.launch(this.holder.scope, null, loadImageContinuation, 3);
        this.holder.binding.rootLayout.setOnClickListener(new SelectionClickListener(this.selected, this.position, this.holder, this.listener, this.index));
        return Unit.INSTANCE;
    }
}
