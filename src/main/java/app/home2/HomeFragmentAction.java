/*
 * Routes the home screen's taps and launcher results. Kind 0 handles a tapped tile or menu row,
 * kind 1 the answer to the file access request, and kind 2 the scanner's start intent. A tile's
 * job is stored in fragment.pendingAction as a closure. It runs at once when access is already
 * granted; otherwise backHandler.trigger() is called, and the kind 1 instance runs the stored job
 * only when the answer is true, so a refusal drops it.
 */
package app.home2;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import app.main.MainViewModel;
import app.menu.MenuEntry;
import app.util.AppUtils;

import com.tallator.zone.ui.select.PDFSelectorAct;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.ExtraPair;

import permissions.PermissionChecker;

import state.UiState;

import tabs.TabItem;
import tabs.TabType;

/** The home screen's actions; the id selects which one. */
public final class HomeFragmentAction implements Function1, Function2 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentAction(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    // 0: a tile of the tools grid was tapped: its job runs once file access is granted; the picker needs none
    @Override
    public final Object invoke(Object item, Object position) {
        // Menu rows share this callback with the tiles, and they go to HomeStateHandler kind 0
        // with the same arguments.
        if (item instanceof MenuEntry) {
            return new HomeStateHandler(fragment, 0).invoke(item, position);
        }
        TabType type = ((TabItem) item).type;
        // Read once per tap, and used both to pick the scan step and to decide whether the stored
        // job runs now.
        boolean granted = PermissionChecker.hasPermission(fragment.requireContext());
        Intent intent;
        switch (type) {
            case FIRST:
                // scan: HomeRetryAction 0 asks for file access and then opens the scanner (1)
                return new HomeRetryAction(fragment, granted ? 1 : 0).invoke();
            case SECOND:
                // Merge gets an intent built over an empty file list.
                intent = ((MainViewModel) fragment.settingsViewModel.getValue()).createMergeIntent(new ArrayList());
                break;
            case FOURTH:
                // a document from the system picker opens in its reader (FilePickResultHandler 0)
                fragment.pickFileLauncher.launch(null);
                return Unit.INSTANCE;
            default:
                // split, lock, unlock: PDFSelectorAct's modes follow the tiles' order; it lists the PDFs refresh() sends
                appcontext.AppContext.b().refresh();
                intent = AppUtils.newIntentForClass(PDFSelectorAct.class);
                // The mode is the UiState with the tile's ordinal: a tile of ordinal 2 passes
                // UiState ordinal 2. UiState therefore needs a constant for every ordinal that
                // reaches this branch.
                AppUtils.putExtras(intent, new ExtraPair(com.bumptech.glide.c_2.r(""), UiState.values()[type.ordinal()]));
                break;
        }
        // Replaces any earlier pending job, so only the latest tapped tile runs after access is
        // granted; the closure captures this tap's intent.
        fragment.pendingAction = (Function0) () -> {
            AppUtils.startActivitySafely(intent, fragment.requireActivity(), false);
            return Unit.INSTANCE;
        };
        if (granted) {
            fragment.pendingAction.invoke();
        } else {
            fragment.backHandler.trigger();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                // the answer of the file access request: run what waited for it
                if (((Boolean) value).booleanValue()) {
                    fragment.pendingAction.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // the scanner's start intent: launch it for a result
                fragment.scanLauncher.launch(new IntentSenderRequest.Builder((IntentSender) value).build());
                return Unit.INSTANCE;
            default:
                // Any other kind treats the single argument as the tapped item, with position 0.
                return invoke(value, 0);
        }
    }
}
