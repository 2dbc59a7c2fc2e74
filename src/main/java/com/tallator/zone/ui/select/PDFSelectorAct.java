/*
 * Lists files for the user to choose from and routes the chosen entry according to the UiState
 * passed in the launching intent. initData launches LoadFilesCoroutine, and initViews sets up the
 * footer icon and text. initListeners stores the intent's count, loading flag and state in
 * SelectorViewModel and logs an event for some states. It then attaches an ActionDispatcher to the
 * shared ItemAdapter and sets that adapter on the recycler view. onEntryClicked, also reached
 * through openFile and openDocument, branches on the same state ordinals that drive the logging: 2
 * opens a preview, 4 and 5 each show a different password dialog.
 */
package com.tallator.zone.ui.select;

import app.actions.DeferredAction;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.split.PreviewSplitAct;

import app.reader.binding.RecyclerPanelBinding;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import app.dialog.PasswordDialogFragment;
import app.dialog.PasswordDialogFragment2;

import java.io.Serializable;
import java.util.LinkedHashMap;

import app.selector.ConfirmSelectAction;
import app.selector.SelectorViewModel;

import collections.CollectionsUtil;

import runtime.Intrinsics;

import app.prefs.flow.PdfDocumentHolder;

import app.tiles.ItemAdapter;

import app.document2.BaseActivity;

import remoteconfig.ActionDispatcher;

import app.filetype.ParcelableEntry;

import reflect.EventSchemaLog;

import lang.ExtraPair;

import events.AdEventType;

import analytics.EventLogger;

import app.selector.LoadFilesCoroutine;

import state.UiState;

import app.util.AppUtils;

import async.AdUtils;

import androidx.viewbinding.ViewBinding;
import app.dialog.ScreenClickListener;

public final class PDFSelectorAct extends BaseActivity {

    /**
     * Lazy: the SelectorViewModel is created on the first getViewModel call and cached afterwards.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            EventSchemaLog.kotlinClassOf(SelectorViewModel.class),
            new ActivityViewModelStoreSupplier(this, 19),
            new ActivityViewModelStoreSupplier(this, 18),
            new CreationExtrasSupplier(this, 9)
    );
    /**
     * The one adapter for this screen; initListeners gives it its listener before attaching it to
     * the recycler view.
     */
    public final ItemAdapter adapter = new ItemAdapter();
    /**
     * Every constant from here to selectorFlag equals INITIAL_STATE, so each is 0.
     */
    public static final int INITIAL_STATE = 0;
    public static final int REQUEST_CODE = INITIAL_STATE;
    public static final int SELECT_FLAG = INITIAL_STATE;
    public static final int CLASS_INIT = INITIAL_STATE;
    public static final int UNSET_INDEX = INITIAL_STATE;
    public static final int selectorFlag = INITIAL_STATE;

    @Override
    public final boolean isFeedbackScreen() {
        return true;
    }

    @Override
    public final void initData() {
        AdUtils.launch(
                e_2.m(this),
                null,
                new LoadFilesCoroutine(this, null),
                3
        );
    }

