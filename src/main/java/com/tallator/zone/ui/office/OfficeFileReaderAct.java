/*
 * An Android activity that shows an office document through the office library's Application
 * object, inside a view binding it builds by hand from layout ids. The constructor sets up a
 * lazily created OfficeViewModel. initViews creates the Application on the left panel, fills the
 * view model from the launching Intent, and wires the toolbar and ad callbacks. initListeners
 * hooks up the scroll bar and the search panel, initObservers loads the animations, and initData
 * starts the file-loading and toolbar coroutines. The Application lives from initViews until
 * onDestroy disposes it, and the back press and search handling use it in between.
 */
package com.tallator.zone.ui.office;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.host.OfficeClickListener;
import app.host.OfficeEventListener;
import app.host.OfficeCallbackPair;
import app.host.OfficeLoadListener;
import app.host.KeyEnterListener;
import app.host.LoadFileCoroutine;
import app.host.OpenOfficeCoroutine;
import app.host.RefreshToolbarCoroutine;
import app.host.ShowPromptCoroutine;
import app.host.ToolbarVisibilityCoroutine;
import app.host.OfficeViewModel;
import app.host.OfficeViewTask;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.LifecycleUtils;
import com.facebook.appevents.o_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.views.bar.edit.EditToolBar;
import com.tallator.zone.views.bar.scroll.VerticalScrollBar;
import com.wxiwei.office.addone.OfficeGlobalConfigManager;
import com.wxiwei.office.macro.Application;

import app.reader.binding.EditToolBarBinding;
import app.reader.binding.ScrollBarBinding;
import app.reader.binding.EditorPanelBinding;

import kotlinx.coroutines.Job;
import views.ViewFinder;

import java.io.File;

import lang.ExtraPair;

import collections.CollectionsUtil;

import app.prefs.flow.ActivityStack;

import app.document2.BaseActivity;

import app.dialog.AnimationFragment;

import app.util.AppUtils;

import app.ads.AdManager;

import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;

import text.StringUtils;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import androidx.viewbinding.ViewBinding;

import analytics.EventLogger;

import appcontext.AppContext;

import utils.ToastUtils;

import async.AdUtils;

import reflect.EventSchemaLog;

import androidx.core.content.ContextCompat;

import listeners.OpenFinishListener;

import actions.ActivityAction;

/**
 * Activity whose BaseActivity hooks (createBinding, initViews, initListeners, initObservers,
 * initData) are overridden here, while the base class decides when each one runs.
 */
public final class OfficeFileReaderAct extends BaseActivity {

