/*
 * A loader with nothing to load: every load ends in BaseAdLoader's no-fill result for the
 * listener.
 */
package handlers;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import ads.nativead.BaseAdLoader;
import adtypes.AdError2;
import app.model.FileInfo;
import app.request.AdRequest;
import callbacks.AdEventCallback;
import kotlin.coroutines.Continuation;

public final class TypeFHandler extends BaseAdLoader {
    @Override
    public Object loadAd(FragmentActivity lifecycleOwner, FileInfo fileInfo, AdEventCallback adEventListener, Continuation continuation) {
        return BaseAdLoader.failNoFill(adEventListener);
    }

    @Override
    public void release() {
    }

    /**
     * Any attempt to show tells the request that no ad is ready, using NOT_READY's code and name.
     */
    @Override
    public void show(KeyEvent.Callback container, AdRequest adRequest) {
        adRequest.onAdError(AdError2.NOT_READY.code, AdError2.NOT_READY.name());
    }
}
