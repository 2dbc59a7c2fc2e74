/*
 * Abstract fragment base that shows one tab's list of entries in a RecyclerView with a progress
 * bar, and takes its MainViewModel lazily from viewModel. initViews copies argument flags into
 * filterState, and initListeners creates the SelectionAdapter and attaches it. initData starts
 * three coroutines: ItemsObserver feeds the tab's flow to the adapter, SelectionObserver switches
 * select mode from getSourceFlow, and LoadingObserver watches a preference. startOperation shows
 * an AnimationFragment, cancels the earlier loadJob, launches a submit or process coroutine,
 * stores a new delayed job and requests an ad. Subclasses supply the title, refresh, readiness,
 * select mode and the selection flow, and may override the filter and sort hooks.
 */
package app.actions;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.dialog.AnimationFragment;
import app.document2.BaseFragment;
import kotlinx.coroutines.flow.SharedFlow;
import app.filetype.ParcelableEntry;
import app.main.MainViewModel;
import app.reader.binding.RecyclerProgressBinding;
import app.trashbin.dialog.ConfirmDialog;
import app.ui.TipView;
import app.ui.PopupConfig;
import app.ui.adapter.SelectionAdapter;
import async.AdUtils;
import app.ads.AdManager;
import utils.DimenUtils;
import kotlinx.coroutines.Job;
import reflect.EventSchemaLog;
import runtime.Intrinsics;
import appcontext.AppContext;
import utils.ToastUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.facebook.internal.i_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment extends BaseFragment<RecyclerProgressBinding> {
    public static final int DEFAULT_TAB = 0;
    public SelectionAdapter adapter;
    public AnimationFragment dialog;
    /**
     * Holds the filter flags and the fileType that picks the tab; initViews overwrites them from
     * the arguments, and ItemsCollector reads them on every emitted list.
     */
    public final FileFilterArgs filterState = new FileFilterArgs(false, false, false, false, 0, 31);
    /**
     * Delayed job from the last startOperation, kept so the next call can cancel it before
     * launching another one.
     */
    public Job loadJob;
    /**
     * Resolved on the first getViewModel call; ExtrasProvider kind 0 supplies the hosting
     * activity's default creation extras.
     */
    public final ViewModelLazy viewModel = i_2.J(this, EventSchemaLog.kotlinClass(MainViewModel.class), new r1_2(this, 1), new ExtrasProvider(this, 0), new r1_2(this, 2));

    /**
     * With z true, pops a full-width TipView (width -1 is MATCH_PARENT) offset 110 dp, anchored to
     * the fragment's root view, with clicks going to TrashAction kind 0; with z false only a toast
     * is shown. requireView throws if the view has not been created.
     */
    public static final void showOverlay(BaseListFragment baseListFragment, boolean z) {
        if (z) {
            View requireView = baseListFragment.requireView();
            TrashAction tipClickListener = new TrashAction(baseListFragment, 0);
            ZoneApp.contextHolder.getClass();
            Context context = AppContext.get();
            TipView tipView = new TipView(context);
            tipView.setClickListener(tipClickListener);
            PopupConfig popupConfig = new PopupConfig();
            popupConfig.offsetY = (int) DimenUtils.dpToPx(110.0f);
            popupConfig.gravity = 80;
            popupConfig.width = -1;
            popupConfig.duration = 3000;
            popupConfig.contentView = tipView;
            AdUtils.showPopup(requireView, new PopupConfig(popupConfig));
            return;
        }
        baseListFragment.getClass();
        ToastUtils.showToast(R.string.mc);
    }

    /**
     * Sets checked on every entry of the current tab's list in the toolkit, writing only the
     * entries whose value differs, then resets the view model session. The entries are changed in
     * place and no list is resubmitted here.
     */
    public final void setAllSelected(boolean z) {
        // Resolves the lazy view model; the value is discarded and the list comes from the static
        // toolkit.
        getViewModel();
        int i = this.filterState.fileType;
        List<ParcelableEntry> tabItems = (List<ParcelableEntry>) MainViewModel.getToolkit().getTabItems(i);
        for (ParcelableEntry parcelableEntry : tabItems) {
            if (parcelableEntry.checked != z) {
                parcelableEntry.checked = z;
            }
        }
        getViewModel().resetSession();
    }

    /**
     * The list must be an ArrayList or the cast throws ClassCastException. Confirm and cancel each
     * get a ListAction over the same list, told apart by kind 0 and 1.
     */
    public final void showConfirmDialog(List<ParcelableEntry> list) {
        ArrayList arrayList = (ArrayList) list;
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.onConfirm = new ListAction(this, arrayList, 0);
        confirmDialog.onCancel = new ListAction(this, arrayList, 1);
        confirmDialog.show(getParentFragmentManager());
    }

    /**
     * Shows the progress bar, which ItemsCollector hides after the first list arrives. Argument
     * flags are then copied into filterState; with no arguments the defaults stay.
     */
    @Override
    public final void initViews() {
        ((RecyclerProgressBinding) getBinding()).progressBar.setVisibility(0);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            FileFilterArgs fileFilterArgs = this.filterState;
            // Each read passes the current field as its default, so a missing key leaves that
            // field unchanged.
            fileFilterArgs.showRemoveBookmark = arguments.getBoolean(c_2.r(""), fileFilterArgs.showRemoveBookmark);
            fileFilterArgs.showRemoveRecent = arguments.getBoolean(c_2.r(""), fileFilterArgs.showRemoveRecent);
            fileFilterArgs.isFilterData = arguments.getBoolean(c_2.r(""), fileFilterArgs.isFilterData);
            fileFilterArgs.isCustomSort = arguments.getBoolean(c_2.r(""), fileFilterArgs.isCustomSort);
            fileFilterArgs.fileType = arguments.getInt(c_2.r(""), fileFilterArgs.fileType);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return RecyclerProgressBinding.bind(layoutInflater.inflate(R.layout.c0, viewGroup, false));
    }

    /**
     * The adapter is created with selection enabled and a ToggleItemListener for item toggles.
     * ItemsCollector reads this same field and throws through throwUninitializedProperty while it
     * is null, so this must run before any list is emitted.
     */
    @Override
    public final void initListeners() {
        this.adapter = new SelectionAdapter(true, new ToggleItemListener(this, 0));
        RecyclerProgressBinding recyclerProgressBinding = (RecyclerProgressBinding) getBinding();
        SelectionAdapter selectionAdapter = this.adapter;
        if (selectionAdapter != null) {
            recyclerProgressBinding.recyclerView.setAdapter(selectionAdapter);
        } else {
            Intrinsics.throwUninitializedProperty(c_2.r(""));
            throw null;
        }
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void loadData() {
    }

    /**
     * Starts one coroutine per stream, all in the same scope: tab items, select mode, and the
     * preference watched by LoadingObserver.
     */
    @Override
    public final void initData() {
        AdUtils.launch(e_2.m(this), null, new ItemsObserver(this, null), 3);
        AdUtils.launch(e_2.m(this), null, new SelectionObserver(this, null), 3);
        AdUtils.launch(e_2.m(this), null, new LoadingObserver(this, null), 3);
    }

    /**
     * Hook that ItemsCollector applies only when isCustomSort is set; the default returns the list
     * unchanged.
     */
    public List filterItems(List list) {
        return list;
    }

    public abstract String getTitle();

    /**
     * Per-entry test used only when isFilterData is set. The default rejects every entry, so a
     * subclass that turns filtering on without overriding this gets an empty list.
     */
    public boolean shouldShow(ParcelableEntry parcelableEntry) {
        return false;
    }

    public abstract void refresh();

    /**
     * Returns the toolkit's list for tab i. ItemsCollector clears and refills it, so callers see
     * the filtered result; the cast throws if the toolkit returns anything other than an
     * ArrayList.
     */
    public ArrayList getItemsForTab(int i) {
        getViewModel();
        return (ArrayList) MainViewModel.getToolkit().getTabItems(i);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * z picks LaunchSubmitJob (true) or ProcessItemsCoroutine (false) for the list and also goes
     * to the ToggleAction that runs when the dialog shows. Only the delayed job is stored in
     * loadJob, so a later call cancels that job and not the work coroutine.
     */
    public final void startOperation(List list, boolean z) {
        AnimationFragment animationFragment = new AnimationFragment();
        animationFragment.onShow = new ToggleAction(this, z, 0);
        animationFragment.show2(getParentFragmentManager(), c_2.r(""));
        this.dialog = animationFragment;
        Job documentHolder = this.loadJob;
        if (documentHolder != null) {
            Intrinsics.cancelJob(documentHolder);
        }
        if (z) {
            AdUtils.launch(e_2.m(this), null, new LaunchSubmitJob(list, this, null), 3);
        } else {
            AdUtils.launch(e_2.m(this), null, new ProcessItemsCoroutine(list, this, null), 3);
        }
        this.loadJob = AdUtils.launch(e_2.m(this), null, new DelayedCallbackJob(this, null), 3);
        ActionCallback actionCallback = new ActionCallback(this, 0);
        // requireActivity throws when the fragment is not attached, so this call needs a live
        // activity; ActionCallback receives the outcome.
        AdManager.requestAd(AdManager.sharedInstance, requireActivity(), c_2.r(""), actionCallback, null, 24);
    }

    public abstract void onReady();

    public abstract void setSelectMode(boolean z);

    public abstract SharedFlow getSourceFlow();
}
