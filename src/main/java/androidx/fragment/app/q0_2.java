package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.document2.BaseFragment;

// The back-press callbacks of the app's screens: 1 closes a BaseFragment's screen, the others
// (the main screen, 3 the trash bin) finish their activity.
public final class q0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;
    // The enabled state as a screen sets it; enabledChangedCallback hands it on to the dispatcher.
    public boolean isEnabled = true;
    public final Function0 enabledChangedCallback = () -> {
        setEnabled(this.isEnabled);
        return Unit.INSTANCE;
    };

    public q0_2(Object owner) {
        this(owner, 0);
    }

    public q0_2(Object owner, int kind) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.kind == 1) {
            ((BaseFragment) this.owner).closeFragment();
        } else {
            ((Activity) this.owner).finish();
        }
    }
}
