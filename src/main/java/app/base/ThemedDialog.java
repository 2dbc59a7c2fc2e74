package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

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
