/*
 * Holds the views of a dialog with cancel and retry buttons and a nested LottieFrameBinding panel,
 * and shows the LinearLayout root.
 */
package app.reader.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class ConnectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton retryButton;
    public final LottieFrameBinding adPanel;

    // the same views under the names that other callers read
    public final LottieFrameBinding adContainer;

    public ConnectionBinding(
            LinearLayout root,
            AppCompatButton cancelButton,
            AppCompatButton retryButton,
            LottieFrameBinding adPanel
    ) {
        this.root = root;
        // The two buttons share a type, so swapped arguments compile without error.
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.adPanel = adPanel;
        // Both fields are final and come from one argument, so they can never point at different
        // bindings.
        this.adContainer = adPanel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
