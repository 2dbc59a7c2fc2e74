/*
 * Drives a file search screen. The user types a query, the FileAdapter filters its list, and
 * updateVisibility switches the empty-state image and text from an item count. initViews reads
 * which fragment opened the search, enables the back-press callback and sets the shared
 * MainViewModel's isLoading flag. closeFragment reverses this: it removes the fragment, shows or
 * rebuilds the earlier screen, hides the keyboard and clears the flag. startOperation runs a batch
 * action on chosen items behind an AnimationFragment dialog, keeps a cancellable follow-up Job and
 * requests an ad.
 */
package app.search;

import app.actions.ActionCallback;
import app.actions.BaseTabsFragment;
import app.actions.ExtrasProvider;
import app.actions.ToggleItemListener;
import app.actions.ToggleAction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.tallator.zone.R;

import app.ads.AdManager;
import adapter.FileAdapter;
import appcontext.AppContext;
import app.document2.BaseFragment;
import app.search.ClickHandler;
import runtime.Intrinsics;
import app.reader.binding.SearchBinding;
import app.reader.binding.InputRowBinding;
import app.dialog.AnimationFragment;
import app.ui.EventListFragment;
import files.FilesFragment;
import kotlin.jvm.functions.Function0;
import async.AdUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import analytics.EventLogger;
import app.main.MainViewModel;
import app.tabs.ProcessingMode;
import app.ui.PopupConfig;
import app.owners.ViewModelOwnerProducer;
import reflect.EventSchemaLog;
import kotlinx.coroutines.Job;
import views.ViewFinder;
import app.ui.callbacks.UiTaskRunnable;
import app.trash.list.TrashTabFragment;
import utils.DimenUtils;
import utils.ToastUtils;
import androidx.viewbinding.ViewBinding;
import app.ui.TipView;

import java.util.List;
import app.document2.ScreenBackPressedCallback;

public final class SearchFragment extends BaseFragment<SearchBinding> {
    public static String targetArgKey;
    public static final EventLogger eventLogger;
    public static final EventLogger logger = new EventLogger(null);
    /**
     * Created in initListeners and null before that, in which case filterList does nothing.
     */
    public FileAdapter adapter;
    /**
     * Dialog shown by the most recent startOperation call.
     */
    public AnimationFragment loadingDialog;
    /**
     * Job of the DelayedDismissCoroutine from the last startOperation call, cancelled before a new
     * one is launched.
     */
    public Job dismissJob;
    /**
     * Lazily resolved MainViewModel, read through getSharedViewModel, whose isLoading flag this
     * screen sets on open and clears on close.
     */
    public final ViewModelLazy sharedViewModelLazy = com.facebook.internal.i_2.J(this, EventSchemaLog.getKotlinClass(MainViewModel.class), new r1_2(this, 23), new ExtrasProvider(this, 11),
            new r1_2(this, 24));
    /**
     * This screen's own SearchViewModel, scoped to the owner built in the constructor and read
     * through the static getViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    public String query;
    /**
     * Tag of the fragment to return to. It defaults to FilesFragment's class name and may be
     * replaced from the arguments in initViews. closeFragment looks the fragment up by this tag
     * and, if it is absent, compares the tag with class names to decide what to rebuild.
     */
    public String previousFragmentTag;

    static {
        // Bundle key under which callers pass the previous fragment's tag.
        targetArgKey = "";
        targetArgKey = com.bumptech.glide.c_2.r("");
        eventLogger = new EventLogger(null);
    }

