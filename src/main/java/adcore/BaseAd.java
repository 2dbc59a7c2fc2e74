package adcore;

import ads.nativead.BaseAdLoader;

public abstract class BaseAd extends BaseAdLoader {
    public boolean unitId;
}
