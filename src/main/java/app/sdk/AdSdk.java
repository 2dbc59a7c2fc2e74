/*
 * Answers ad-load requests from a map of loaders keyed by placement. load reports success only
 * when a loader is already in the map and never adds one itself. getLoader either reads the entry
 * or removes it.
 */
package app.sdk;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import aderrors.AdErrorResult;
import adtypes.AdError2;
import app.callback.ResultListener;
import ads.nativead.BaseAdLoader;

public final class AdSdk {
    public static final AdSdk Companion = new AdSdk();
    public static final AdSdk instance = Companion;

    public final HashMap<String, BaseAdLoader> loaders = new HashMap<>();

    public final void load(FragmentActivity activity, String placement, ResultListener listener) {
        listener.onStart();
        // The listener always gets onStart first. It then gets either onResult(true, true,
        // placement), or onError followed by onCancel with the same NO_AD result.
        if (loaders.containsKey(placement)) {
            listener.onResult(true, true, placement);
            return;
        }
        AdErrorResult error = new AdErrorResult(AdError2.NO_AD);
        listener.onError(error);
        listener.onCancel(error);
    }

    /** The ad loaded for the placement, or null; taking it off leaves the placement to load again. */
    public final BaseAdLoader getLoader(String placement, boolean remove) {
        return remove ? loaders.remove(placement) : loaders.get(placement);
    }
}
