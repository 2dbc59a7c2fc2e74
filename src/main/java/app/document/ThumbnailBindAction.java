/*
 * Coroutine body that a full bind launches on the holder's main scope. It starts the page render
 * through bindPage and installs a click listener that carries the bound position and the adapter's
 * document listener. It completes at once with Unit, while the rendering continues in the job that
 * bindPage launches.
 */
package app.document;

import android.graphics.Point;

import app.pdf.actions.ToolbarStateListener;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ThumbnailBindAction extends lambdas.SuspendLambda implements Function2 {
    public final PageViewHolder holder;
    public final Point size;
    public final int position;
    public final int selectedIndex;
    public final ToolbarStateListener document;

    public ThumbnailBindAction(PageViewHolder pageViewHolder, Point point, int position, int selectedIndex, ToolbarStateListener toolbarStateListener, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = pageViewHolder;
        this.size = point;
        this.position = position;
        this.selectedIndex = selectedIndex;
        this.document = toolbarStateListener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ThumbnailBindAction(this.holder, this.size, this.position, this.selectedIndex, this.document, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailBindAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultPage = PageViewHolder.DEFAULT_PAGE;
        this.holder.bindPage(this.size, this.position, this.selectedIndex);
        // The listener captures the position at bind time, so only another full bind replaces it.
        // The landscape payload path leaves it as it was.
        this.holder.binding.root.setOnClickListener(new PageClickListener(this.document, this.position));
        return Unit.INSTANCE;
    }
}