    /**
     * Given its value of 0 in the static initializer rather than at the declaration.
     */
    public static final int DEFAULT_CODE;
    // the same constant under the names that the reader's helpers read
    public static final int NO_FLAG = 0, INIT_MARKER = 0, readerFlag = 0;
    /**
     * Another zero constant, declared apart from the aliased group above.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Created in initViews and disposed in onDestroy. onBackPressed and onDestroy both dereference
     * it, so initViews must have run before either of them.
     */
    public Application application;
    /**
     * The four animations stay null until initObservers loads them, and onBackPressed starts
     * toolbarShowAnimation, so loading has to happen first.
     */
    public Animation toolbarShowAnimation;
    public Animation toolbarHideAnimation;
    public Animation panelShowAnimation;
    public Animation panelHideAnimation;
    // the same animations under the names that OfficeActionCallback reads
    public Animation fadeOut, fadeIn, slideInTop, slideOutTop;
    public AnimationFragment pendingTask;
    public Job documentHolder;
    /**
     * Read only in onBackPressed: true leaves through exitToMain, and false hands the exit to
     * OpenOfficeCoroutine.
     */
    public boolean shouldGoToMain;
    /**
     * Resolved through getViewModel; nothing is created until the first getValue call.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Only lazy producers are built here, so it is safe to construct before the activity is
     * attached; the view model itself appears on first access.
     */
    public OfficeFileReaderAct() {
        ActivityViewModelStoreSupplier factoryProducer = new ActivityViewModelStoreSupplier(this, 10);
        ActivityViewModelStoreSupplier storeProducer = new ActivityViewModelStoreSupplier(this, 11);
        CreationExtrasSupplier extrasProducer = new CreationExtrasSupplier(this, 5);

        // The argument order follows ViewModelLazy's signature: store producer, then factory
        // producer, then creation-extras producer.
        this.viewModelLazy = new ViewModelLazy(EventSchemaLog.kotlinClass(OfficeViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Each required view is looked up in a fixed order, and missingId (or missingPanelId inside
     * the panel) is set to the id about to be searched just before each lookup. On the first null,
     * the thrown NullPointerException therefore carries that id's resource name: if R.id.ir is
     * absent, missingId still holds R.id.ir when control falls out, and the message ends with its
     * name.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and
        // left for the base class to place.
        View root = getLayoutInflater().inflate(R.layout.a5, null, false);
        int missingId = R.id.c1;
        EditToolBar editToolBar = (EditToolBar) ViewFinder.findChildViewById(R.id.c1, root);
        // The labelled block lets a failure deep in the nesting jump straight to the root-level
        // throw at the end of the method.
        lookup: {
            if (editToolBar != null) {
                missingId = R.id.e3;
                ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(R.id.e3, root);
                if (content != null) {
                    missingId = R.id.i_;
                    // This view is only checked for presence; it is not passed into the binding.
                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.i_, root) != null) {
                        missingId = R.id.ir;
                        AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ir, root);
                        if (iconView != null) {
                            missingId = R.id.jr;
                            LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(R.id.jr, root);
                            if (container != null) {
                                missingId = R.id.k0;
                                View scrollBarView = ViewFinder.findChildViewById(R.id.k0, root);
                                if (scrollBarView != null) {
                                    // The scroll bar is a separate included layout, so it gets its
                                    // own binding object built from the found view.
                                    ScrollBarBinding scrollBarLayout = ScrollBarBinding.bind(scrollBarView);
                                    missingId = R.id.k1;
                                    View panelView = ViewFinder.findChildViewById(R.id.k1, root);
                                    if (panelView != null) {
                                        // The search panel is an included layout with its own ids
                                        int missingPanelId = R.id.cd;
                                        // From here on, lookups search inside panelView rather
                                        // than root, and failures are tracked in missingPanelId so
                                        // the message names the panel child that is absent.
                                        if ((AppCompatButton) ViewFinder.findChildViewById(R.id.cd, panelView) != null) {
                                            missingPanelId = R.id.dt;
                                            // Presence-only check, like R.id.cd above; neither
                                            // view reaches EditorPanelBinding.
                                            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.dt, panelView) != null) {
                                                missingPanelId = R.id.dx;
                                                ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.dx, panelView);
                                                if (searchLayout != null) {
                                                    missingPanelId = R.id.g6;
                                                    AppCompatEditText inputText = (AppCompatEditText) ViewFinder.findChildViewById(R.id.g6, panelView);
                                                    if (inputText != null) {
                                                        missingPanelId = R.id.ia;
                                                        AppCompatImageView saveButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ia,
                                                                panelView);
                                                        if (saveButton != null) {
                                                            missingPanelId = R.id.ig;
                                                            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ig,
                                                                    panelView);
                                                            if (backButton != null) {
                                                                missingPanelId = R.id.iz;
                                                                AppCompatImageView nextButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iz,
                                                                        panelView);
                                                                if (nextButton != null) {
                                                                    missingPanelId = R.id.j0;
                                                                    AppCompatImageView previousButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j0,
                                                                            panelView);
                                                                    if (previousButton != null) {
                                                                        missingPanelId = R.id.j1;
                                                                        AppCompatImageView deleteButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j1,
                                                                                panelView);
                                                                        if (deleteButton != null) {
                                                                            missingPanelId = R.id.j2;
                                                                            AppCompatImageView optionButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j2,
                                                                                    panelView);
                                                                            if (optionButton != null) {
                                                                                missingPanelId = R.id.t5;
                                                                                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.t5,
                                                                                        panelView);
                                                                                if (titleText != null) {
                                                                                    // Built only once all the panel children it needs
                                                                                    // are non-null; the trailing 2 is passed through
                                                                                    // unchanged.
                                                                                    EditorPanelBinding panel = new EditorPanelBinding((ConstraintLayout) panelView,
                                                                                            searchLayout, inputText, saveButton, backButton, nextButton,
                                                                                            previousButton, deleteButton, optionButton, titleText, 2);
                                                                                    // Once the panel is bound, tracking switches back to
                                                                                    // missingId because the remaining views are searched
                                                                                    // under root.
                                                                                    missingId = R.id.kf;
                                                                                    LinearLayout leftPanel = (LinearLayout) ViewFinder.findChildViewById(R.id.kf,
                                                                                            root);
                                                                                    if (leftPanel != null) {
                                                                                        missingId = R.id.kj;
                                                                                        LinearLayout bottomPanel = (LinearLayout) ViewFinder.findChildViewById(R.id.kj,
                                                                                                root);
                                                                                        if (bottomPanel != null) {
                                                                                            missingId = R.id.s_;
                                                                                            // Presence-only check; this text view is not kept in
                                                                                            // the final binding.
                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.s_, root)
                                                                                                    != null) {
                                                                                                missingId = R.id.so;
                                                                                                AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.so,
                                                                                                        root);
                                                                                                if (nameText != null) {
                                                                                                // Reached only when every lookup succeeded, so every
                                                                                                // field of the returned binding is non-null.
                                                                                                return new EditToolBarBinding((ConstraintLayout) root, editToolBar,
                                                                                                        content, iconView, container, scrollBarLayout, panel,
                                                                                                        leftPanel, bottomPanel, nameText);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when a root-level view after the panel is
                                                                                    // missing, for example R.id.kj. The break skips the
                                                                                    // panel throw, and the final throw then reports kj
                                                                                    // through missingId.
                                                                                    break lookup;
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
                                        // Reached when a panel child lookup fails; the name is
                                        // resolved through panelView's resources using the last id
                                        // stored in missingPanelId.
                                        String resourceName = panelView.getResources().getResourceName(missingPanelId);
                                        throw new NullPointerException(CommonUtils.text("")
                                                .concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when an early root-level lookup fails or through the break above; missingId
        // holds the id that came back null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(CommonUtils.text("").concat(resourceName));
    }

    /**
     * ViewModelLazy caches the instance after the first getValue, so repeated calls in one
     * activity return the same view model.
     */
    public final OfficeViewModel getViewModel() {
        return (OfficeViewModel) viewModelLazy.getValue();
    }

    /**
     * MainAct is started only when ActivityStack reports no main activity, so an existing one is
     * not duplicated; the prompt coroutine is then launched and the activity finishes.
     */
    public final void exitToMain() {
        if (!ActivityStack.instance.containsMainActivity()) {
            getViewModel();
            AppUtils.startActivitySafely(AppUtils.setComponentClass(new Intent(), MainAct.class), this, false);
        }
        // The coroutine is launched on this activity's lifecycleScope just before finish().
        AdUtils.launch(LifecycleUtils.lifecycleScope(this), null, new ShowPromptCoroutine(null), 3);
        finish();
    }

    /**
     * Has two paths. If the search panel is showing, the first back press only closes search and
     * restores the toolbar. Otherwise the activity leaves through exitToMain or
     * OpenOfficeCoroutine, depending on shouldGoToMain.
     */
    @Override
    public final void onBackPressed() {
        if (((EditToolBarBinding) getBinding()).panel.layoutSearch.getVisibility() == View.VISIBLE) {
            ((EditToolBarBinding) getBinding()).editToolBar.setNavigateMode(false);
            // Highlights from the search are removed from the document before the query text is
            // cleared and the panel is hidden.
            application.removeHighLight();
            ((EditToolBarBinding) getBinding()).panel.inputText.setText("");
            ((EditToolBarBinding) getBinding()).panel.layoutSearch.setVisibility(View.GONE);
            ((EditToolBarBinding) getBinding()).content.setVisibility(View.GONE);
            ((EditToolBarBinding) getBinding()).panel.btnDel.setVisibility(View.VISIBLE);
            ((EditToolBarBinding) getBinding()).panel.btnNext.setVisibility(View.VISIBLE);
            // Depends on initObservers having already loaded toolbarShowAnimation.
            ToastUtils.startAnimation(((EditToolBarBinding) getBinding()).editToolBar, this.toolbarShowAnimation);
        } else {
            // The view model's filePath is passed along here before the exit path is chosen.
            OfficeViewModel viewModel = getViewModel();
            o_2.e(CommonUtils.text(""), viewModel.filePath);

            // In the false case, launchWhenStarted runs the coroutine only while the lifecycle is
            // at least STARTED, and the ActivityAction built from this activity is handed to it.
            if (!this.shouldGoToMain) {
                ActivityAction action = new ActivityAction(this, 6);
                LifecycleUtils.lifecycleScope(this).launchWhenStarted(new OpenOfficeCoroutine(this, action, null));
            } else {
                exitToMain();
            }
        }
    }

    /**
     * Despite the name, this registers no observers; it only loads the four animations and sets up
     * their aliases.
     */
    @Override
    public final void initObservers() {
        this.toolbarShowAnimation = AnimationUtils.loadAnimation(this, R.anim.a5);
        this.toolbarHideAnimation = AnimationUtils.loadAnimation(this, R.anim.ak);
        this.panelShowAnimation = AnimationUtils.loadAnimation(this, R.anim.a3);
        this.panelHideAnimation = AnimationUtils.loadAnimation(this, R.anim.am);
        // The aliases hold references to the same Animation objects, so the two sets of names
        // always refer to the same instances.
        this.fadeOut = toolbarShowAnimation;
        this.fadeIn = toolbarHideAnimation;
        this.slideInTop = panelShowAnimation;
        this.slideOutTop = panelHideAnimation;
    }

    /**
     * The scroll bar and the five panel buttons each receive a new listener built from this
     * activity. The buttons are told apart only by the int given to OfficeClickListener, from 0
     * for back to 4 for save.
     */
    @Override
    public final void initListeners() {
        VerticalScrollBar scrollBar = (VerticalScrollBar) ((EditToolBarBinding) getBinding()).scrollBarLayout.scrollBar;
        scrollBar.setSeekbarProgressListener(new OfficeCallbackPair(this, 0));

        EditorPanelBinding panel = ((EditToolBarBinding) getBinding()).panel;
        panel.getRoot().setBackgroundResource(R.color.ak); // Background color
        panel.tvTitle.setTextAppearance(this, R.style.h6); // Text style

        AppCompatImageView backButton = panel.btnBack;
        backButton.setImageResource(R.drawable.l2); // Back button icon
        // Back, delete and next are forced visible here, but previous keeps whatever visibility
        // the layout gives it.
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new OfficeClickListener(this, 0));

        AppCompatImageView deleteButton = panel.btnDel;
        deleteButton.setImageResource(R.drawable.l1); // Delete button icon
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(new OfficeClickListener(this, 1));

        AppCompatImageView previousButton = panel.btnPrevious;
        previousButton.setImageResource(R.drawable.l4); // Previous button icon
        previousButton.setOnClickListener(new OfficeClickListener(this, 2));

        AppCompatImageView nextButton = panel.btnNext;
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setImageResource(R.drawable.l3); // Next button icon
        nextButton.setOnClickListener(new OfficeClickListener(this, 3));

        // Set up save button click listener
        OfficeClickListener saveListener = new OfficeClickListener(this, 4);
        // The save button gets a listener but no icon or visibility change, unlike the other
        // buttons.
        panel.btnSave.setOnClickListener(saveListener);

        // Set up the search input key listener
        KeyEnterListener keyListener = new KeyEnterListener(panel, 0);
        // The key listener receives the panel binding rather than the activity, so it only works
        // on the panel's views.
        panel.inputText.setOnKeyListener(keyListener);
    }

    /**
     * Both coroutines are launched on lifecycleScope in the same way, so they are cancelled when
     * the activity is destroyed.
     */
    @Override
    public final void initData() {
        AdUtils.launch(LifecycleUtils.lifecycleScope(this), null, new LoadFileCoroutine(this, null), 3);
        AdUtils.launch(LifecycleUtils.lifecycleScope(this), null, new ToolbarVisibilityCoroutine(this, null), 3);
    }

    /**
     * The landscape flag is written to the global office config before the Application is created,
     * so the new Application can read the current orientation.
     */
    @Override
    public final void initViews() {
        // Set landscape flag
        OfficeGlobalConfigManager.getInstance().isLandscape.set(isLandscape());

        // Create the office application and configure it
        application = new Application(this, ((EditToolBarBinding) getBinding()).leftPanel);
        application.setViewBackground(ContextCompat.getColor(this, R.color.ai)); // Set background color
        application.setDrawPageNumber(false); // Disable page numbering
        application.setShowFindDlg(false); // Disable Find dialog
        application.setShowTXTEncodeDlg(false); // Disable TXT Encode dialog
        application.setTXTDefaultEncode(CommonUtils.text(""));
        application.setShowProgressBar(false); // Disable Progress bar

        // Add listener for file opening completion
        application.addOpenFileFinishListener(new OpenFinishListener(this, 26));

        // Add touch event listener
        application.addTouchEventListener(new OfficeEventListener(this));

        // Initialize ViewModel and parse intent
        OfficeViewModel viewModel = getViewModel();
        // Each extra that is absent falls back: the entry stays null, and the name and path become
        // empty strings, so the view model never holds null for them.
        Intent intent = getIntent();

        ParcelableEntry parcelableEntry = intent.getParcelableExtra(CommonUtils.text("")); // ParcelableEntry as nullable type
        String fileName = intent.getStringExtra(CommonUtils.text(""));
        viewModel.fileName = fileName == null ? "" : fileName;
        String filePath = intent.getStringExtra(CommonUtils.text(""));
        viewModel.filePath = filePath != null ? filePath : "";
        intent.getIntExtra(CommonUtils.text(""), 3); // Get extra data

        // Launch coroutine if an entry was passed
        if (parcelableEntry != null) {
            // Runs in viewModelScope, so it is tied to the view model rather than to this activity
            // instance; the entry is then stored in reloadState.
            AdUtils.launch(CommonUtils.viewModelScope(viewModel), null, new RefreshToolbarCoroutine(parcelableEntry, null), 3);
            viewModel.reloadState.setValue(parcelableEntry);
        }

        // Log an event when the file lies inside the app's files directory
        OfficeViewModel viewModel2 = getViewModel();
        // The value is read back from reloadState rather than from the local entry, so a value the
        // view model already held also triggers the check below.
        ParcelableEntry parcelableEntryValue = (ParcelableEntry) viewModel2.reloadState.getValue();
        if (parcelableEntryValue != null) {
            FileTypes fileTypes = FileTypes.INSTANCE;
            ZoneApp.contextHolder.getClass();
            Context context = AppContext.get(); // Get the application context
            // Here the entry's message field is used as the file location for the prefix test.
            String path = parcelableEntryValue.message;

            fileTypes.getClass();
            // The comparison is a case-sensitive prefix match (ignoreCase false) against a path
            // under the app's files directory, so a path that differs only in letter case does not
            // match.
            if (StringUtils.startsWith(path, new File(context.getFilesDir(), CommonUtils.text("")).getPath(), false)) {
                String eventName = CommonUtils.text("");
                ExtraPair[] extras = new ExtraPair[1];
                String extraKey = CommonUtils.text("");
                String filePath1 = viewModel2.filePath;
                extras[0] = new ExtraPair(extraKey, filePath1);
                // The single extra pairs its key with the view model's filePath, which comes from
                // the intent, not with the entry's message.
                EventLogger.log(eventName, null, CollectionsUtil.mapOf(extras), 10);
            }
        }

        // Called after fileName and filePath are filled, so the view model already holds both.
        getViewModel().onFileOpened(CommonUtils.text(""));

        // Listen for edit toolbar actions
        EditToolBarBinding binding = (EditToolBarBinding) getBinding();
        // A separate OfficeCallbackPair instance from the scroll bar's, even though it is built
        // with the same arguments.
        OfficeCallbackPair toolbarListener = new OfficeCallbackPair(this, 0);
        binding.editToolBar.setListener(toolbarListener);

        // The request takes the view model's hint and emptyParams(), and its result is delivered
        // to an OfficeLoadListener built from this activity.
        AdManager.requestAd(AdManager.sharedInstance, this, getViewModel().hint, new OfficeLoadListener(this, 0), getViewModel().emptyParams(), 16);
    }

    /**
     * After the superclass handles the change, OfficeViewTask is posted on the binding's root view
     * with a 150 ms delay, so it runs on the main thread after the current configuration handling
     * has returned.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig); // Call to the super class method

        EditToolBarBinding binding = (EditToolBarBinding) getBinding();
        Runnable task = new OfficeViewTask(this, 0);
        binding.main.postDelayed(task, 150L);
    }

    @Override
    public final void onDestroy() {
        // The Application is disposed before super.onDestroy, while the activity it was created
        // with is still valid.
        application.dispose();
        super.onDestroy();
    }
}
