package app.host;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import ii.w;

import mh.y_2;

import qh.e_2;

import rh.a_2;

import s5.d_2;

import sh.g_2;

import yh.p_2;

public final class LoadFileCoroutine extends g_2 implements p_2 {
    public int step;
    public final OfficeFileReaderAct reader;

    public LoadFileCoroutine(OfficeFileReaderAct officeFileReaderAct, e_2 continuation) {
        super(2, continuation);
        this.reader = officeFileReaderAct;
    }

    @Override // sh.g_2
    public final e_2 create(Object obj, e_2 continuation) {
        return new LoadFileCoroutine(this.reader, continuation);
    }

    @Override // yh.p_2
    public final Object invoke(Object obj, Object obj2) {
        ((LoadFileCoroutine) create((w) obj, (e_2) obj2)).invokeSuspend(y_2.a);
        return a_2.COROUTINE_SUSPENDED;
    }

    @Override // sh.g_2
    public final Object invokeSuspend(Object obj) {
        Object obj2 = a_2.COROUTINE_SUSPENDED;
        int i10 = this.step;
        if (i10 != 0) {
            if (i10 == 1) {
                d_2.u(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        } else {
            d_2.u(obj);
            int i11 = OfficeFileReaderAct.INIT_MARKER;
            OfficeFileReaderAct officeFileReaderAct = this.reader;
            li.w wVar = officeFileReaderAct.getViewModel().reloadState;
            OfficeActionCallback officeActionCallback = new OfficeActionCallback(officeFileReaderAct, 0);
            this.step = 1;
            if (wVar.a(officeActionCallback, this) == obj2) {
                return obj2;
            }
        }
        throw new m0.r_2(0);
    }
}
