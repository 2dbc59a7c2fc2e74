/*
 * Base screen that pages through tabs in a ViewPager2 under a TabLayout, with an editor-style
 * panel on top. createBinding inflates the layout and resolves every required view. initViews then
 * reads the requested start tab, registers the back-press and activity-result hooks, builds the
 * subclass adapter and links the pager to the tabs. observeData fills in the panel title and
 * icons, and initData starts four coroutines that watch subclass flows. Subclasses supply the
 * adapter, the loading state, the shared event flow and the title; onDestroy detaches the page
 * callback registered in initViews.
 */
package app.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.tallator.zone.R;

import com.google.android.material.tabs.TabLayoutMediator;
import c8.TabSelectedHandler;

import app.reader.binding.EditorPanelBinding;
import app.reader.binding.TabsBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import app.main.MainViewModel;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import app.ui.EventTabsAdapter;

import k2.PageChangeCallback;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ads.nativead.SwitchSupplier;

import app.registry.Registry;
import app.registry.ServiceLocator;

import app.scanner.ScannerOptions;
import app.scanner.ScannerOptionsBuilder;

import app.trash.list.TrashTabFragment;

import app.scanclient.ScannerClient;

import permissions.PermissionChecker;

import async.AdUtils;

import app.document2.BaseFragment;

