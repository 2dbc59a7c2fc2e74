/*
 * Adapts ad lifecycle callbacks to three screens, chosen by the integer passed at construction: 0
 * for the office reader, 1 for the splash screen, and any other value for the PDF reader. The
 * context field holds a different kind of object in each mode: a Function0, a nullable String, or
 * a Function1. Callers must pair the mode with the matching context and activity types, or the
 * casts fail.
 */
package app.host;

import android.os.Handler;
import android.os.Looper;

import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.open.SplashAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.document2.BaseActivity;

import app.splash.SplashEventCoroutine;

import app.ui.callbacks.UiTaskRunnable;

import app.result.ResultUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdCallbackAdapter extends ResultUtils {
    public final int dataType;
    public final Object context;
    public final BaseActivity vault;

    public AdCallbackAdapter(Object appContext, BaseActivity baseActivity, int i) {
        this.dataType = i;
        this.context = appContext;
        this.vault = baseActivity;
    }

    @Override
    public final void onAdClosed() {
        // Closing the ad runs the mode's continuation. In the default mode the Function1 receives
        // TRUE here, while onAdError gives it FALSE.
        switch (this.dataType) {
            case 0:
                ((Function0) this.context).invoke();
                break;
            case 1:
                SplashAct.navigateNext((SplashAct) this.vault);
                break;
            default:
                ((Function1) this.context).invoke(Boolean.TRUE);
                break;
        }
    }

    @Override
    public final void onAdLoaded(boolean isReward, String adUnit) {
        switch (this.dataType) {
            case 0:
                ((OfficeFileReaderAct) this.vault).shouldGoToMain = true;
                return;
            case 1:
                Handler handler = new Handler(Looper.getMainLooper());
                SplashAct act = (SplashAct) this.vault;
                // Defers the splash follow-up task by 500 ms on the main looper instead of running
                // it inside the load callback.
                handler.postDelayed(new UiTaskRunnable(act, 4), 500L);
                return;
            default:
                ((PDFFFileReaderAct) this.vault).exiting = true;
                return;
        }
    }

    @Override
    public final void onAdError(int code, String msg) {
        switch (this.dataType) {
            case 0:
                ((Function0) this.context).invoke();
                return;
            case 1:
                String s = (String) this.context;
                SplashAct act = (SplashAct) this.vault;
                // With a non-null string, the splash screen launches an event coroutine carrying
                // it once started. Without one, it moves straight to the next screen.
                if (s != null) {
                    int i = SplashAct.NO_FLAG;
                    SplashEventCoroutine splashEventCoroutine = new SplashEventCoroutine(act, s, null, null);
                    com.bumptech.glide.e_2.m(act).launchWhenStarted(splashEventCoroutine);
                } else {
                    SplashAct.navigateNext(act);
                }
                return;
            default:
                ((Function1) this.context).invoke(Boolean.FALSE);
                return;
        }
    }
}
