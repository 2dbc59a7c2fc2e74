package app.host;

import app.ads.AdManager;
import app.main.MainLifecycleHelper;
import app.reader.binding.EditToolBarBinding;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import ii.w;

import mh.y_2;

import qh.e_2;

import rh.a_2;

import s5.d_2;

import sh.g_2;

import yh.p_2;

public final class ShowBannerCoroutine extends g_2 implements p_2 {
    public final OfficeFileReaderAct reader;

    public ShowBannerCoroutine(OfficeFileReaderAct officeFileReaderAct, e_2 continuation) {
        super(2, continuation);
        this.reader = officeFileReaderAct;
    }

    @Override // sh.g_2
    public final e_2 create(Object obj, e_2 continuation) {
        return new ShowBannerCoroutine(this.reader, continuation);
    }

    @Override // yh.p_2
    public final Object invoke(Object obj, Object obj2) {
        ShowBannerCoroutine showBannerCoroutine = (ShowBannerCoroutine) create((w) obj, (e_2) obj2);
        y_2 unit = y_2.a;
        showBannerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // sh.g_2
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.u(obj);
        AdManager adManager = AdManager.sharedInstance;
        int i10 = OfficeFileReaderAct.INIT_MARKER;
        OfficeFileReaderAct officeFileReaderAct = this.reader;
        AdManager.showAd(adManager, ((EditToolBarBinding) officeFileReaderAct.getBinding()).panelLayout, officeFileReaderAct.getViewModel().hint, new MainLifecycleHelper(), 0, null, officeFileReaderAct.getViewModel().emptyParams(), 24);
        return y_2.a;
    }
}
