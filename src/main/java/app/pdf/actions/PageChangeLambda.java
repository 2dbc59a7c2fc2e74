package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.document.PageThumbAdapter;
import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import result.ResultUtils;
import scope.CoroutineScopeType;

public final class PageChangeLambda extends SuspendLambda implements Function2 {
    public final PDFFFileReaderAct activity;
    public final int page;
    public final int pageCount;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        PDFFFileReaderAct activity = this.activity;
        PageThumbAdapter adapter = activity.contentFragment;
        int index = this.page;
        if (adapter != null) {
            adapter.selectPage(index, PDFFFileReaderAct.getBinding(activity).recyclerView);
        }
        index++;
        PDFFFileReaderAct.updatePageIndicator(activity, index, this.pageCount);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        int page = this.page;
        int pageCount = this.pageCount;
        return new PageChangeLambda(this.activity, page, pageCount, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageChangeLambda lambda = (PageChangeLambda) create((CoroutineScopeType) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public PageChangeLambda(PDFFFileReaderAct activity, int page, int pageCount, Continuation2 continuation) {
        this.activity = activity;
        this.page = page;
        this.pageCount = pageCount;
        super(2, continuation);
    }
}
