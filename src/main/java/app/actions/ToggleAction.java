/*
 * Relaunches a dialog-showing coroutine with the checked flag, for a list fragment (kind 0) or a
 * search fragment (any other kind). Each path first cancels that fragment's earlier job, if there
 * is one. It then launches the new coroutine to run once the fragment's lifecycle is at least
 * started.
 */
package app.actions;

import runtime.Intrinsics;
import kotlinx.coroutines.Job;
import app.document2.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.search.SearchFragment;
import app.search.ShowDialogCoroutine;

import com.bumptech.glide.e_2;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final BaseFragment target;
    public final boolean flag;

    public ToggleAction(BaseFragment fragment, boolean isChecked, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.flag = isChecked;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = kind;
        boolean z = this.flag;

        BaseFragment target = this.target;

        switch (type) {
            case 0:
                BaseListFragment list = (BaseListFragment) target;
                Job job=list.loadJob;
                // A null job means nothing is pending, so only the new coroutine is launched.
                if (job != null){
                    Intrinsics.cancel(job);
                }
                e_2.m(list).launchWhenStarted(new ShowInterstitialCoroutine(list, z, null));
                return unit;
            default:
                SearchFragment home = (SearchFragment) target;
                Job job2=home.dismissJob;
                if (job2 != null){
                    Intrinsics.cancel(job2);
                }
                e_2.m(home).launchWhenStarted(new ShowDialogCoroutine(home, z, null));
                return unit;
        }

    }
}
