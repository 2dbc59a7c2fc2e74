/*
 * Base for native ad loaders. prepare is reached through load or handle. It records the load time,
 * builds a tag, stores the FileInfo, tells the listener the load started, and then hands off to
 * the subclass's loadAd. getAdInfo and createAd read the stored info afterwards, so prepare has to
 * run first. createAd turns a loaded ad object into a renderer through the request's present, and
 * attachView puts a view into a container as its only child.
 */
package ads.nativead;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import callbacks.AdEventCallback;
import app.request.AdRequest;

import format.AdFormat;

import app.model.FileInfo;

import app.view.AdViewConfig;

import util.CoreUtils;

public abstract class BaseAdLoader {
    /**
     * prepare sets this, and getAdInfo throws while it is still null.
     */
    public FileInfo adInfo;
    public boolean isLoading;
    public long startTime;
    public long loadedTime;
    public String tag = "";

    public static NativeAdRenderer createAd(BaseAdLoader loader, AdFormat format, Object obj, AdRequest adLoader) {
        SwitchSupplier logTime = new SwitchSupplier(0);
        NativeAdRenderer ad = null;
        // A null ad object builds nothing and returns null. Otherwise the format, the stored
        // info's uri and the object go into an AdViewConfig, which throws if no load has been
        // prepared yet.
        if (obj != null) {
            logTime.invoke();
            ad = adLoader.present(new AdViewConfig(format, loader.getAdInfo().uri, obj));
        }
        return ad;
    }

    public static void attachView(ViewGroup parent, View adView) {

        // A view can have only one parent, and addView throws IllegalStateException for a child
        // that already has one, so the view is first detached from its current ViewGroup.
        if (adView.getParent() instanceof ViewGroup) {
            ViewParent parent2 = adView.getParent();
            CoreUtils.checkNotNull(parent2, com.bumptech.glide.c_2.r(""));
			((ViewGroup) parent2).removeView(adView);

        }
        // Clearing the container leaves adView as its only child. If adView was already inside
        // parent, it was removed above and is added back here.
        parent.removeAllViews();
        parent.addView(adView);
    }

    public final FileInfo getAdInfo() {
        FileInfo fileInfo = this.adInfo;
        if (fileInfo != null) {
            return fileInfo;
        }
        // Reached when no load has been prepared, because adInfo is still null.
        CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
        throw null;
    }

    public abstract void release();

    public abstract Object loadAd(FragmentActivity lifecycleOwner, FileInfo fileInfo, AdEventCallback adEventListener, Continuation adLoader);

    public abstract void show(KeyEvent.Callback adObject, AdRequest adLoader);

    // the networks' loaders start a load under these names
    public final Object load(FragmentActivity lifecycleOwner, FileInfo fileInfo, AdEventCallback adEventListener, Continuation continuation) {
        return prepare(lifecycleOwner, fileInfo, adEventListener, continuation);
    }

    public final Object handle(FragmentActivity lifecycleOwner, FileInfo fileInfo, AdEventCallback adEventListener, Continuation continuation) {
        return prepare(lifecycleOwner, fileInfo, adEventListener, continuation);
    }

    // A network with no ad to give fails the load the way its SDK's failed callback does.
    public static Object failNoFill(AdEventCallback adEventListener) {
        aderrors.AdErrorResult error = new aderrors.AdErrorResult(adtypes.AdError2.NO_AD);
        adEventListener.onAdError(error.code, error.getMessage());
        // The Object return value is never produced: the method always ends by throwing the same
        // AdErrorResult whose code and message the listener has just received.
        throw BaseAdLoader.<RuntimeException>sneakyThrow(error);
    }

    /**
     * The unchecked cast to the inferred type lets any Throwable leave a method that declares no
     * throws clause, and the original error object is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public final Object prepare(FragmentActivity lifecycleOwner, FileInfo fileInfo, AdEventCallback adEventListener, Continuation continuation) {
        this.loadedTime = System.currentTimeMillis();
        // The tag is the uri followed by the millisecond time, so uri "a" at time 1700 gives
        // "a1700". Two loads of one file get different tags unless they start in the same
        // millisecond.
        this.tag = fileInfo.uri + this.loadedTime;
        this.adInfo = fileInfo;
        // adInfo is already set when the listener hears onLoadStarted, so getAdInfo works inside
        // loadAd.
        adEventListener.onLoadStarted();
        return this.loadAd(lifecycleOwner, fileInfo, adEventListener, continuation);
    }
}
