/*
 * Tab container for the trash screen. It gives BaseTabsFragment the TrashViewModel's
 * selectionState as its loading state and the view model's eventChannel, the flow
 * TrashListFragmentBase emits into, as its event source. Three of its setup hooks log an event
 * with currentPath through the view model.
 */
package app.trash.list;

import app.actions.BaseTabsFragment;
import app.actions.ExtrasProvider;

import app.ui.EventTabsAdapter;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.appevents.o_2;
import com.facebook.internal.i_2;
import com.tallator.zone.R;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import reflect.EventSchemaLog;

public final class TrashTabFragment extends BaseTabsFragment {
    /**
     * Obtained the same way as in TrashListFragmentBase; whether both fragments see one instance
     * depends on the owner producers passed here.
     */
    public final ViewModelLazy viewModel5 = i_2.J(this, EventSchemaLog.classOf(TrashViewModel.class), new r1_2(this, 21), new ExtrasProvider(this, 10), new r1_2(this, 22));

    public final TrashViewModel getViewModel5() {
        return (TrashViewModel) this.viewModel5.getValue();
    }

    @Override // app.actions.BaseTabsFragment
    public final MutableStateFlow getLoadingState() {
        // selectionState is a Boolean flow that starts at false, handed to the base class as its
        // loading state.
        return getViewModel5().selectionState;
    }

    @Override // app.actions.BaseTabsFragment
    public final EventTabsAdapter createAdapter() {
        return new EventTabsAdapter(getChildFragmentManager(), getLifecycle(), 2);
    }

    @Override // app.actions.BaseTabsFragment
    public final MutableSharedFlow getFlowHost() {
        // With no buffer on this flow, each emission waits until every current subscriber has
        // received it.
        return getViewModel5().eventChannel;
    }

    @Override // app.actions.BaseTabsFragment
    public final int getTitleRes() {
        return R.string.m_;
    }

    @Override // app.actions.BaseTabsFragment
    public final void setupListeners() {
        getViewModel5().logEvent(com.bumptech.glide.c_2.r(""), getViewModel5().currentPath);
    }

    @Override // app.actions.BaseTabsFragment
    public final void setupObservers() {
        o_2.d(com.bumptech.glide.c_2.r(""), getViewModel5().currentPath);
    }

    @Override // app.actions.BaseTabsFragment
    public final void setupAdapter() {
        getViewModel5().logEvent(com.bumptech.glide.c_2.r(""), getViewModel5().currentPath);
    }

    @Override // app.actions.BaseTabsFragment
    public final void setupToolbar() {
        getViewModel5().logEvent(com.bumptech.glide.c_2.r(""), getViewModel5().currentPath);
    }
}
