package files;

import com.facebook.internal.k0_2;

import app.actions.BaseTabsFragment;
import app.ui.EventTabsAdapter;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import views.ViewFinder;

public class FilesFragment extends BaseTabsFragment {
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
        return new EventTabsAdapter(getChildFragmentManager(), getLifecycle(), kind());
    }

    /** The kind of pages, as EventTabsAdapter takes it: 0 the document lists. */
    protected int kind() {
        return 0;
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
