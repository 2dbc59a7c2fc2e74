/*
 * Activity that shows a MuPDF document in a PdfViewer, with a page list, a toolbar, a search bar
 * and a vertical page scrollbar. The base activity's overridden hooks divide the setup.
 * createBinding inflates and checks the layout, initData and initViews start the state coroutines
 * and copy the intent extras into the shared PdfViewModel, and initListeners and initObservers
 * load the animations and wire the toolbar. The view model is reached lazily through getViewModel
 * and holds the job, path and open mode. Back navigation, permission checks and the processing
 * screen all read those values. onStop writes the current page to the recent-file record, and
 * onDestroy frees native pages and bitmaps before calling super.
 */
package com.tallator.zone.ui.pdf;

import app.actions.LambdaAction;
import app.ads.AdManager;
import analytics.EventLogger;
import utils.ToastUtils;
import appcontext.AppContext;
import async.AdUtils;
import app.document2.BaseActivity;
import app.reader.binding.PdfViewerBinding;
import app.reader.binding.ScrollBarBinding;
import app.reader.binding.ViewerToolsBinding;
import callback.Callback;
import app.common.AdCallback;
import collections.CollectionsUtil;
import app.dialog.AnimationFragment;
import app.dialog.OptionsDialog2;
import app.document.PageThumbAdapter;
import app.document.PageViewHolder;
import events.AdEventType;
import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import guide.Guide;
import guide.GuideBuildException;
import guide.GuideConfig;
import guidesetup.GuideBuilder;
import app.host.KeyEnterListener;
import app.host.OfficeCallbackPair;
import androidx.viewbinding.ViewBinding;
import app.main.MainNavigationDelegate;
import lang.ExtraPair;
import app.prefs.flow.ActivityStack;
import pages.PageCache;
import pages.PageView;
import app.pdf.MuPdfCore;
import app.popup.layouts.DismissPopupLayout;
import app.popup.layouts.MessagePopupLayout;
import app.popup.layouts.SimplePopupLayout;
import app.pdf.actions.CollectErrorState;
import app.pdf.actions.CollectLoadingState;
import app.pdf.actions.DelayedDismissCoroutine;
import app.pdf.actions.LoadCallback;
import app.pdf.actions.LoadDocumentContent;
import app.pdf.actions.LoadDocumentLambda;
import app.pdf.actions.MenuDismissListener;
import app.pdf.actions.PasswordPrompt;
import app.pdf.actions.PdfViewModel;
import app.pdf.actions.ToolbarStateListener;
import app.pdf.actions.ReaderClickListener;
import app.pdf.actions.ReaderCommand;
import app.pdf.actions.ReaderStateCallback;
import app.pdf.actions.RecentFileSaver;
import app.pdf.actions.ShowConfirmLambda;
import app.pdf.actions.ShowDialogLambda;
import app.pdf.actions.ToolbarActionListener;
import app.pdf.actions.ViewerRefresh;
import filemeta.FileMetaRecord;
import reflect.EventSchemaLog;
import rendering.RenderTask;
import kotlinx.coroutines.Job;
import views.ViewFinder;
import coroutines.Dispatchers;
import iterators.ArrayIterators;
import search.SearchResult;
import text.StringUtils;
import app.util.AppUtils;
import app.pdf.view.PageNavigator;
import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.Page;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.processing.ProcessingAct;
import com.tallator.zone.views.bar.edit.EditToolBar;
import com.tallator.zone.views.bar.scroll.VerticalScrollBar;
import com.tallator.zone.views.viewer.PdfViewer;

import java.io.File;

public final class PDFFFileReaderAct extends BaseActivity {


    /**
     * Show and hide animations for the side panels and the start icon. All six are null until
     * initListeners loads them, and animateControls, fadeControls and onBackPressed pass them
     * straight to ToastUtils.
     */
    public Animation slideInAnim;
    public Animation fadeInAnim;
    public Animation slideOutAnim;
    public Animation fadeOutAnim;
    public Animation bottomShowAnim;
    public Animation bottomHideAnim;
    public static final int UNSET_INDEX = 0;
    public SearchResult searchResult;

    /**
     * Nothing is created at construction. The store, factory and extras producers are used on the
     * first getValue, and every later getViewModel call returns that same PdfViewModel, so state
     * written in initViews is what the later handlers read.
     */
    public final ViewModelLazy viewModel;

    /**
     * Holds the dialog shown by checkPermissionThen when z is false; each such call replaces the
     * previous reference.
     */
    public AnimationFragment confirmDialog;

    /**
     * Guide built by loadThumbnail; logEvent dismisses it when non-null, so it has to be stored
     * before the guide is shown.
     */
    public Guide popupHelper;

    /**
     * Thumbnail adapter that may be null; onConfigurationChanged and onDestroy check it before
     * passing the orientation or releasing its renderer.
     */
    public PageThumbAdapter contentFragment;

