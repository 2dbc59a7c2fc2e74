package app.ui;

import com.facebook.internal.k0_2;

import app.actions.BaseTabsFragment;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import views.ViewFinder;

/** The results' tabs of the main screen (one page a file type), shown in the results tab. */
public final class EventListFragment extends BaseTabsFragment {
    /** Whether the lists are in selection mode. */
    public final MutableStateFlow selectionState = ViewFinder.of(Boolean.FALSE);
    /** The pages' selection events (page index, all selected). */
    public final MutableSharedFlow eventChannel = k0_2.H(0, 0, 7);

    @Override
    public final MutableStateFlow getLoadingState() {
        return this.selectionState;
    }

    @Override
    public final EventTabsAdapter createAdapter() {
        return new EventTabsAdapter(getChildFragmentManager(), getLifecycle(), 1);
    }

    @Override
    public final MutableSharedFlow getFlowHost() {
        return this.eventChannel;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapter() {
    }
}
