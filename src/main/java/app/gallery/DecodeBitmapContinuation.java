package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Point;

import continuations.Continuation2;

import coroutines.CoroutineScopeType;

import mh.y_2;

import rh.a_2;

import results.ResultUtils;

import sh.g_2;

import yh.p_2;

public final class DecodeBitmapContinuation extends g_2 implements p_2 {
    public final ThumbnailViewHolder holder;
    public final int index;
    public final Point size;

    public DecodeBitmapContinuation(int index, Point size, ThumbnailViewHolder viewHolder, Continuation2 continuation) {
        super(2, continuation);
        this.holder = viewHolder;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DecodeBitmapContinuation(this.index, this.size, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DecodeBitmapContinuation)this.create(((CoroutineScopeType)scope), ((Continuation2)continuation))).invokeSuspend(y_2.a);
    }

    // Returns true when drawing the page into the bitmap failed.
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Bitmap bitmap = this.holder.bitmap;
        int width = this.size.x;
        int height = this.size.y;
        boolean failed = true;
        try {
            this.holder.decoder.drawPage(bitmap, this.index, width, height);
            failed = false;
        } catch (Throwable ignored) {}
        return failed;
    }
}
