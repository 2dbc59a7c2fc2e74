/*
 * Ad event callback whose type selects the screen it acts on: 0 is the language screen, 1 the
 * merge processing screen, 2 the processing screen and 3 the split processing screen. For types 1
 * to 3, a load posts a UI task to the main thread after 500 ms, while an error or a close opens
 * the reader right away. For type 0, only an error does anything, and it hides the ad container.
 */
package ee;

import android.os.Handler;
import android.os.Looper;

import com.tallator.zone.ui.language.LanguageAct;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;
import com.tallator.zone.ui.processing.ProcessingAct;
import com.tallator.zone.ui.split.processing.ProcessSplitAct;

import app.ui.callbacks.UiTaskRunnable;

import app.reader.binding.ButtonLanguageConstraintBinding;

import app.result.ResultUtils;

import app.document2.BaseActivity;

public final class ProcessingAdCallback extends ResultUtils {
    public final BaseActivity activity;
    /**
     * Must match the activity's class. Each branch casts the activity, so a mismatch throws
     * ClassCastException.
     */
    public final int type;

    public ProcessingAdCallback(BaseActivity baseActivity, int i) {
        super();
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // s5.ResultUtils
    public final void onAdError(int i, String str) {
        int i2 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i2) {
            case 0:
                LanguageAct languageAct = (LanguageAct) baseActivity;
                int flag = LanguageAct.stateFlag;
                ((ButtonLanguageConstraintBinding) languageAct.getBinding()).contentBinding.adContainer.setVisibility(8);
                return;
            case 1:
                ProcessMergeAct.openReader((ProcessMergeAct) baseActivity);
                return;
            case 2:
                ProcessingAct.openReader((ProcessingAct) baseActivity);
                return;
            default:
                // Reached for type 3 and for any value not listed, so an unknown type still casts
                // the activity to ProcessSplitAct.
                ProcessSplitAct.launchReader((ProcessSplitAct) baseActivity);
                return;
        }
    }

    @Override // s5.ResultUtils
    public final void onAdLoaded(boolean z, String str) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 1:
                // The task runs on the main looper 500 ms later, whichever thread delivered the
                // load event.
                new Handler(Looper.getMainLooper()).postDelayed(new UiTaskRunnable((ProcessMergeAct) baseActivity, 3), 500L);
                return;
            case 2:
                new Handler(Looper.getMainLooper()).postDelayed(new UiTaskRunnable((ProcessingAct) baseActivity, 6), 500L);
                return;
            case 3:
                new Handler(Looper.getMainLooper()).postDelayed(new UiTaskRunnable((ProcessSplitAct) baseActivity, 7), 500L);
                return;
            default:
                return;
        }
    }

    @Override // s5.ResultUtils
    public final void onAdClosed() {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 1:
                ProcessMergeAct.openReader((ProcessMergeAct) baseActivity);
                return;
            case 2:
                ProcessingAct.openReader((ProcessingAct) baseActivity);
                return;
            case 3:
                ProcessSplitAct.launchReader((ProcessSplitAct) baseActivity);
                return;
            default:
                return;
        }
    }
}
