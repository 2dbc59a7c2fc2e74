package app.home2;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import app.menu.MenuEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import permissions.PermissionChecker;

/** The home screen's actions; the id selects which one. */
public final class HomeFragmentAction implements Function1, Function2 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentAction(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    // 0: a tile of the home grid was tapped: its job runs once file access is granted
    @Override
    public final Object invoke(Object item, Object position) {
        if (item instanceof MenuEntry) {
            return new HomeStateHandler(fragment, 0).invoke(item, position);
        }
        if (PermissionChecker.hasPermission(fragment.requireContext())) {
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
                return invoke(value, 0);
        }
    }
}
