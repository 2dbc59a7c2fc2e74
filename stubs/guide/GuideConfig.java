package guide;

import android.view.View;

/**
 * Stand-in for the guide overlay library (not served): how a guide shows. targetView is the view it points at,
 * alpha the mask's opacity (0..255), overlayTarget whether the mask also takes the touches on the target,
 * highlightStyle the hole's shape (0 rounded rectangle, 1 circle), outsideTouchable whether a touch on the mask
 * dismisses the guide.
 */
public final class GuideConfig {
    public View targetView;
    public int alpha = 255;
    public boolean overlayTarget;
    public int highlightStyle;
    public boolean outsideTouchable = true;
}
