package adcore;

import ads.nativead.BaseAdLoader;

/** A loaded ad that can be shown full screen; unitId is what the screen hears with the shown event. */
public abstract class BaseAd extends BaseAdLoader {
    public boolean unitId;
}
