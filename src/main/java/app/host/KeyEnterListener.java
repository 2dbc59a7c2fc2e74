/*
 * Turns a release of the Enter key into a click on a panel's action button. It works on one of two
 * view bindings chosen by the integer mode: 0 for the editor panel and anything else for the
 * viewer tools.
 */
package app.host;

import android.view.KeyEvent;
import android.view.View;

import app.reader.binding.EditorPanelBinding;
import app.reader.binding.ViewerToolsBinding;

import androidx.viewbinding.ViewBinding;

public final class KeyEnterListener implements View.OnKeyListener {
    public final ViewBinding holder;
    public final int dataType;

    public KeyEnterListener(ViewBinding viewBinding, int i) {
        this.dataType = i;
        this.holder = viewBinding;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.dataType) {
            case 0:
                // 66 is KeyEvent.KEYCODE_ENTER and action 1 is ACTION_UP, so only the release of
                // Enter counts. A null event is ignored.
                if (keyCode == 66 && (event != null && event.getAction() == 1)) {
                    EditorPanelBinding editorPanelBinding = (EditorPanelBinding) this.holder;
                    // The key is consumed only when the button is VISIBLE (0). Otherwise,
                    // returning false lets the event reach other handlers.
                    if (editorPanelBinding.iconOne.getVisibility() == 0) {
                        editorPanelBinding.iconOne.performClick();
                        return true;
                    }
                }
                return false;
            default:
                if (keyCode == 66 && (event != null && event.getAction() == 1)) {
                    ViewerToolsBinding toolPanelBinding = (ViewerToolsBinding) this.holder;
                    if (toolPanelBinding.submitButton.getVisibility() == 0) {
                        toolPanelBinding.submitButton.performClick();
                        return true;
                    }
                }
                return false;
        }
    }
}