    public SearchFragment() {
        // All three providers below share ownerLazy, so store, extras and factory resolve against
        // one owner. LazyThreadSafetyMode.NONE does no locking, so the first read must not race
        // across threads.
        r1_2 ownerProducer = new r1_2(this, 25);
        Lazy ownerLazy = com.bumptech.glide.c_2.K(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer, 1));
        this.viewModelLazy = com.facebook.internal.i_2.J(this, EventSchemaLog.getKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(ownerLazy, 0), new ViewModelExtrasProvider(ownerLazy, 0), new ViewModelFactoryProvider(this, ownerLazy, 0));
        this.query = "";
        this.previousFragmentTag = FilesFragment.class.getName();
    }

    /**
     * The first call creates the SearchViewModel through viewModelLazy.
     */
    public static final SearchViewModel getViewModel(SearchFragment searchFragment) {
        return (SearchViewModel) searchFragment.viewModelLazy.getValue();
    }

    /**
     * On success this shows a TipView popup anchored to the root view, 110 dp offset, full width,
     * with duration 3000; on failure it only shows a toast. requireView throws
     * IllegalStateException if the view is not created.
     */
    public static final void showCompletionMessage(SearchFragment searchFragment, boolean success) {
        if (success) {
            View requireView = searchFragment.requireView();
            ClickHandler clickHandler = new ClickHandler(searchFragment, 5);
            Context context = AppContext.getContext();
            TipView popupView = new TipView(context);
            popupView.setClickListener(clickHandler);
            PopupConfig config = new PopupConfig();
            config.offsetY = (int) DimenUtils.dpToPx(110.0F);
            // 80 equals Gravity.BOTTOM and -1 equals ViewGroup.LayoutParams.MATCH_PARENT among the
            // Android constants.
            config.gravity = 80;
            config.width = -1;
            config.duration = 3000;
            config.contentView = popupView;
            AdUtils.showPopup(requireView, new PopupConfig(config));
        } else {
            ToastUtils.showToast(R.string.mc);
        }
    }

    @Override
    public final void initViews() {
        // Without arguments, or without the key, the FilesFragment default stays, because
        // getString falls back to its second argument.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.previousFragmentTag = arguments.getString(targetArgKey, FilesFragment.class.getName());
        }
        // Setting isEnabled alone would not notify anyone; invoking enabledChangedCallback
        // afterwards lets its holder react to the new state.
        ScreenBackPressedCallback callback = this.backPressedCallback;
        if (callback != null) {
            callback.isEnabled = true;
            Function0 enabledChangedCallback = callback.enabledChangedCallback;
            if (enabledChangedCallback != null) {
                enabledChangedCallback.invoke();
            }
        }
        // Stays true while the search is open; closeFragment sets it back to false.
        getSharedViewModel().isLoading.setValue(Boolean.TRUE);
        ((AppCompatEditText) ((SearchBinding) getBinding()).searchBar.inputField).post(new UiTaskRunnable(this, 2));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching, then looks up each required view in order, updating the id
        // to report before each lookup.
        View view = layoutInflater.inflate(R.layout.c4, viewGroup, false);
        // Id of the first view that is missing from the layout
        int missingId = R.id.i_;
        AppCompatImageView emptyImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.i_, view);
        // The labelled block routes a missing empty image, search bar, RecyclerView or empty text
        // to the final throw with a top-level id. A missing child of the search bar is reported by
        // the inner throw, using the search bar's resources.
        lookup: {
            if (emptyImage != null) {
                missingId = R.id.k1;
                View searchBarView = ViewFinder.findChildViewById(R.id.k1, view);
                if (searchBarView != null) {
                    int missingChildId = R.id.gd;
                    AppCompatEditText inputField = (AppCompatEditText) ViewFinder.findChildViewById(R.id.gd, searchBarView);
                    if (inputField != null) {
                        missingChildId = R.id.hz;
                        AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hz, searchBarView);
                        if (iconView != null) {
                            missingChildId = R.id.j3;
                            AppCompatImageView actionView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j3, searchBarView);
                            if (actionView != null) {
                                // Wraps the search bar, whose root is a ConstraintLayout, together
                                // with its three children.
                                InputRowBinding inputRowBinding = new InputRowBinding((ConstraintLayout) searchBarView, inputField, iconView, actionView);
                                missingId = R.id.on;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.on, view);
                                if (recyclerView != null) {
                                    missingId = R.id.s_;
                                    AppCompatTextView emptyText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.s_, view);
                                    if (emptyText != null) {
                                        // Reached only when all seven lookups succeed.
                                        return new SearchBinding((ConstraintLayout) view, emptyImage, inputRowBinding, recyclerView, emptyText);
                                    }
                                }
                                break lookup;
                            }
                        }
                    }
                    // getResourceName turns the numeric id into its full resource name for the
                    // exception message.
                    String resourceName = searchBarView.getResources().getResourceName(missingChildId);
                    throw new NullPointerException(com.bumptech.glide.c_2.r("")
                            .concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bumptech.glide.c_2.r("")
                .concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Until this runs, adapter is null and filterList skips filtering.
        this.adapter = new FileAdapter(false, new ToggleItemListener(this, 1));
        ((SearchBinding) getBinding()).recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void observeData() {
        InputRowBinding inputRowBinding = ((SearchBinding) getBinding()).searchBar;
        // 0 is View.VISIBLE. ClickHandler's second argument picks the action: 0 here, 1 for
        // dividerTop and 5 in showCompletionMessage.
        AppCompatImageView setup = inputRowBinding.iconView;
        setup.setVisibility(0);
        setup.setImageResource(R.drawable.l2);
        setup.setOnClickListener(new ClickHandler(this, 0));
        ((AppCompatImageView) inputRowBinding.dividerTop).setOnClickListener(new ClickHandler(this, 1));
        ((AppCompatEditText) inputRowBinding.inputField).setOnEditorActionListener(new EditorActionHandler(this));
    }

    @Override
    public final void loadData() {
    }

    /**
     * Removes this fragment and, in the same transaction, shows the earlier fragment found by
     * previousFragmentTag. If that fragment no longer exists, a new one replaces the content of
     * container R.id.h6. EventListFragment and TrashTabFragment get a Bundle with their
     * ProcessingMode ordinal; any other tag gets AppContext.createDefaultFragment().
     */
    @Override
    public final void closeFragment() {
        Fragment previousFragment = getParentFragmentManager().findFragmentByTag(this.previousFragmentTag);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.remove(this);
        InputMethodManager inputMethodManager = null;
        if (previousFragment == null) {
            String str = this.previousFragmentTag;
            BaseTabsFragment baseTabsFragment;
            if (Intrinsics.areEqual(str, EventListFragment.class.getName())) {
                baseTabsFragment = new EventListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(com.bumptech.glide.c_2.r(""), ProcessingMode.EVENT_LIST.ordinal());
                baseTabsFragment.setArguments(bundle);
            } else if (Intrinsics.areEqual(str, TrashTabFragment.class.getName())) {
                baseTabsFragment = new TrashTabFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt(com.bumptech.glide.c_2.r(""), ProcessingMode.TRASH.ordinal());
                baseTabsFragment.setArguments(bundle2);
            } else {
                baseTabsFragment = AppContext.createDefaultFragment();
            }
            transaction.replace(R.id.h6, baseTabsFragment, null);
        } else {
            transaction.show(previousFragment);
        }
        // commit() schedules the transaction rather than running it at once, so the binding is
        // still read below to hide the keyboard.
        transaction.commit();
        AppCompatEditText editText = (AppCompatEditText) ((SearchBinding) getBinding()).searchBar.inputField;
        Object systemService = editText.getContext().getSystemService(com.bumptech.glide.c_2.r(""));
        // If the service is absent or of another type, inputMethodManager stays null and the
        // keyboard is left as it is.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        getSharedViewModel().isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void initData() {
        // The returned Job is discarded, unlike dismissJob in startOperation.
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ShowPanelCoroutine(this, null), 3);
    }

    /**
     * Stores the input text in query and hands it to the adapter's Filter. Android's Filter runs
     * performFiltering off the main thread and then calls FilterDoneHandler, built with the given
     * view and this fragment, on the main thread.
     */
    public final void filterList(View view) {
        this.query = String.valueOf(((AppCompatEditText) ((SearchBinding) getBinding()).searchBar.inputField).getText());
        FileAdapter fileAdapter = this.adapter;
        if (fileAdapter != null) {
            fileAdapter.getFilter().filter(this.query, new FilterDoneHandler(view, this));
        }
    }

    public final MainViewModel getSharedViewModel() {
        return (MainViewModel) this.sharedViewModelLazy.getValue();
    }

    /**
     * Shows an AnimationFragment whose onShow action receives z. It then launches
     * LaunchItemsCoroutine on the list when z is true, or ProcessItemsCoroutine otherwise. Finally
     * it starts a new DelayedDismissCoroutine kept in dismissJob and requests an ad with
     * ActionCallback.
     */
    public final void startOperation(List list, boolean z) {
        AnimationFragment dialog = new AnimationFragment();
        dialog.onShow = new ToggleAction(this, z, 1);
        dialog.show(getParentFragmentManager(), com.bumptech.glide.c_2.r(""));
        this.loadingDialog = dialog;
        Job job = this.dismissJob;
        // Cancelling first keeps an earlier call's DelayedDismissCoroutine from running alongside
        // the one launched below.
        if (job != null) {
            Intrinsics.cancelJob(job);
        }
        if (z) {
            AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new LaunchItemsCoroutine(list, this, null), 3);
        } else {
            AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ProcessItemsCoroutine(list, this, null), 3);
        }
        this.dismissJob = AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new DelayedDismissCoroutine(this, null), 3);
        ActionCallback actionCallback = new ActionCallback(this, 1);
        AdManager.requestAd(AdManager.sharedInstance, requireActivity(), com.bumptech.glide.c_2.r(""), actionCallback, null, 24);
    }

    /**
     * A count above zero hides both empty-state views (8 is View.GONE); zero or a negative count
     * shows them (0 is View.VISIBLE). For example, count 3 hides the image and text, and count 0
     * shows them.
     */
    public final void updateVisibility(int count) {
        ((SearchBinding) getBinding()).emptyImage.setVisibility(count > 0 ? 8 : 0);
        ((SearchBinding) getBinding()).emptyText.setVisibility(count <= 0 ? 0 : 8);
    }

    /**
     * Static wrapper with the same effect as showCompletionMessage.
     */
    public static final void showHint(SearchFragment searchFragment, boolean success) {
        showCompletionMessage(searchFragment, success);
    }

    /**
     * Static route to the shared MainViewModel.
     */
    public static final MainViewModel access(SearchFragment searchFragment) {
        return searchFragment.getSharedViewModel();
    }

    /**
     * Returns the shared MainViewModel, not the SearchViewModel that the static getViewModel
     * returns.
     */
    public final MainViewModel getViewModel() {
        return getSharedViewModel();
    }
}
