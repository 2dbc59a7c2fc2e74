/*
 * Places an ad in the office reader's panel layout from inside a coroutine scope. Unlike the other
 * coroutine bodies in this package, it has no step field and never suspends. invokeSuspend makes
 * one AdManager.showAd call and returns Unit, and invoke runs that body at once and returns Unit
 * itself. The ad is shown with the view model's hint, an empty-parameter map and a new
 * MainLifecycleHelper.
 */
package app.host;

import app.ads.AdManager;
import app.main.MainLifecycleHelper;
import app.reader.binding.EditToolBarBinding;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2 {
    public final OfficeFileReaderAct reader;

    public ShowBannerCoroutine(OfficeFileReaderAct officeFileReaderAct, Continuation continuation) {
        super(2, continuation);
        this.reader = officeFileReaderAct;
    }

    @Override // sh.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowBannerCoroutine(this.reader, continuation);
    }

    @Override // yh.p_2
    public final Object invoke(Object obj, Object obj2) {
        // create is used only to bind a fresh instance to the given continuation; the scope
        // argument is not stored.
        ShowBannerCoroutine showBannerCoroutine = (ShowBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showBannerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // sh.g_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.sharedInstance;
        int i10 = OfficeFileReaderAct.INIT_MARKER;
        OfficeFileReaderAct officeFileReaderAct = this.reader;
        // Every value here is read from the activity when the body runs, not when the coroutine is
        // created.
        AdManager.showAd(adManager, ((EditToolBarBinding) officeFileReaderAct.getBinding()).panelLayout, officeFileReaderAct.getViewModel().hint, new MainLifecycleHelper(), 0, null, officeFileReaderAct.getViewModel().emptyParams(), 24);
        return Unit.INSTANCE;
    }
}
