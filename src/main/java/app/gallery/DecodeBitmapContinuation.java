/*
 * Background step of thumbnail loading: draws one page into the bitmap the holder already owns, at
 * the requested width and height, and reports whether that failed. LoadImageContinuation starts it
 * on Dispatchers.IO only after placing a fresh bitmap in holder.bitmap, then stores the Boolean
 * result in holder.checked.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Point;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DecodeBitmapContinuation extends SuspendLambda implements Function2 {
    public final ThumbnailViewHolder holder;
    /**
     * Page index handed to drawPage; LoadImageContinuation passes the adapter position here.
     */
    public final int index;
    public final Point size;

    public DecodeBitmapContinuation(int index, Point size, ThumbnailViewHolder viewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = viewHolder;
        this.index = index;
        this.size = size;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DecodeBitmapContinuation(this.index, this.size, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DecodeBitmapContinuation)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    // Returns true when drawing the page into the bitmap failed.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = this.holder.bitmap;
        int width = this.size.x;
        int height = this.size.y;
        // Starts as true, so any Throwable from drawPage, caught and dropped below, leaves it
        // reporting failure; it is boxed to Boolean on return.
        boolean failed = true;
        try {
            this.holder.decoder.drawPage(bitmap, this.index, width, height);
            failed = false;
        } catch (Throwable ignored) {}
        return failed;
    }
}
