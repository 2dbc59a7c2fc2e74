package ee;

import java.util.ArrayList;

import li.t_2;

import vf.LocaleContextWrapper;

import ii.w;

import mh.y_2;

import s5.ResultUtils;

import yh.p_2;

public final class LanguageListCollector extends sh.g_2 implements p_2 {
    public int label;
    public final LanguageViewModel viewModel;

    public LanguageListCollector(LanguageViewModel languageViewModel, qh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override 
    public final qh.e_2 create(Object obj, qh.e_2 completion) {
        return new LanguageListCollector(this.viewModel, completion);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageListCollector)create((w) obj, (qh.e_2)obj2)).invokeSuspend(y_2.a); 
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        rh.a_2 coroutineSingletons = rh.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            t_2 state = this.viewModel.state;
            LocaleContextWrapper.Companion.getClass();
            LocaleContextWrapper.instance.getClass();
            ArrayList languages = LocaleContextWrapper.supportedLanguages();
            this.label = 1;
            if (state.b(languages, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r( ""));
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return y_2.a;
    }
}
