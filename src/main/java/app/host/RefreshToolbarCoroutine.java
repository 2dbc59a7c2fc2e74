package app.host;

import app.filetype.ParcelableEntry;
import app.utils.ToastUtils;

import ii.w;

import mh.y_2;

import qh.e_2;

import rh.a_2;

import s5.d_2;

import sh.g_2;

import yh.p_2;

public final class RefreshToolbarCoroutine extends g_2 implements p_2 {
    public final ParcelableEntry document;
    public int step;

    public RefreshToolbarCoroutine(ParcelableEntry parcelableEntry, e_2 continuation) {
        super(2, continuation);
        this.document = parcelableEntry;
    }

    @Override // sh.g_2
    public final e_2 create(Object obj, e_2 continuation) {
        return new RefreshToolbarCoroutine(this.document, continuation);
    }

    @Override // yh.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshToolbarCoroutine) create((w) obj, (e_2) obj2)).invokeSuspend(y_2.a);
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
            this.step = 1;
            if (ToastUtils.refreshToolbar(this.document, this) == obj2) {
                return obj2;
            }
        }
        return y_2.a;
    }
}