import reflect.EventSchemaLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseTabsFragment extends BaseFragment<TabsBinding> {
    /**
     * Fixed at 0 in the static initializer.
     */
    public static final int INITIAL_TAB;
    /**
     * Set in initViews from createAdapter and null until then.
     */
    public BasePagerAdapter adapter;
    /**
     * Assigned in initViews, so anything that launches through it must run after initViews.
     */
    public ActivityResultLauncher resultLauncher;
    public final PermissionChecker backPressHandler = new PermissionChecker();
    public kotlin.jvm.functions.Function0 dataSupplier = new SwitchSupplier(9);
    /**
     * Resolved lazily on the first getViewModel call; the type key comes from EventSchemaLog.of
     * applied to MainViewModel.
     */
    public final ViewModelLazy viewModel = com.facebook.internal.i_2.J(this, EventSchemaLog.of(MainViewModel.class), new r1_2(this, 3), new ExtrasProvider(this, 1), new r1_2(this, 4));
    /**
     * -1 means no start tab was requested. initViews overwrites it from the arguments, again
     * falling back to -1 when the key is absent.
     */
    public int initialPosition = -1;
    /**
     * Kept in a field so the exact instance registered in initViews can be unregistered in
     * onDestroy.
     */
    public final PageChangeCallback pageChangeListener = new PageChangeCallback(this, 2);

    static {
        INITIAL_TAB = 0;
    }

    /**
     * Static accessor that lets other classes reach a given fragment's typed binding; it casts
     * whatever getBinding returns.
     */
    public static final TabsBinding bindingOf(BaseTabsFragment fragment) {
        return (TabsBinding) fragment.getBinding();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the returned root is not yet added to the
        // container.
        View viewInflate = getLayoutInflater().inflate(R.layout.c1, viewGroup, false);
        // i holds the id of the top-level view currently being looked up, so a failed lookup can
        // report which view is absent.
        int i = R.id.ce;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(R.id.ce, viewInflate);
        // A failed lookup falls out of the nested ifs. Panel failures land on the first throw; the
        // pager failure breaks out of this labeled block to the second throw.
        missing: {
            if (linearLayoutCompat != null) {
                i = R.id.u6;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.find(R.id.u6, viewInflate);
                if (linearLayoutCompat2 != null) {
                    i = R.id.qr;
                    TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.qr, viewInflate);
                    if (tabLayout != null) {
                        i = R.id.rn;
                        View viewFind = ViewFinder.find(R.id.rn, viewInflate);
                        if (viewFind != null) {
                            // i2 does the same job as i for views inside the included panel, whose
                            // ids are resolved against the panel rather than the root.
                            int i2 = R.id.cd;
                            // The button and the dt layout are not passed to EditorPanelBinding,
                            // but if either is missing, inflation still aborts.
                            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.cd, viewFind);
                            if (appCompatButton != null) {
                                i2 = R.id.dt;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.dt, viewFind);
                                if (constraintLayout != null) {
                                    i2 = R.id.dx;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(R.id.dx, viewFind);
                                    if (constraintLayout2 != null) {
                                        i2 = R.id.g6;
                                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.find(R.id.g6, viewFind);
                                        if (appCompatEditText != null) {
                                            i2 = R.id.ia;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.ia, viewFind);
                                            if (appCompatImageView != null) {
                                                i2 = R.id.ig;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(R.id.ig, viewFind);
                                                if (appCompatImageView2 != null) {
                                                    i2 = R.id.iz;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(R.id.iz, viewFind);
                                                    if (appCompatImageView3 != null) {
                                                        i2 = R.id.j0;
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.find(R.id.j0, viewFind);
                                                        if (appCompatImageView4 != null) {
                                                            i2 = R.id.j1;
                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.find(R.id.j1, viewFind);
                                                            if (appCompatImageView5 != null) {
                                                                i2 = R.id.j2;
                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.find(R.id.j2, viewFind);
                                                                if (appCompatImageView6 != null) {
                                                                    i2 = R.id.t5;
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.t5, viewFind);
                                                                    if (appCompatTextView != null) {
                                                                        EditorPanelBinding editorPanelBinding = new EditorPanelBinding((ConstraintLayout) viewFind, constraintLayout2, appCompatEditText, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatTextView, 1);
                                                                        // The pager is looked up only after the whole panel
                                                                        // is bound. If it is missing, i is set to its id and
                                                                        // control breaks to the outer throw.
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.tt, viewInflate);
                                                                        if (viewPager2 != null) {
                                                                            return new TabsBinding((ConstraintLayout) viewInflate, linearLayoutCompat, tabLayout, editorPanelBinding, viewPager2);
                                                                        }
                                                                        i = R.id.tt;
                                                                        break missing;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any panel child is missing. The message ends with the
                            // resource name of the id left in i2; for example, if only the text
                            // view is absent, it names R.id.t5.
                            throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(viewFind.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // Reached for a missing top-level view; the message ends with the resource name of the id
        // held in i.
        throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Left empty here; subclasses may override it.
     */
    @Override
    public void loadData() {
    }

    @Override
    public final void initViews() {
        // Arguments are optional; without them, initialPosition keeps -1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.initialPosition = arguments.getInt(com.bumptech.glide.c_2.r(""), -1);
        }
        // The back-press handler is registered against this fragment with an IntentSenderAction in
        // mode 0.
        this.backPressHandler.register(this, new IntentSenderAction(this, 0));
        // AndroidX requires registerForActivityResult before the fragment reaches the started
        // state, or it throws IllegalStateException. That is why it runs during view setup rather
        // than on demand.
        this.resultLauncher = registerForActivityResult(new StartIntentSenderForResult(), new ActivityResultAction(this));
        EventTabsAdapter tabsAdapter = createAdapter();
        this.adapter = tabsAdapter;
        ViewPager2 viewPager2 = ((TabsBinding) getBinding()).pager;
        viewPager2.setUserInputEnabled(true);
        // Keeps one page on each side of the visible one created, so neighbouring pages are ready
        // before a swipe.
        viewPager2.setOffscreenPageLimit(1);
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws IllegalStateException when the pager has no adapter.
        viewPager2.setAdapter(this.adapter);
        TabsBinding tabsBinding = (TabsBinding) getBinding();
        // Both locals hold the same binding: one supplies the tab layout and the other the pager.
        TabsBinding pagerBinding = (TabsBinding) getBinding();
        ActivityResultAction tabConfigurator = new ActivityResultAction(this);
        TabLayout tabLayout = tabsBinding.tabLayout;
        ViewPager2 tabsPager = pagerBinding.pager;
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, tabsPager, tabConfigurator);
        // After attach, the tab count follows the adapter, and tab selection and page position
        // stay in step.
        mediator.attach();
        TabSelectedHandler tabSelectedHandler = new TabSelectedHandler(this);
        ((TabsBinding) getBinding()).tabLayout.addOnTabSelectedListener(tabSelectedHandler);
        ((TabsBinding) getBinding()).pager.registerOnPageChangeCallback(this.pageChangeListener);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void observeData() {
        EditorPanelBinding editorPanelBinding = ((TabsBinding) getBinding()).panel;
        // The title comes from getTitleRes, so a subclass override changes it; the default is
        // R.string.m8.
        editorPanelBinding.titleText.setText(getString(getTitleRes()));
        Registry registry = (Registry) ServiceLocator.INSTANCE.registry;
        getActivity();
        getTitleRes();
        registry.getClass();
        AppCompatImageView appCompatImageView = editorPanelBinding.iconThree;
        // 0 is View.VISIBLE. iconThree and iconFour are shown for every subclass.
        appCompatImageView.setVisibility(0);
        appCompatImageView.setImageResource(R.drawable.or);
        appCompatImageView.setOnClickListener(new ClickHandler(0, this, appCompatImageView));
        AppCompatImageView appCompatImageView2 = editorPanelBinding.iconFour;
        appCompatImageView2.setVisibility(0);
        appCompatImageView2.setImageResource(R.drawable.os);
        // ClickAction codes 0 to 3 tell apart the four handlers attached in this method.
        appCompatImageView2.setOnClickListener(new ClickAction(this, 0));
        // The trash tab gets no fifth icon handler, so there iconFive keeps whatever visibility
        // the layout gives it.
        if (!(this instanceof TrashTabFragment)) {
            AppCompatImageView appCompatImageView3 = editorPanelBinding.iconFive;
            appCompatImageView3.setVisibility(0);
            appCompatImageView3.setImageResource(R.drawable.ot);
            appCompatImageView3.setOnClickListener(new ClickAction(this, 1));
        }
        // Unlike the others, iconTwo is not made visible here; only its image and click handler
        // change.
        AppCompatImageView appCompatImageView4 = editorPanelBinding.iconTwo;
        appCompatImageView4.setImageResource(R.drawable.l2);
        appCompatImageView4.setOnClickListener(new ClickAction(this, 2));
        ((TabsBinding) getBinding()).compat.setOnClickListener(new ClickAction(this, 3));
    }

    @Override
    public final void closeFragment() {
        // The fragment is not removed here; closing only sets the subclass loading state to false.
        getLoadingState().setValue(Boolean.FALSE);
    }

    @Override
    public void initData() {
        // Four independent coroutines start with the same arguments. The fourth, TabsObserverJob,
        // collects getFlowHost and does not finish on its own.
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ObserveStateFlowCoroutine(this, null), 3);
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ObserveLoadingFlowCoroutine(this, null), 3);
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new LoadPageFlowCoroutine(this, null), 3);
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new TabsObserverJob(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        ((TabsBinding) getBinding()).pager.unregisterOnPageChangeCallback(this.pageChangeListener);
        // super.onDestroy runs after the page callback is removed, while getBinding still returns
        // the views. Without the removal, the pager would keep calling the destroyed fragment's
        // listener.
        super.onDestroy();
    }

    public final MainViewModel getViewModel() {
        // The first call creates the view model through the lazy holder; later calls return the
        // same instance.
        return (MainViewModel) this.viewModel.getValue();
    }

    public int getTitleRes() {
        // Default title; subclasses override it to change the panel heading set in observeData.
        return R.string.m8;
    }

    public final void startScanner() {
        ScannerOptionsBuilder builder = new ScannerOptionsBuilder();
        // Lets the scanner import pictures from the gallery as well as capture them.
        builder.galleryImportAllowed = true;
        // The condition is the literal true, so this check passes, and pageLimit becomes 100
        // pages.
        Preconditions.checkArgument(true, "pageLimit should be be greater than or equal to 1");
        builder.pageLimit = 100;
        int[] formats = new int[0];
        Preconditions.checkArgument(true, "moreFormats cannot be null");
        // Copying an empty array to length 1 gives a one-slot array holding 0, which the next line
        // overwrites. The builder ends up with exactly one format, 102.
        builder.formats = Arrays.copyOf(formats, 1);
        builder.formats[0] = 102;
        builder.prepare();
        // The start intent needs a live activity; requireActivity throws IllegalStateException if
        // the fragment is detached.
        Task task = new ScannerClient(new ScannerOptions(builder)).getStartIntent(requireActivity());
        // Only success has a listener, so a failed task leads to nothing here.
        task.addOnSuccessListener(new com.facebook.login.w(2, new IntentSenderAction(this, 1)));
    }

    /**
     * Loading flag; closeFragment writes false to it.
     */
    public abstract MutableStateFlow getLoadingState();

    /**
     * Called from initViews; its result becomes the pager adapter.
     */
    public abstract EventTabsAdapter createAdapter();

    /**
     * Stream of events that TabsObserverJob collects for the fragment's lifetime.
     */
    public abstract MutableSharedFlow getFlowHost();

    public abstract void setupListeners();

    public abstract void setupToolbar();

    public abstract void setupObservers();

    public abstract void setupAdapter();
}
