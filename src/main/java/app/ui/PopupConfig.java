/*
 * Mutable settings that AdUtils.showPopup reads: the view, its gravity and vertical offset, its
 * width and how long it stays. The copy constructor shares the same contentView object.
 */
package app.ui;

import android.view.View;

public final class PopupConfig {
    public View contentView;
    public int gravity;
    public int offsetY;
    public int width;
    public long duration;

    public PopupConfig() {
    }

    public PopupConfig(PopupConfig other) {
        this.contentView = other.contentView;
        this.gravity = other.gravity;
        this.offsetY = other.offsetY;
        this.width = other.width;
        this.duration = other.duration;
    }
}
