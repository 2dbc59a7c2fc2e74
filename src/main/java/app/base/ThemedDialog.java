package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog in the app's theme whose content is a layout resource. */
public abstract class ThemedDialog extends AppCompatDialog {

    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    // Dismisses the dialog if it is still shown.
    public final void d() {
        if (isShowing()) {
            dismiss();
        }
    }
}
