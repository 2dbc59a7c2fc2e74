/*
 * Builds the split preview screen. createBinding inflates the layout and checks each required
 * child view by hand. The init overrides then set the editor bar's icons and title, attach
 * PreviewClickListener instances to the bar icons and the bottom button, copy the intent's
 * ParcelableEntry into the view model and start a PreviewLoadCoroutine through AdUtils.launch.
 * Every getViewModel call returns the same SplitPreviewViewModel, which ViewModelLazy creates on
 * first use.
 */
package com.tallator.zone.ui.split;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;

import analytics.EventLogger;

import async.AdUtils;

import app.document2.BaseActivity;

import app.reader.binding.EditorPanelBinding;
import app.reader.binding.SplitPreviewBinding;

import app.filetype.ParcelableEntry;

import app.gallery.ThumbnailAdapter;

import preview.PreviewClickListener;
import preview.PreviewLoadCoroutine;
import preview.SplitPreviewViewModel;

import reflect.EventSchemaLog;

import androidx.viewbinding.ViewBinding;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import views.ViewFinder;

/**
 * Activity that previews a document before it is split.
 */
public final class PreviewSplitAct extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public static final int initTrigger = DEFAULT_VALUE;

    public ThumbnailAdapter splitViewModelUnused;

    /**
     * Built in the constructor from a store producer, a factory producer and a creation-extras
     * producer; the view model itself is created only when getValue is first called.
     */
    public final ViewModelLazy viewModel;

    /**
     * Binds the inflated layout by hand and reports the first missing view by its resource name.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.a7, null, false);
        // id always holds the view currently being looked up, so after a failed lookup it names
        // that view; for example, if the button and recycler view are found but R.id.rn is not,
        // the exception names R.id.rn.
        int id = R.id.cv;
        AppCompatButton button = (AppCompatButton) ViewFinder.find(R.id.cv, view);
        if (button != null) {
            id = R.id.oq;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.oq, view);
            if (recyclerView != null) {
                id = R.id.rn;
                View editorView = ViewFinder.find(R.id.rn, view);
                if (editorView != null) {
                    // The editor panel is a nested layout, so it is wrapped in its own binding
                    // instead of being kept as a raw view.
                    EditorPanelBinding editorPanel = EditorPanelBinding.bind(editorView);
                    return new SplitPreviewBinding((ConstraintLayout) view, button, recyclerView, editorPanel);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package-qualified
        // name of the missing id for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("")
                .concat(resourceName));
    }

    @Override
    public final boolean isFeedbackScreen() {
        return true;
    }

    @Override
    public final void initViews() {
        final SplitPreviewViewModel vm = getViewModel();
        EventLogger.logEvent(c_2.r(""), null, null, 14);
        // The cast relies on getBinding returning the SplitPreviewBinding built by createBinding.
        final EditorPanelBinding editor = ((SplitPreviewBinding) getBinding()).editorPanel;
        editor.iconTwo.setImageResource(R.drawable.l2);
        editor.iconTwo.setVisibility(View.VISIBLE);
        // Each PreviewClickListener gets this activity and a different integer: 1 here, 2 for icon
        // six, and 0 for the bottom button in initObservers.
        editor.iconTwo.setOnClickListener(new PreviewClickListener(this, 1));
        editor.titleText.setText(R.string.lg);
        editor.iconSix.setImageResource(R.drawable.m6);
        editor.iconSix.setVisibility(View.VISIBLE);
        editor.iconSix.setOnClickListener(new PreviewClickListener(this, 2));
    }

    @Override
    public final void initObservers() {
        ((SplitPreviewBinding) getBinding()).button.setOnClickListener(new PreviewClickListener(this, 0));
    }

    @Override
    public final void initListeners() {
        SplitPreviewViewModel vm = getViewModel();
        // A missing or null extra leaves entryState as it was, so the view model is never
        // overwritten with null here.
        ParcelableEntry entry = (ParcelableEntry) getIntent().getParcelableExtra(c_2.r(""));
        if (entry != null)
            vm.entryState.setValue(entry);
    }

    @Override
    public final void initData() {
        AdUtils.launch(e_2.m(this), null, new PreviewLoadCoroutine(this, null), 3);
    }

    public final SplitPreviewViewModel getViewModel() {
        // ViewModelLazy builds the view model on the first call and returns the cached instance
        // afterwards, so initViews and initListeners work on one object.
        return (SplitPreviewViewModel) viewModel.getValue();
    }

    public PreviewSplitAct() {
        // The factory producer is passed as the third ViewModelLazy argument; the second supplies
        // the ViewModelStore and the CreationExtrasSupplier gives the creation extras.
        ActivityViewModelStoreSupplier factoryProducer = new ActivityViewModelStoreSupplier(this, 22);
        viewModel = new ViewModelLazy(EventSchemaLog.of(SplitPreviewViewModel.class),
                new ActivityViewModelStoreSupplier(this, 23), factoryProducer, new CreationExtrasSupplier(this, 11));
    }
}