    /**
     * Delayed-dismiss coroutine from checkPermissionThen; the previous job is cancelled before a
     * new one is stored, so only the latest is tracked here.
     */
    public Job loadJob;

    /**
     * When true, onBackPressed skips the ReaderStateCallback path and goes straight to exitToMain.
     */
    public boolean exiting;

    // read by the page list's layout manager to allow or block vertical scrolling
    public boolean scrollEnabled;

    public final ToolbarStateListener backCallback;


    /**
     * Runs before any lifecycle hook, so the lazy view model and the scroll flag are ready when
     * the base activity starts calling the overrides.
     */
    public PDFFFileReaderAct() {

        viewModel = new ViewModelLazy(
                EventSchemaLog.classOf((PdfViewModel.class)),
                new ActivityViewModelStoreSupplier(this, 15),
                new ActivityViewModelStoreSupplier(this, 14),
                new CreationExtrasSupplier(this, 7)
        );
        // Starts true, so the page list's layout manager allows horizontal scrolling until
        // something clears the flag.
        scrollEnabled = true;
        backCallback = new ToolbarStateListener(this);
    }


    @Override
    public final void initData() {
        // Three coroutines are launched one after another, each given this activity:
        // CollectLoadingState, CollectErrorState and PasswordPrompt. None of the launches waits
        // for another.
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new CollectLoadingState(this, null), 3);

        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new CollectErrorState(this, null), 3);

        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new PasswordPrompt(this, null), 3);
    }

    @Override
    public final void initViews() {
        // A missing EXTRA_FROM becomes an empty path. A missing EXTRA_JOB_FLAG gives openMode 3,
        // which is neither 4 nor 5, so checkPermissionThen and onBackPressed treat it as a normal
        // open.
        PdfViewModel pdfViewModel = getViewModel();
        Intent intent = getIntent();
        String fileKey = PdfViewModel.EXTRA_PDF_FILE;
        ParcelableEntry parcelableExtra = (ParcelableEntry) intent.getParcelableExtra(fileKey);
        String stringExtra = intent.getStringExtra(PdfViewModel.EXTRA_FROM);
        pdfViewModel.currentPath = stringExtra == null ? "" : stringExtra;
        pdfViewModel.openMode = intent.getIntExtra(PdfViewModel.EXTRA_JOB_FLAG, 3);
        // Loading on the view model's scope starts only when a file entry was passed. A launch
        // that carries only a URI sets hasPendingJob and progressState in the block below.
        if (parcelableExtra != null) {
            AdUtils.launch(c_2.G(pdfViewModel), null, new LoadDocumentLambda(parcelableExtra, null), 3);
        }
        // sourceLabel has to be set here, because the ad request at the end of this method reads
        // it.
        pdfViewModel.sourceLabel = c_2.r(pdfViewModel.isPrintMode() ? "" : "");
        PdfViewModel pdfViewModel2 = getViewModel();
        pdfViewModel2.trackEventWithPath(c_2.r(pdfViewModel2.isPrintMode() ? "" : ""));

        // This block reads the same extras a second time. A file entry goes into jobState;
        // otherwise a non-empty EXTRA_PDF_URI string sets hasPendingJob and is pushed into
        // progressState. When neither extra is present, this block changes nothing.
        PdfViewModel pdfViewModel4 = getViewModel();
        Intent intent2 = getIntent();
        PdfViewModel pdfViewModel5 = pdfViewModel4;
        Object parcelableExtra2 = (ParcelableEntry) intent2.getParcelableExtra(fileKey);
        if (parcelableExtra2 != null) {
            pdfViewModel5.jobState.setValue(parcelableExtra2);
        } else {
            String stringExtra2 = intent2.getStringExtra(PdfViewModel.EXTRA_PDF_URI);
            parcelableExtra2 = stringExtra2;
            if (!TextUtils.isEmpty(stringExtra2)) {
                pdfViewModel5.hasPendingJob = true;
                pdfViewModel5.progressState.setValue(parcelableExtra2);
            }
        }

        // When the current job's message path starts with a path built under the app's private
        // files directory, an analytics event is logged that carries the view model's sourceName.
        // Nothing is logged when there is no current job.
        PdfViewModel pdfViewModel6 = getViewModel();
        ParcelableEntry entry = pdfViewModel6.getCurrentJob();
        if (entry != null) {
            FileTypes fileTypes = FileTypes.INSTANCE;
            ZoneApp.contextHolder.getClass();
            Context context = AppContext.get();
            String str = entry.message;
            fileTypes.getClass();
            if (StringUtils.startsWith(str, new File(context.getFilesDir(), c_2.r("")).getPath(), false)) {
                EventLogger.log(c_2.r(""), null, CollectionsUtil.toMap(new ExtraPair[]{new ExtraPair(c_2.r(""), pdfViewModel6.sourceName)}), 10);
            }
        }
        // An ad request is made on every initViews call, with a LoadCallback built with 0 and the
        // view model's default parameters.
        AdManager adManager = AdManager.sharedInstance;
        AdManager.requestAd(adManager, this, getViewModel().sourceLabel, new LoadCallback(this, 0), getViewModel().buildDefaultParams(), 16);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the adapter's landscape flag depends on the orientation. The viewer reset below
        // runs on every configuration change, including ones that keep the orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PageThumbAdapter fragment = contentFragment;
            if (fragment != null) {
                fragment.setLandscape(true);
            }
        } else {
            PageThumbAdapter fragment2 = contentFragment;
            if (fragment2 != null) {
                fragment2.setLandscape(false);
            }
        }
        ((PdfViewerBinding) getBinding()).pdfViewer.resetReader();
    }

    @Override
    public final ViewBinding createBinding() {
        // Views are looked up one at a time. i holds the id of the top-level view being checked
        // and i2 the id of the tool-panel view being checked, so when a lookup returns null the
        // exception names that exact resource.
        View inflate = getLayoutInflater().inflate(R.layout.a6, null, false);
        int i = R.id.c1;
        EditToolBar editToolBar = (EditToolBar) ViewFinder.findChildViewById(R.id.c1, inflate);
        if (editToolBar != null) {
            i = R.id.cp;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.cp, inflate);
            if (appCompatImageView != null) {
                i = R.id.e3;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.e3, inflate);
                if (constraintLayout != null) {
                    i = R.id.i_;
                    // Some ids are only checked for presence and are not kept in the binding, but
                    // removing those views from the layout still makes this method throw.
                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.i_, inflate) != null) {
                        i = R.id.ir;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ir, inflate);
                        if (appCompatImageView3 != null) {
                            i = R.id.jr;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.jr, inflate);
                            if (linearLayout != null) {
                                i = R.id.k0;
                                View scrollBarView = ViewFinder.findChildViewById(R.id.k0, inflate);
                                if (scrollBarView != null) {
                                    // The scrollbar container is wrapped in its own
                                    // ScrollBarBinding before the tool panel is examined.
                                    ScrollBarBinding bind = ScrollBarBinding.bind(scrollBarView);
                                    i = R.id.k1;
                                    View toolContentView = ViewFinder.findChildViewById(R.id.k1, inflate);
                                    if (toolContentView != null) {
                                        // Lookups now search inside toolContentView and track i2.
                                        // A missing tool view is reported by the throw after the
                                        // inner chain, which resolves the name with the tool
                                        // panel's resources.
                                        int i2 = R.id.cd;
                                        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.cd, toolContentView);
                                        if (appCompatButton != null) {
                                            i2 = R.id.d2;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.d2, toolContentView);
                                            if (appCompatImageView4 != null) {
                                                i2 = R.id.d7;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.d7, toolContentView);
                                                if (appCompatImageView5 != null) {
                                                    i2 = R.id.dt;
                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.dt, toolContentView) != null) {
                                                        i2 = R.id.dx;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.dx, toolContentView);
                                                        if (constraintLayout3 != null) {
                                                            i2 = R.id.e5;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.e5, toolContentView);
                                                            if (constraintLayout4 != null) {
                                                                i2 = R.id.g6;
                                                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findChildViewById(R.id.g6, toolContentView);
                                                                if (appCompatEditText != null) {
                                                                    i2 = R.id.ia;
                                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ia, toolContentView);
                                                                    if (appCompatImageView6 != null) {
                                                                        i2 = R.id.ig;
                                                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ig, toolContentView);
                                                                        if (appCompatImageView7 != null) {
                                                                            i2 = R.id.iz;
                                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iz, toolContentView);
                                                                            if (appCompatImageView8 != null) {
                                                                                i2 = R.id.j0;
                                                                                AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j0, toolContentView);
                                                                                if (appCompatImageView9 != null) {
                                                                                    i2 = R.id.j1;
                                                                                    AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j1, toolContentView);
                                                                                    if (appCompatImageView10 != null) {
                                                                                        i2 = R.id.j2;
                                                                                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.j2, toolContentView) != null) {
                                                                                            i2 = R.id.t5;
                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.t5, toolContentView);
                                                                                            if (appCompatTextView != null) {
                                                                                                // Built only after all fourteen tool-panel lookups
                                                                                                // succeed. It takes the panel root plus twelve
                                                                                                // children; the two ids checked only for presence
                                                                                                // are left out.
                                                                                                ViewerToolsBinding toolContentBinding = new ViewerToolsBinding((ConstraintLayout) toolContentView, appCompatButton, appCompatImageView4, appCompatImageView5, constraintLayout3, constraintLayout4, appCompatEditText, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatTextView);
                                                                                                i = R.id.kg;
                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.kg, inflate);
                                                                                                if (linearLayout2 != null) {
                                                                                                    i = R.id.kj;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.kj, inflate);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        i = R.id.nx;
                                                                                                        PdfViewer pdfViewer = (PdfViewer) ViewFinder.findChildViewById(R.id.nx, inflate);
                                                                                                        if (pdfViewer != null) {
                                                                                                            i = R.id.ot;
                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.ot, inflate);
                                                                                                            if (recyclerView != null) {
                                                                                                                i = R.id.s_;
                                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.s_, inflate) != null) {
                                                                                                                    i = R.id.so;
                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.so, inflate);
                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                        // Root plus twelve views, with the scrollbar and
                                                                                                                        // tool panel passed as their own bindings; the ids
                                                                                                                        // checked only for presence are not passed in.
                                                                                                                        return new PdfViewerBinding((ConstraintLayout) inflate, editToolBar, appCompatImageView, constraintLayout, appCompatImageView3, linearLayout, bind, toolContentBinding, linearLayout2, linearLayout3, pdfViewer, recyclerView, appCompatTextView3);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when a top-level view that comes after the
                                                                                                // tool panel is missing; i names it.
                                                                                                throw new NullPointerException(c_2.r("").concat(inflate.getResources().getResourceName(i)));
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
                                                }
                                            }
                                        }
                                        // Reached when a tool-panel child is missing; i2 names it.
                                        throw new NullPointerException(c_2.r("").concat(toolContentView.getResources().getResourceName(i2)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level view before or including the tool panel is missing.
        throw new NullPointerException(c_2.r("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        // loadAnimation returns a new Animation instance on each call, so calling this method
        // again replaces all six fields with fresh objects.
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.a5);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.ak);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.a3);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.am);
        bottomShowAnim = AnimationUtils.loadAnimation(this, R.anim.a4);
        bottomHideAnim = AnimationUtils.loadAnimation(this, R.anim.al);
    }

    @Override
    public final void onStop() {
        super.onStop();
        PdfViewModel pdfViewModel = getViewModel();
        // Nothing is saved when there is no current job or the job has no meta record. Otherwise
        // the viewer's current page is written into the record's pageCount field, and the record
        // is then handed to RecentFileSaver.
        ParcelableEntry entry = pdfViewModel.getCurrentJob();
        if (entry != null) {
            FileMetaRecord file = entry.meta;
            if (file != null) {
                file.pageCount = ((PdfViewerBinding) getBinding()).pdfViewer.getCurrentPage();
                AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new RecentFileSaver(file, null), 3);
            }
        }
    }

    @Override
    public final void initObservers() {
        // The tool panel binding is read once for its wiring; the remaining views below come
        // straight from the binding.
        ViewerToolsBinding toolContent = ((PdfViewerBinding) getBinding()).toolContent;

        // Giving the panel root a click listener makes it clickable, so taps on empty panel space
        // are consumed by it instead of reaching views underneath.
        toolContent.root.setOnClickListener(new ReaderClickListener(0));

        toolContent.root.setBackgroundResource(R.color.ak);

        toolContent.mainActionIcon.setImageResource(R.drawable.l1);
        toolContent.mainActionIcon.setVisibility(View.VISIBLE);
        // The index passed to ToolbarActionListener (0 through 8 in this method) is the only thing
        // that differs between these listeners. It selects the behaviour, so each index must stay
        // paired with its view.
        toolContent.mainActionIcon.setOnClickListener(new ToolbarActionListener(this, 0));

        toolContent.extraActionIcon.setImageResource(R.drawable.l4);
        toolContent.extraActionIcon.setVisibility(View.VISIBLE);
        toolContent.extraActionIcon.setOnClickListener(new ToolbarActionListener(this, 1));

        toolContent.sideActionIcon.setImageResource(R.drawable.l2);
        toolContent.sideActionIcon.setVisibility(View.VISIBLE);
        toolContent.sideActionIcon.setOnClickListener(new ToolbarActionListener(this, 2));

        toolContent.menuActionIcon.setVisibility(View.VISIBLE);
        toolContent.menuActionIcon.setImageResource(R.drawable.l3);
        toolContent.menuActionIcon.setOnClickListener(new ToolbarActionListener(this, 3));

        toolContent.actionButton.setText(R.string.kp);
        toolContent.actionButton.setOnClickListener(new ToolbarActionListener(this, 4));

        toolContent.searchActionIcon.setOnClickListener(new ToolbarActionListener(this, 5));

        // Key presses in the search field go to KeyEnterListener, which receives the whole tool
        // panel binding.
        toolContent.searchInput.setOnKeyListener(new KeyEnterListener(toolContent, 1));

        ((PdfViewerBinding) getBinding()).toolBar.setListener(new OfficeCallbackPair(this, 1));

        ((VerticalScrollBar) ((PdfViewerBinding) getBinding()).panelContent.contentView).setSeekbarProgressListener(new OfficeCallbackPair(this, 1));

        ((PdfViewerBinding) getBinding()).iconStart.setOnClickListener(new ToolbarActionListener(this, 6));

        ((PdfViewerBinding) getBinding()).toolContent.trailingIcon.setOnClickListener(new ToolbarActionListener(this, 7));

        ((PdfViewerBinding) getBinding()).toolContent.leadingIcon.setOnClickListener(new ToolbarActionListener(this, 8));
    }

    public final PdfViewModel getViewModel() {
        // The cast is needed because the ViewModelLazy field is untyped. The first call creates
        // the view model.
        return (PdfViewModel) viewModel.getValue();
    }

    public final void exitToMain() {
        // MainAct is started only when the activity stack has no main activity, so no second one
        // is started when one exists. In both cases the confirm coroutine is then launched and
        // this activity finishes.
        if (!ActivityStack.shared.containsMainActivity()) {
            getViewModel();
            AppUtils.startActivitySafely(
                    AppUtils.setComponentClass(
                            new Intent(),
                            MainAct.class),
                    this,
                    false);
        }
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ShowConfirmLambda(null), 3);
        finish();
    }

    /**
     * Shows both side panels, and shows the start icon only when z is true. The right panel uses
     * slideInAnim and the left panel uses slideOutAnim.
     */
    public final void animateControls(boolean z) {
        if (z) {
            ToastUtils.show(((PdfViewerBinding) getBinding()).iconStart, bottomShowAnim);
        }
        ToastUtils.show(((PdfViewerBinding) getBinding()).rightPanel, slideInAnim);
        ToastUtils.show(((PdfViewerBinding) getBinding()).leftPanel, slideOutAnim);
    }

    /**
     * Hides both side panels. The start icon is hidden only when z is true and no job is pending,
     * so a pending job keeps it on screen.
     */
    public final void fadeControls(boolean z) {
        ToastUtils.hide(((PdfViewerBinding) getBinding()).rightPanel, fadeInAnim);
        ToastUtils.hide(((PdfViewerBinding) getBinding()).leftPanel, fadeOutAnim);
        if (z && !getViewModel().hasPendingJob) {
            ToastUtils.hide(((PdfViewerBinding) getBinding()).iconStart, bottomHideAnim);
        }
    }

    /**
     * Returns the binding cast to PdfViewerBinding, for callers that hold only the activity
     * reference.
     */
    public static final PdfViewerBinding bindingOf(PDFFFileReaderAct readerAct) {
        return (PdfViewerBinding) readerAct.getBinding();
    }

    public static final void openDocument(
            PDFFFileReaderAct readerAct,
            ParcelableEntry entry,
            Uri uri,
            String str
    ) {
        readerAct.getClass();
        if (entry == null && uri == null) {
            c_2.r("");
            c_2.r("");
        }

        // str, or an empty string when it is null, is recorded as the current job's extra before
        // the load starts. With no current job, nothing is recorded.
        ParcelableEntry jobContent = readerAct.getViewModel().getCurrentJob();
        if (jobContent != null) {
            jobContent.extra = str == null ? "" : str;
        }
        // LoadDocumentContent receives both entry and uri, and either one may be null.
        AdUtils.launch(com.bumptech.glide.e_2.m(readerAct), null, new LoadDocumentContent(entry, readerAct, str, uri, null), 3);
    }

    public static final void updatePageIndicator(PDFFFileReaderAct readerAct, int i, int i2) {
        readerAct.getClass();
        // 0 is VISIBLE and 8 is GONE. For a one-page document the title, end icon and scrollbar
        // panel are hidden; from two pages up they show. Pages are 1-based and the seekbar is
        // 0-based, so page 3 of 10 gives max 9, progress 2 and a title formatted with 3 and 10.
        int i3 = i2 >= 2 ? 0 : 8;
        ((PdfViewerBinding) readerAct.getBinding()).titleText.setVisibility(i3);
        ((PdfViewerBinding) readerAct.getBinding()).iconEnd.setVisibility(i3);
        ((VerticalScrollBar) ((PdfViewerBinding) readerAct.getBinding()).panelContent.contentView).setSeekbarMax(i2 - 1);
        ((LinearLayout) ((PdfViewerBinding) readerAct.getBinding()).panelContent.rootView).setVisibility(i3);
        ((VerticalScrollBar) ((PdfViewerBinding) readerAct.getBinding()).panelContent.contentView).setProgress(i - 1);
        ((PdfViewerBinding) readerAct.getBinding()).titleText.setText(
                readerAct.getString(R.string.ix, Integer.valueOf(i), Integer.valueOf(i2))
        );
    }

    public static final void loadThumbnail(
            PDFFFileReaderAct readerAct,
            boolean z
    ) {
        readerAct.getClass();
        try {
            // Builds a guide around the start icon and shows it. Each config change is preceded by
            // a created check that throws GuideBuildException, so the builder refuses settings
            // once it is marked created, and every setting has to come before build.
            GuideBuilder guideBuilder = new GuideBuilder();

            AppCompatImageView iconStart = ((PdfViewerBinding) readerAct.getBinding()).iconStart;


            if (guideBuilder.created) {
                throw new GuideBuildException("");
            }
            ((GuideConfig) guideBuilder.config).targetView = iconStart;


            if (guideBuilder.created) {
                throw new GuideBuildException("");
            }
            ((GuideConfig) guideBuilder.config).alpha = 150;
            ((GuideConfig) guideBuilder.config).overlayTarget = false;


            if (guideBuilder.created) {
                throw new GuideBuildException("");
            }
            ((GuideConfig) guideBuilder.config).highlightStyle = 1;


            if (guideBuilder.created) {
                throw new GuideBuildException("");
            }
            ((GuideConfig) guideBuilder.config).outsideTouchable = false;

            // Components are added in this order: a plain layout, a message with the R.string.f3
            // text whose action is ReaderCommand 0, and a dismiss layout tied to ReaderCommand 1.
            guideBuilder.addComponent(new SimplePopupLayout());

            String string = readerAct.getString(R.string.f3);
            guideBuilder.addComponent(new MessagePopupLayout(string, new ReaderCommand(readerAct, 0)));

            guideBuilder.addComponent(new DismissPopupLayout(new ReaderCommand(readerAct, 1)));

            // z is not used in this method; it is handed to the listener that runs when the guide
            // is dismissed.
            MenuDismissListener menuDismissListener = new MenuDismissListener(readerAct, z);
            if (guideBuilder.created) {
                throw new GuideBuildException("");
            }
            guideBuilder.callback = menuDismissListener;

            Guide guide = guideBuilder.build();
            // Stored before show so that logEvent can dismiss this guide later.
            readerAct.popupHelper = guide;
            guide.show(readerAct);
        } catch (Exception exception) {
            c_2.r("");
            c_2.r("");
            exception.getMessage();
        }
    }

    public static final void checkPermissionThen(
            PDFFFileReaderAct readerAct,
            boolean z,
            Function0 action
    ) {
        // action runs at once in print mode or when openMode is 4 or 5. Otherwise an ad is
        // requested. When z is false, a confirm dialog is shown first, its onShow hands action to
        // LambdaAction, the dismiss job is restarted and LoadCallback 1 receives the ad. When z is
        // true, MainNavigationDelegate receives it.
        if (!readerAct.getViewModel().isPrintMode()) {
            int openMode = readerAct.getViewModel().openMode;
            if (!(openMode == 4 || openMode == 5)) {
                AdCallback callback;
                AdManager adManager;
                String label;
                if (!z) {
                    AnimationFragment confirmDialog = new AnimationFragment();
                    confirmDialog.onShow = new LambdaAction(5, readerAct, action);
                    confirmDialog.showWithTag(
                            readerAct.u(),
                            c_2.r("")
                    );
                    readerAct.confirmDialog = confirmDialog;

                    // The previous job is cancelled before a new one is launched, so repeated
                    // calls leave only one delayed-dismiss coroutine tracked in loadJob.
                    Job documentHolder = readerAct.loadJob;
                    if (documentHolder != null) {
                        Callback.cancelJob(documentHolder);
                    }
                    readerAct.loadJob = AdUtils.launch(com.bumptech.glide.e_2.m(readerAct), null, new DelayedDismissCoroutine(readerAct, null), 3);
                    callback = new LoadCallback(readerAct, 1);
                    adManager = AdManager.sharedInstance;
                    label = c_2.r("");
                } else {
                    adManager = AdManager.sharedInstance;
                    label = c_2.r("");
                    callback = new MainNavigationDelegate();
                }
                AdManager.requestAd(adManager, readerAct, label, callback, readerAct.getViewModel().buildPathParams(), 16);
                // Returning here means action is not invoked directly on this path.
                return;
            }
        }
        action.invoke();
    }


    public final void launchCoroutine(Function1 pair) {
        // The dialog coroutine is queued through launchWhenStarted, so it runs only while the
        // lifecycle is at least STARTED.
        com.bumptech.glide.e_2.m(this).launchWhenStarted(new ShowDialogLambda(this, pair, null));
    }

    /**
     * Logs an ACTION event carrying key, then simulates a tap on the start icon, and finally
     * closes the guide if one was built.
     */
    public final void logEvent(String key) {
        String eventName = c_2.r("");
        AdEventType adEventType = AdEventType.ACTION;
        String paramKey = c_2.r("");
        ExtraPair[] pairArr = {new ExtraPair(paramKey, key)};
        EventLogger.log(eventName, adEventType, CollectionsUtil.toMap(pairArr), 8);
        ((PdfViewerBinding) getBinding()).iconStart.performClick();

        Guide guide = popupHelper;
        if (guide != null) {
            guide.dismiss();
        }
    }

    public final void openProcessing() {
        PdfViewModel pdfViewModel = getViewModel();
        pdfViewModel.trackEventWithPath(c_2.r(""));

        // The RenderTask is launched with false on the background dispatcher and is not awaited.
        // Editing stops and ProcessingAct starts while the render may still be running.
        PdfViewer pdfViewer = ((PdfViewerBinding) getBinding()).pdfViewer;
        pdfViewer.getClass();
        AdUtils.launch(ArrayIterators.create(Dispatchers.background), null, new RenderTask(pdfViewer, false, null), 3);

        ((PdfViewerBinding) getBinding()).toolBar.stopEditing();
        PdfViewModel pdfViewModel2 = getViewModel();

        Intent intent = AppUtils.newIntentForClass(ProcessingAct.class);


        ExtraPair[] pairArr = {new ExtraPair(PdfViewModel.EXTRA_FROM, pdfViewModel2.currentPath)};
        AppUtils.putExtras(intent, pairArr);

        // Print mode passes job flag 2, otherwise 3; 3 is also the default that initViews uses
        // when the flag is missing.
        Integer jobFlag = pdfViewModel2.isPrintMode() ? 2 : 3;
        ExtraPair[] pairArr2 = {new ExtraPair(PdfViewModel.EXTRA_JOB_FLAG, jobFlag)};
        AppUtils.putExtras(intent, pairArr2);

        Intent intent3 = intent;
        AppUtils.startActivitySafely(intent3, this, false);
    }

    @Override
    public final void onBackPressed() {

        // Back presses are ignored entirely while shouldLoadPages is true.
        if (getViewModel().shouldLoadPages) {
            return;
        }


        // 0 is View.VISIBLE. An open search bar is closed first: the query is cleared, the results
        // layout is hidden, the main and menu icons return, navigate mode ends and the viewer
        // redraws without search boxes. The start icon hides unless a job is pending.
        if (((PdfViewerBinding) getBinding()).toolContent.searchBar.getVisibility() == 0) {
            ((PdfViewerBinding) getBinding()).toolContent.searchInput.setText("");
            ((PdfViewerBinding) getBinding()).toolContent.searchBar.setVisibility(View.GONE);
            ((PdfViewerBinding) getBinding()).contentLayout.setVisibility(View.GONE);
            ((PdfViewerBinding) getBinding()).toolContent.mainActionIcon.setVisibility(View.VISIBLE);
            ((PdfViewerBinding) getBinding()).toolContent.menuActionIcon.setVisibility(View.VISIBLE);
            ((PdfViewerBinding) getBinding()).toolBar.setNavigateMode(false);
            ((PdfViewerBinding) getBinding()).pdfViewer.setPdfSearchResult(null);
            ((PdfViewerBinding) getBinding()).pdfViewer.refreshSearchBoxes();

            if (!getViewModel().hasPendingJob) {
                ToastUtils.hide(((PdfViewerBinding) getBinding()).iconStart, bottomHideAnim);
            }

        } else if (!((PdfViewerBinding) getBinding()).toolBar.editMode) {

            // Outside edit mode, a normal open (not print mode, not exiting, openMode neither 4
            // nor 5) hands off to ReaderStateCallback through launchCoroutine and does not exit
            // here. Every other case tracks the source URI and calls exitToMain.
            if (!getViewModel().isPrintMode() && !exiting) {
                int openMode = getViewModel().openMode;
                if (!(openMode == 4 || openMode == 5)) {
                    getViewModel().trackSourceUri();
                    launchCoroutine(new ReaderStateCallback(this, 0));
                    return;
                }
            }
            getViewModel().trackSourceUri();
            exitToMain();

        } else {
            // In edit mode, a document with no unsaved changes just stops editing and refreshes
            // the viewer. A missing core or document counts as no changes.
            MuPdfCore muPdfCore = ((PdfViewerBinding) getBinding()).pdfViewer.core;

            boolean hasUnsavedChanges = false;
            if (muPdfCore != null) {
                PDFDocument pDFDocument = muPdfCore.document;
                if (pDFDocument != null) {
                    hasUnsavedChanges = pDFDocument.hasUnsavedChanges();
                }
            }
            if (!hasUnsavedChanges) {
                ((PdfViewerBinding) getBinding()).toolBar.stopEditing();
                AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ViewerRefresh(this, null), 3);

            } else {

                // hasUnsavedChanges is reused to hold whether the page currently shown is
                // modified. Only that case prompts, so edits made only on other pages end editing
                // without a dialog.
                PdfViewer pdfViewer = ((PdfViewerBinding) getBinding()).pdfViewer;
                MuPdfCore muPdfCore2 = pdfViewer.core;
                if (muPdfCore2 != null) {
                    hasUnsavedChanges = muPdfCore2.isPageModified(pdfViewer.getCurrentPage());
                } else {
                    hasUnsavedChanges = false;
                }

                if (hasUnsavedChanges) {

                    // The confirm action receives the dialog itself, and dismissing it runs
                    // ReaderCommand 2. The back press ends here without exiting.
                    OptionsDialog2 optionsDialog2 = new OptionsDialog2();
                    optionsDialog2.onConfirm = new LambdaAction(4, this, optionsDialog2);
                    optionsDialog2.onDismiss = new ReaderCommand(this, 2);
                    optionsDialog2.showIn(u());
                    return;
                }
                ((PdfViewerBinding) getBinding()).toolBar.stopEditing();
                AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ViewerRefresh(this, null), 3);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Everything is released while the binding is still read here, in this order: viewer page
        // views, the page cache, both MuPDF cores, then attached and pooled page-list holders.
        // super.onDestroy runs only at the end.
        PdfViewer pdfViewer = ((PdfViewerBinding) getBinding()).pdfViewer;
        PageNavigator pageNavigator = pdfViewer.readerView;
        if (pageNavigator != null) {
            // Each page view's render scope is cancelled, then its bitmaps are recycled. Base and
            // overlay bitmaps are recycled without a null check, while full and detail bitmaps may
            // be null.
            for (int i = 0; i < pageNavigator.childViews.size(); i++) {
                PageView pageView = (PageView) ((View) pageNavigator.childViews.valueAt(i));
                ArrayIterators.cancel(pageView.renderScope);
                pageView.baseBitmap.recycle();
                pageView.overlayBitmap.recycle();
                Bitmap bitmap4 = pageView.fullBitmap;
                if (bitmap4 != null) {
                    bitmap4.recycle();
                }
                Bitmap bitmap5 = pageView.detailBitmap;
                if (bitmap5 != null) {
                    bitmap5.recycle();
                }

            }
            PageCache pageCache = pageNavigator.cache;
            Bitmap currentBitmap = pageCache.currentBitmap;
            if (currentBitmap != null) {
                currentBitmap.recycle();
            }
            // The cache fields are set to null after recycling, so nothing later picks up a
            // recycled bitmap from them.
            pageCache.currentBitmap = null;
            Bitmap nextBitmap = pageCache.nextBitmap;
            if (nextBitmap != null) {
                nextBitmap.recycle();
            }
            pageCache.nextBitmap = null;
        }
        MuPdfCore muPdfCore = pdfViewer.core;
        // For the viewer core, and again for the thumbnail adapter's own renderer, the current
        // page is destroyed before its document.
        if (muPdfCore != null) {
            Page page = muPdfCore.currentPage;
            if (page != null) {
                page.destroy();
            }
            Document document = muPdfCore.document;
            if (document != null) {
                document.destroy();
            }
        }
        PageThumbAdapter fragment = contentFragment;
        if (fragment != null) {
            MuPdfCore renderer = fragment.renderer;
            if (renderer != null) {
                Page page = renderer.currentPage;
                if (page != null) {
                    page.destroy();
                }
                Document document = renderer.document;
                if (document != null) {
                    document.destroy();
                }
            }
        }

        // For each attached holder the image is cleared before the holder's bitmap is recycled,
        // because drawing a recycled bitmap in an ImageView throws. The render scope is cancelled
        // as well.
        LayoutManager layoutManager = ((PdfViewerBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int childCount = layoutManager.getChildCount();
            for (int i4 = 0; i4 < childCount; i4++) {
                View child = layoutManager.getChildAt(i4);
                if (child != null) {
                    ViewHolder holder = ((PdfViewerBinding) getBinding()).recyclerView.getChildViewHolder(child);
                    Callback.requireNotNull(holder, c_2.r(""));
                    PageViewHolder viewHolder = (PageViewHolder) holder;
                    AppCompatImageView imageView = viewHolder.binding.pageImage;
                    imageView.setImageBitmap(null);
                    imageView.invalidate();

                    viewHolder.renderFailed = false;
                    ArrayIterators.cancel(viewHolder.scope);

                    Bitmap bitmap6 = viewHolder.bitmap;
                    if (bitmap6 != null) {
                        bitmap6.recycle();
                    }
                }
            }
        }
        // getRecycledView removes the holder it returns from the pool. The count is therefore read
        // once up front, and the loop fetches view type 0 that many times.
        int size = ((PdfViewerBinding) getBinding()).recyclerView.getRecycledViewPool().getRecycledViewCount(0);
        for (int i5 = 0; i5 < size; i5++) {
            ViewHolder holder2 = ((PdfViewerBinding) getBinding()).recyclerView.getRecycledViewPool().getRecycledView(0);
            Callback.requireNotNull(holder2, c_2.r(""));
            PageViewHolder viewHolder2 = (PageViewHolder) holder2;
            AppCompatImageView imageView2 = viewHolder2.binding.pageImage;
            imageView2.setImageBitmap(null);
            imageView2.invalidate();
            viewHolder2.renderFailed = false;
            ArrayIterators.cancel(viewHolder2.scope);
            Bitmap bitmap6 = viewHolder2.bitmap;
            if (bitmap6 != null) {
                bitmap6.recycle();
            }
        }


        super.onDestroy();
    }

    /**
     * Returns the support fragment manager; checkPermissionThen and onBackPressed pass it to the
     * dialogs they show.
     */
    public final androidx.fragment.app.FragmentManager u() {
        return getSupportFragmentManager();
    }

    /**
     * Returns the same support fragment manager as u.
     */
    public final androidx.fragment.app.FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
