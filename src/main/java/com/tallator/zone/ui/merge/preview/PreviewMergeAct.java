/*
 * Shows the files chosen for merging as a list and asks for confirmation before the screen is
 * left. initData copies a list from the launch intent into the MergeViewModel's files, then gives
 * the adapter that same list object, so the adapter and the view model share one list. Rows get an
 * ItemTouchHelper driven by ItemTouchUtil. onBackPressed never closes the screen directly; it
 * opens a ConfirmDialogFragment, and the default back handling runs only through
 * callSuperOnBackPressed, because superOnBackPressed is private.
 */
package com.tallator.zone.ui.merge.preview;

import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import remoteconfig.ActionDispatcher;
import app.document2.BaseActivity;
import app.reader.binding.InputRowBinding;
import app.reader.binding.RecyclerPanelBinding;
import callbacks.ResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.dialog.ConfirmDialogFragment;
import app.filelist.adapter.FileListAdapter;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMappedMarker;
import app.merge.MergeViewModel;
import app.merge.PreviewMergeButtonState;
import app.merge.PreviewMergeClickListener;
import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;
import reflect.EventSchemaLog;
import touch.ItemTouchUtil;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PreviewMergeAct is the Activity that previews the files chosen for merging.
 */
public final class PreviewMergeAct extends BaseActivity {
    public static final int previewFlag = 0;
    /**
     * ViewModelLazy creates the view model on the first getValue call and caches it, so every
     * getViewModel call returns the same MergeViewModel and the same files list.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(EventSchemaLog.get(MergeViewModel.class), new ActivityViewModelStoreSupplier(this, 5), new ActivityViewModelStoreSupplier(this, 4), new CreationExtrasSupplier(this, 2));
    public final MergeViewModel getViewModel() { return (MergeViewModel) this.viewModelLazy.getValue(); }

    public final FileListAdapter adapter = new FileListAdapter();
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchUtil());
    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * activity is being constructed, before it starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 25));

    /**
     * Runs the default back handling of the given activity.
     */
    public static void callSuperOnBackPressed(PreviewMergeAct act) {
        // This static bridge is the only route to the default back behaviour, since onBackPressed
        // is overridden to show a confirmation dialog instead.
        act.superOnBackPressed();
    }

    /**
     * Inflates the RecyclerPanelBinding of this screen.
     * @return reference to the ViewBinding.
     */
    @Override public final ViewBinding createBinding() { return RecyclerPanelBinding.inflate(getLayoutInflater()); }

    /**
     * Binds document list to RecyclerView with adapter item actions.
     */
    @Override
    public final void initData() {
        final MergeViewModel mergeViewModel = getViewModel();
        final Intent intent = getIntent(); String key = "";
        final Serializable extra = intent.getSerializableExtra(c_2.r(key));
        // only a list that may be modified is accepted
        final List list_1 = extra instanceof List && (!(extra instanceof KMappedMarker) || extra instanceof KMutableList) ? (List) extra : null;
        // Clearing before addAll replaces the contents rather than appending, so calling initData
        // again with the same intent gives no duplicates. When list_1 is null (a missing extra, a
        // non-list, or a read-only Kotlin list), the files already held are kept.
        if (list_1 != null) {mergeViewModel.files.clear();
            mergeViewModel.files.addAll(list_1); }

        RecyclerPanelBinding binding = (RecyclerPanelBinding) this.getBinding();
        ItemTouchHelper ith = this.itemTouchHelper;
        RecyclerView recyclerView = binding.recyclerView;

        // attaches the touch helper to the list, detaching it from a previous one first
        ith.attachToRecyclerView(recyclerView);
        FileListAdapter fileListAdapter = this.adapter;
        fileListAdapter.onItemClick = new ActionDispatcher(this, 4);
        fileListAdapter.onMenuClick = new PreviewMergeButtonState(this, 0);
        // The adapter gets the view model's own list object rather than a copy, so later changes
        // to files show in the adapter once it is notified.
        fileListAdapter.items = this.getViewModel().files;
        // notifies the adapter's observers that the data set changed
        fileListAdapter.notifyDataSetChanged();
        // onMenuClick was set just above, so this runs PreviewMergeButtonState once after the list
        // is bound. The null check only matters if the assignment above is removed.
        Function0 onItemsChanged = fileListAdapter.onMenuClick;
        if (onItemsChanged != null) {
            onItemsChanged.invoke();
        }

        ((RecyclerPanelBinding) this.getBinding()).recyclerView.setAdapter(this.adapter);
    }

    /**
     * Sets the click listener of the bottom button.
     */
    @Override
    public final void initListeners() {
        ((RecyclerPanelBinding) this.getBinding()).actionButton.setOnClickListener(new PreviewMergeClickListener(this, 2));
    }

    @Override public final boolean isFeedbackScreen() {
        return true;
    }

    @Override
    public final void initObservers() {
    }

    /**
     * Back always shows the dialog first; the activity closes only if the dialog's confirm
     * handler, PreviewMergeButtonState with code 1, leads to callSuperOnBackPressed.
     */
    @Override public final void onBackPressed() {
        ConfirmDialogFragment frag = new ConfirmDialogFragment(); frag.onConfirm = new PreviewMergeButtonState(this, 1);
        frag.showDialog(this.getSupportFragmentManager());
    }

    /**
     * Initializes the header views, the bottom button and their listeners.
     */
    @Override
    public final void initViews() {
        // The event is logged before any header views are set up, each time initViews runs.
        MergeViewModel.logEvent(this.getViewModel(), c_2.r(""));
        InputRowBinding binding = ((RecyclerPanelBinding) this.getBinding()).header;

        AppCompatImageView appCompatImageView = binding.startIcon; appCompatImageView.setImageResource(R.drawable.l2);
        // 0 is View.VISIBLE; the start icon, end action and action button are made visible
        // explicitly.
        appCompatImageView.setVisibility(0);
        appCompatImageView.setOnClickListener(new PreviewMergeClickListener(this, 0));

        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.endAction; appCompatTextView.setVisibility(0);
        appCompatTextView.setOnClickListener(new PreviewMergeClickListener(this, 1));

        AppCompatTextView appCompatTextView_1 = (AppCompatTextView) binding.titleText; appCompatTextView_1.setText(R.string.gq);

        ((RecyclerPanelBinding) this.getBinding()).actionButton.setVisibility(0);
        ((RecyclerPanelBinding) this.getBinding()).actionButton.setText(R.string.gp);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
