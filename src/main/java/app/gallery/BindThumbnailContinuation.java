package app.gallery;

import android.graphics.Point;

import builders.AdUtils;

import continuations.Continuation2;

import coroutines.CoroutineScopeType;
import coroutines.DocumentHolder;

import java.util.List;

import mh.y_2;

import oh.d_2;

import rh.a_2;

import results.ResultUtils;

import sh.g_2;

import yh.p_2;

public final class BindThumbnailContinuation extends g_2 implements p_2 {
    public final ThumbnailViewHolder holder;
    public final List selected;
    public final int position;
    public final Point size;
    public final p_2 listener;
    public final int index;

    public BindThumbnailContinuation(ThumbnailViewHolder viewHolder, List list, int position, Point size, p_2 listener, int index, Continuation2 continuation) {
        super(2, continuation);
        this.holder = viewHolder;
        this.selected = list;
        this.position = position;
        this.size = size;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new BindThumbnailContinuation(this.holder, this.selected, this.position, this.size, this.listener, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BindThumbnailContinuation bindContinuation = (BindThumbnailContinuation)this.create(((CoroutineScopeType)scope), ((Continuation2)continuation));
        y_2 unit = y_2.a;
        bindContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        this.holder.setSelectedState(this.selected.contains(this.position));
        if(this.holder.job != null) {
            DocumentHolder job = this.holder.job;
            d_2.p(job);
        }
        LoadImageContinuation loadImageContinuation = new LoadImageContinuation(this.position, this.size, this.holder, null);
        this.holder.job = AdUtils.launch(this.holder.scope, null, loadImageContinuation, 3);
        this.holder.binding.rootLayout.setOnClickListener(new SelectionClickListener(this.selected, this.position, this.holder, this.listener, this.index));
        return y_2.a;
    }
}
