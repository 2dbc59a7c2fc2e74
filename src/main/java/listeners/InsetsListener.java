/*
 * Only id 23 is handled: it pads the view by the system-bar insets. Any other id throws
 * IllegalStateException on the first insets pass.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Window-insets listeners; the id selects which one. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int id;

    public InsetsListener(int id) {
        this.id = id;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.id) {
            case 23: {
                // a full-window dialog keeps its content clear of the system bars
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces any padding the layout gave. With a 63-pixel status bar and a 126-pixel
                // bottom navigation bar, the padding becomes 0, 63, 0, 126.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
            default:
                throw new IllegalStateException("InsetsListener " + this.id);
        }
    }
}
