/*
 * A tabbed screen whose pages share one TrashViewModel. Its selection state serves as the loading
 * state and its event channel as the flow host that the tabs base class reads. The adapter is
 * built from kind(), which a subclass can override to show other pages. The setup hooks do nothing
 * here.
 */
package files;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.internal.i_2;

import app.actions.BaseTabsFragment;
import app.actions.ExtrasProvider;
import app.trash.list.TrashViewModel;
import app.ui.EventTabsAdapter;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import reflect.EventSchemaLog;

public class FilesFragment extends BaseTabsFragment {
    /** The pages' view model: select mode and the pages' selection events, which the pages watch. */
    public final ViewModelLazy pagesViewModel = i_2.J(this, EventSchemaLog.classOf(TrashViewModel.class), new r1_2(this, 21), new ExtrasProvider(this, 10), new r1_2(this, 22));

    @Override
    public final MutableStateFlow getLoadingState() {
        // ViewModelLazy caches the model, so this getter and getFlowHost read the same instance.
        return ((TrashViewModel) this.pagesViewModel.getValue()).selectionState;
    }

    @Override
    public final EventTabsAdapter createAdapter() {
        // Makes a new adapter on each call, bound to the child fragment manager and to the
        // fragment's own lifecycle, not its view's.
        return new EventTabsAdapter(getChildFragmentManager(), getLifecycle(), kind());
    }

    /** The kind of pages, as EventTabsAdapter takes it: 0 the document lists. */
    protected int kind() {
        return 0;
    }

    @Override
    public final MutableSharedFlow getFlowHost() {
        return ((TrashViewModel) this.pagesViewModel.getValue()).eventChannel;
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
