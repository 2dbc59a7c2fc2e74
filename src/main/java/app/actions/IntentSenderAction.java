/*
 * Handles two kinds of callback for a tabs fragment. Kind 0 takes a permission result: when
 * granted, it runs the fragment's stored data supplier and marks navigation ready. When denied, it
 * reports the denial to the view model only if the request can no longer be shown. Any other kind
 * wraps an IntentSender in a request and launches it through the fragment's result launcher.
 */
package app.actions;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import runtime.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import permissions.PermissionChecker;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResultLauncher;
import nav.NavMode;

import com.bumptech.glide.c_2;

public final class IntentSenderAction implements Function1 {
    public final int kind;
    public final BaseTabsFragment host;

    public IntentSenderAction(BaseTabsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseTabsFragment host = this.host;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // dataSupplier is whatever was last stored on the host, for example the
                    // scanner starter that ResumeAction sets before triggering its handler.
                    host.dataSupplier.invoke();
                    host.getViewModel().navMode.setValue(NavMode.READY);
                } else {
                    int tab = BaseTabsFragment.INITIAL_TAB;
                    PermissionChecker checker = PermissionChecker.checker;
                    FragmentActivity act = host.getActivity();
                    checker.getClass();
                    // A denial that can still be asked again is ignored. Only a denial that cannot
                    // be asked again reaches onPermissionDenied.
                    if (!PermissionChecker.canAskAgain(act)) {
                        host.getViewModel().onPermissionDenied();
                    }
                }
                return unit;
            default:
                IntentSender intentSender = (IntentSender) obj;
                ActivityResultLauncher launcher = host.resultLauncher;
                // The launcher must be set on the host before this runs; otherwise the
                // uninitialized-property error is thrown.
                if (launcher == null) {
                    Intrinsics.throwUninitialized(c_2.r(""));
                    throw null;
                } else {
                    Intrinsics.checkNotNull(intentSender, "intentSender");
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                    launcher.launch(intentSenderRequest);
                    return unit;
                }
        }
    }
}
