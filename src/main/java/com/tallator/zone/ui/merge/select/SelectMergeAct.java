/*
 * Lists items for selection in a SelectAdapter, with the selection arguments held in a
 * SelectViewModel. initViews sets up the header and then copies the index, the multi-select flag
 * and the item list from the launch intent into the view model. In single-select mode it also
 * calls SelectViewModel.loadItems; in multi-select mode it does not. initObservers launches
 * ObserveSelectionSuspend in a coroutine, and initData attaches the adapter along with its
 * item-click handler.
 */
package com.tallator.zone.ui.merge.select;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import remoteconfig.ActionDispatcher;
import async.AdUtils;
import app.document2.BaseActivity;
import app.reader.binding.RecyclerPanelBinding;
import mergeselect.ObserveSelectionSuspend;
import mergeselect.SelectClickListener;
import mergeselect.SelectViewModel;
import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;
import reflect.EventSchemaLog;
import selectlist.SelectAdapter;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;

import java.io.Serializable;
import java.util.List;

/**
 * SelectMergeAct is the Activity for selecting the documents to merge.
 */
public final class SelectMergeAct extends BaseActivity {
    public static final int selectFlag = 0;
    /**
     * The view model is created on the first getValue call and cached, so initViews and any later
     * getViewModel call work on the same SelectViewModel.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(EventSchemaLog.get(SelectViewModel.class), new ActivityViewModelStoreSupplier(this, 9), new ActivityViewModelStoreSupplier(this, 8), new CreationExtrasSupplier(this, 4));
    public final SelectViewModel getViewModel() { return (SelectViewModel) this.viewModelLazy.getValue(); }

    public final SelectAdapter adapter = new SelectAdapter();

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
        // The click handler is assigned before the adapter is attached to the RecyclerView.
        this.adapter.onItemClick = new ActionDispatcher(this, 5);
        ((RecyclerPanelBinding) this.getBinding()).recyclerView.setAdapter(this.adapter);
    }

    /**
     * Sets the click listener of the bottom button.
     */
    @Override
    public final void initListeners() {
        ((RecyclerPanelBinding) this.getBinding()).actionButton.setOnClickListener(new SelectClickListener(this, 1));
    }

    @Override public final boolean isFeedbackScreen() { return true; }

    @Override
    public final void initObservers() {
        // Observation of the selection runs in a coroutine started through AdUtils.launch rather
        // than inline in this method.
        AdUtils.launch(e_2.m(this), null, new ObserveSelectionSuspend(this, null), 3);
    }

    /**
     * Initializes the header views and reads the selection arguments from the intent.
     */
    @Override
    public final void initViews() {
        // Visibility 0 is View.VISIBLE. The title shows a count of 0 until something else updates
        // it.
        AppCompatImageView appCompatImageView = ((RecyclerPanelBinding) this.getBinding()).header.startIcon; appCompatImageView.setImageResource(R.drawable.l2); appCompatImageView.setOnClickListener(new SelectClickListener(this, 0)); appCompatImageView.setVisibility(0);
        ((AppCompatTextView) ((RecyclerPanelBinding) this.getBinding()).header.titleText).setText(getString(R.string.fb, Integer.valueOf(0)));
        ((RecyclerPanelBinding) this.getBinding()).actionButton.setVisibility(0);

        final SelectViewModel selectViewModel = this.getViewModel();
        final Intent intent = this.getIntent();
        // A missing index extra gives 0. A missing multi-select extra gives false, which leads to
        // the loadItems branch at the end.
        selectViewModel.index = intent.getIntExtra(SelectViewModel.EXTRA_INDEX, 0);
        selectViewModel.multiSelect = intent.getBooleanExtra(SelectViewModel.EXTRA_MULTI, false);
        String key = "";
        // A missing or non-list EXTRA_ITEMS extra makes list_1 null, and then the view model's
        // existing items are left unchanged.
        final Serializable l = intent.getSerializableExtra(SelectViewModel.EXTRA_ITEMS);
        List list_1;
        if (l instanceof List) {
            list_1 = (List) l;
        } else {
            list_1 = null;
        }
        if (list_1 != null) selectViewModel.items = list_1;
        // In multi-select mode the method returns before loadItems, so items come only from the
        // intent or what the view model already holds.
        if (this.getViewModel().multiSelect) return; else SelectViewModel.loadItems(this.getViewModel(), c_2.r(key));
    }
}
