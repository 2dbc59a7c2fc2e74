/*
 * Coroutine body that draws one page into its holder's bitmap with the holder's renderer, at the
 * given width and height. It returns true when drawPage throws and false when it completes.
 * ThumbnailLoadJob runs it on the IO dispatcher and stores that flag in renderFailed. create
 * copies the fields into a new instance bound to the given continuation, and invoke runs that
 * instance.
 */
package app.document;

import android.graphics.Bitmap;
import android.graphics.Point;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RenderBitmapAction extends lambdas.SuspendLambda implements Function2 {
    public final PageViewHolder holder;
    public final int pageIndex;
    public final Point size;

    public RenderBitmapAction(int pageIndex, Point point, PageViewHolder pageViewHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = pageViewHolder;
        this.pageIndex = pageIndex;
        this.size = point;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RenderBitmapAction(this.pageIndex, this.size, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderBitmapAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PageViewHolder holder = this.holder;
        // The bitmap is read when the body runs, which is the one ThumbnailLoadJob allocated just
        // before launching it.
        Bitmap bitmap = holder.bitmap;
        int pageIndex = this.pageIndex;
        Point size = this.size;
        int width = size.x;
        int height = size.y;
        // Result tells whether rendering failed
        boolean failed = true;
        // Catching Throwable turns any error, including a null renderer or bitmap, into a failed
        // result rather than a crash.
        try {
            holder.renderer.drawPage(bitmap, pageIndex, width, height);
            failed = false;
        } catch (Throwable th) {
        }
        return failed;
    }
}