    public final SelectorViewModel getViewModel() {
        return (SelectorViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initViews() {
        AppCompatImageView homeIcon = ((RecyclerPanelBinding) getBinding()).footerContent.investorsContactHeader;
        homeIcon.setImageResource(R.drawable.l2);
        homeIcon.setOnClickListener(new ScreenClickListener(this, 13));
        // INITIAL_STATE is 0, the value of View.VISIBLE, so the home icon is shown.
        homeIcon.setVisibility(INITIAL_STATE);
        ((AppCompatTextView) ((RecyclerPanelBinding) getBinding()).footerContent.sliderResetCta).setText(R.string.kx);
    }

    @Override
    public final void initListeners() {
        SelectorViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // With a null intent the view model keeps its current values, and the state read below
        // comes from it unchanged.
        if (intent != null) {
            viewModel.selectedCount = intent.getIntExtra(c_2.r(""), 0);
            viewModel.loading = intent.getBooleanExtra(c_2.r(""), false);
            Serializable serializableExtra = intent.getSerializableExtra(c_2.r(""));
            // The state extra goes through Intrinsics.ensureNotNull before the UiState cast, so
            // whenever an intent is present its state extra is required.
            Intrinsics.ensureNotNull(serializableExtra, c_2.r(""));
            viewModel.state = (UiState) serializableExtra;
        }
        // Only ordinals 2, 4 and 5 produce an event key; any other state, such as ordinal 0, logs
        // nothing. onEntryClicked branches on the same three ordinals.
        int ordinal = getViewModel().state.ordinal();
        String eventKey;
        if (ordinal == 2) {
            eventKey = "";
        } else if (ordinal == 4) {
            eventKey = "";
        } else if (ordinal == 5) {
            eventKey = "";
        } else {
            eventKey = null;
        }
        if (eventKey != null) {
            String eventName = c_2.r(eventKey);
            AdEventType eventType;
            int defaultsMask;
            LinkedHashMap params;
            // The two argument sets follow the same pattern as in ProcessingAct: no type, no map
            // and mask 14 when no parameter is sent, or DEFAULT with a one-entry map and mask 8
            // when one is.
            if (TextUtils.isEmpty("")) {
                eventType = null;
                defaultsMask = 14;
                params = null;
            } else {
                eventType = AdEventType.DEFAULT;
                params = CollectionsUtil.toLinkedMap(new ExtraPair[]{new ExtraPair(c_2.r(""), "")});
                defaultsMask = 8;
            }
            EventLogger.log(eventName, eventType, params, defaultsMask);
        }
        ActionDispatcher listener = new ActionDispatcher(this, 12);
        ItemAdapter itemAdapter = adapter;
        // Whatever the adapter's mode, the same ActionDispatcher becomes its listener before the
        // adapter is attached below.
        switch (itemAdapter.mode) {
            case 0:
                itemAdapter.listener = listener;
                break;
            default:
                itemAdapter.listener = listener;
                break;
        }
        ((RecyclerPanelBinding) getBinding()).recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Routes by state ordinal: 2 starts PreviewSplitAct with the entry, 4 shows
     * PasswordDialogFragment2, and 5 shows PasswordDialogFragment. Any other ordinal does nothing.
     */
    public final void onEntryClicked(ParcelableEntry entry) {
        int ordinal = getViewModel().state.ordinal();
        if (ordinal != 2) {
            if (ordinal != 4) {
                if (ordinal == 5) {
                    // The holder is built from the entry's message. ConfirmSelectAction receives
                    // the holder, the dialog, this activity and the entry, and runs as the
                    // dialog's confirm action.
                    PdfDocumentHolder pdfLoader = new PdfDocumentHolder(entry.message);
                    PasswordDialogFragment dialog = new PasswordDialogFragment();
                    dialog.onConfirm = new ConfirmSelectAction(pdfLoader, dialog, this, entry);
                    dialog.showDialog(getSupportFragmentManager());
                }
            } else {
                PasswordDialogFragment2 dialog = new PasswordDialogFragment2();
                // The submitted text is handled by a DeferredAction that carries the entry, this
                // activity and the dialog.
                dialog.onTextSubmit = new DeferredAction(2, entry, this, dialog);
                dialog.showDialog(getSupportFragmentManager());
            }
        } else {
            getViewModel();
            Intent newIntentForClass = AppUtils.newIntentForClass(PreviewSplitAct.class);
            // The preview screen receives the clicked entry as its only extra.
            AppUtils.putExtras(newIntentForClass, new ExtraPair[]{new ExtraPair(c_2.r(""), entry)});
            AppUtils.startActivitySafely(newIntentForClass, this, false);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return RecyclerPanelBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initObservers() {
    }

    /**
     * openFile and openDocument both forward to onEntryClicked, so every entry path goes through
     * the same state routing.
     */
    public final void openFile(ParcelableEntry entry) {
        onEntryClicked(entry);
    }

    public final void openDocument(ParcelableEntry entry) {
        onEntryClicked(entry);
    }

    /**
     * Returns the support fragment manager, the same one the password dialogs are shown on.
     */
    public final androidx.fragment.app.FragmentManager u() {
        return getSupportFragmentManager();
    }
}
