/*
 * Reflects a page change in the reader's UI as a coroutine. ToolbarStateListener launches it with
 * the zero-based page and the total count. It highlights that page in the thumbnail adapter when
 * one is attached, then updates the page indicator with a one-based number. It never suspends, so
 * it needs no label state and finishes on its first call.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.document.PageThumbAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageChangeLambda extends SuspendLambda implements Function2 {
    public final PDFFFileReaderAct activity;
    public final int page;
    public final int pageCount;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PDFFFileReaderAct activity = this.activity;
        PageThumbAdapter adapter = activity.contentFragment;
        int index = this.page;
        // contentFragment can be null, in which case only the indicator is updated.
        if (adapter != null) {
            adapter.selectPage(index, PDFFFileReaderAct.bindingOf(activity).recyclerView);
        }
        // The indicator gets a one-based number: page 0 of 12 is passed as 1 with count 12.
        index++;
        PDFFFileReaderAct.updatePageIndicator(activity, index, this.pageCount);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int page = this.page;
        int pageCount = this.pageCount;
        return new PageChangeLambda(this.activity, page, pageCount, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageChangeLambda lambda = (PageChangeLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so its result is dropped and Unit is
        // returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public PageChangeLambda(PDFFFileReaderAct activity, int page, int pageCount, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.page = page;
        this.pageCount = pageCount;
    }
}
