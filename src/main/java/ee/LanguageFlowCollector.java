package ee;

import com.tallator.zone.ui.language.LanguageAct;

import ii.w;

import li.t_2;

import m0.r_2;

import mh.y_2;

import s5.ResultUtils;

import y0.ActivityFlowCollector;

import yh.p_2;

public final class LanguageFlowCollector extends sh.g_2 implements p_2 {
    public int label;
    public final LanguageAct activity;

    public LanguageFlowCollector(LanguageAct languageAct, qh.e_2 continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override 
    public final qh.e_2 create(Object obj, qh.e_2 completion) {
        return new LanguageFlowCollector(this.activity, completion);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ((LanguageFlowCollector)create((w) obj, (qh.e_2)obj2)).invokeSuspend(y_2.a);
        return rh.a_2.COROUTINE_SUSPENDED;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        rh.a_2 coroutineSingletons = rh.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            int flag = LanguageAct.stateFlag;
            LanguageAct languageAct = this.activity;
            LanguageViewModel viewModel = languageAct.getViewModel();
            ActivityFlowCollector collector = new ActivityFlowCollector(languageAct, 3);
            this.label = 1;
            t_2 state = viewModel.state;
            state.getClass();
            if (t_2.i(state, collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r( ""));
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        throw new r_2(0);
    }
}
