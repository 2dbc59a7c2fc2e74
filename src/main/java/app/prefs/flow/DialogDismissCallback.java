/*
 * Wraps a Boolean result callback so that the loading dialog's d method is called before the same
 * Boolean is forwarded to the wrapped callback.
 */
package app.prefs.flow;

import app.dialog.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogDismissCallback implements Function1 {
    /**
     * Selects a switch branch. Both branches do the same thing, so the value (1 from saveDocument,
     * 0 from saveProtectedDocument) only marks which caller built it.
     */
    public final int mode;
    public final LoadingDialog dialog;
    public final Function1 callback;

    public DialogDismissCallback(LoadingDialog loadingDialog, Function1 callback, int i4) {
        this.mode = i4;
        this.dialog = loadingDialog;
        this.callback = callback;
    }

    /**
     * obj must be a non-null Boolean. Anything else fails the cast or unboxing before the dialog
     * is touched.
     */
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.dialog.d();
                this.callback.invoke(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.dialog.d();
                this.callback.invoke(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
        }
    }
}
