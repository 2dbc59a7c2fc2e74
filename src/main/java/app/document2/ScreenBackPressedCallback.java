package app.document2;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.tallator.zone.ui.trash.TrashBinAct;

// The back-press callbacks of the app's screens: 0 finishes the main screen; 1 closes a BaseFragment's screen and
// 3 leaves the trash bin's selection mode, each enabled by its screen (the search, select mode, selection mode).
public final class ScreenBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;
    // The enabled state as a screen sets it; enabledChangedCallback hands it on to the dispatcher.
    public boolean isEnabled;
    public final Function0 enabledChangedCallback = () -> {
        setEnabled(this.isEnabled);
        return Unit.INSTANCE;
    };

    public ScreenBackPressedCallback(Object owner) {
        this(owner, 0);
    }

    public ScreenBackPressedCallback(Object owner, int kind) {
        super(kind == 0);
        this.isEnabled = kind == 0;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.kind == 1) {
            ((BaseFragment) this.owner).closeFragment();
        } else if (this.kind == 3) {
            ((TrashBinAct) this.owner).getViewModel().selectionMode.setValue(false);
        } else {
            ((Activity) this.owner).finish();
        }
    }
}
