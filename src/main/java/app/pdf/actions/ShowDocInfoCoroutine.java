/*
 * Suspend lambda that, when run, asks the shared AdManager to show an ad in the reader's panel
 * layout, using the view model's source label and default parameters. It never suspends: the body
 * runs straight through, so it has no label field and no resume branch.
 */
package app.pdf.actions;

import app.ads.AdManager;
import app.main.MainLifecycleHelper;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ShowDocInfoCoroutine extends SuspendLambda implements Function2 {
    public final PDFFFileReaderAct activity;

    public ShowDocInfoCoroutine(PDFFFileReaderAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDocInfoCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke discards what invokeSuspend returns and always yields Unit, whereas the other
        // coroutines here pass that result up.
        ShowDocInfoCoroutine coroutine = (ShowDocInfoCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.sharedInstance;
        PDFFFileReaderAct reader = activity;
        // The binding and view model are read when the coroutine runs, so the panel and label
        // current at that moment are used.
        AdManager.showAd(adManager, PDFFFileReaderAct.bindingOf(reader).panelLayout, reader.getViewModel().sourceLabel,
                new MainLifecycleHelper(), 0, null, reader.getViewModel().buildDefaultParams(), 24);
        return Unit.INSTANCE;
    }
}
