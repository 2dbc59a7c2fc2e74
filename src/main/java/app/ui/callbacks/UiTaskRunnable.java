/*
 * Runnable that performs one of several small UI or deferred tasks on a target object, chosen by
 * taskId. Each case casts the target to the type it expects, so the id and the target type must
 * match or the cast throws ClassCastException. The tasks are: focusing an edit field and raising
 * the soft keyboard, applying a state, clearing a root container, dismissing a dialog fragment,
 * running a deferred runnable, or handing the target to a static method of its own class.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.tallator.zone.ui.feedback.FeedbackAct;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;
import com.tallator.zone.ui.open.SplashAct;
import com.tallator.zone.ui.processing.ProcessingAct;
import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import com.thinkup.debug.contract.onlineplc.presenter.OnlineAdPlcDebugPresenter;
import com.vungle.ads.f0_2;
import com.vungle.ads.internal.load.h_2;

import app.reader.binding.LoadingBinding;
import app.reader.binding.SearchBinding;
import app.reader.binding.SplashBinding;

import app.dialog.AnimationFragment;

import app.search.SearchFragment;

import g4.DeferredRunner;

import me.StateHost;

import appcontext.AppContext;

import analytics.EventLogger;

public final class UiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public UiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Starts as null so the keyboard step is skipped when the system service is missing or of
        // another type.
        InputMethodManager inputMethodManager = null;
        int taskId = this.taskId;
        Object obj = this.target;
        switch (taskId) {
            case 0:
                AppCompatEditText editText = (AppCompatEditText) obj;
                int initialValue = FeedbackAct.initialValue;
                editText.requestFocus();
                // The service is looked up from the field's own context. The instanceof check
                // below turns an unexpected or null result into a silent no-op.
                Object systemService = editText.getContext().getSystemService(com.bumptech.glide.c_2.r(""));
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    // Flag 2 is InputMethodManager.SHOW_FORCED, so the keyboard is shown as an
                    // explicit request, not just as an implicit hint.
                    inputMethodManager.showSoftInput(editText, 2);
                    return;
                }
                return;
            case 1:
                StateHost stateHost = (StateHost) obj;
                AppContext appContext = StateHost.context;
                // Calls applyState with true on the target host.
                stateHost.applyState(true);
                return;
            case 2:
                SearchFragment searchFragment = (SearchFragment) obj;
                EventLogger eventLogger = SearchFragment.logger;
                // The search bar's input view is cast to AppCompatEditText, so that view must be
                // one. From here on, the focus and keyboard steps match case 0.
                View view = ((SearchBinding) searchFragment.getBinding()).searchBar.inputField;
                AppCompatEditText appCompatEditText = (AppCompatEditText) view;
                appCompatEditText.requestFocus();
                Object systemService2 = appCompatEditText.getContext().getSystemService(com.bumptech.glide.c_2.r(""));
                if (systemService2 instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService2;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(appCompatEditText, 2);
                    return;
                }
                return;
            case 3:
                ProcessMergeAct processMergeAct = (ProcessMergeAct) obj;
                int mergeFlag = ProcessMergeAct.processFlag;
                ((LoadingBinding) processMergeAct.getBinding()).root.removeAllViews();
                return;
            case 4:
                SplashAct splashAct = (SplashAct) obj;
                int splashFlag = SplashAct.NO_FLAG;
                ((SplashBinding) splashAct.getBinding()).root.removeAllViews();
                return;
            case 5:
                AnimationFragment animationFragment = (AnimationFragment) obj;
                int dialogIndex = AnimationFragment.DEFAULT_INDEX;
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
                // has been saved, where a plain dismiss would throw.
                animationFragment.dismissAllowingStateLoss();
                return;
            case 6:
                ProcessingAct processingAct = (ProcessingAct) obj;
                int processingFlag = ProcessingAct.INITIAL_STATE;
                ((LoadingBinding) processingAct.getBinding()).root.removeAllViews();
                return;
            case 7:
                ProcessSplitAct processSplitAct = (ProcessSplitAct) obj;
                int splitFlag = ProcessSplitAct.DEFAULT_VALUE;
                ((LoadingBinding) processSplitAct.getBinding()).root.removeAllViews();
                return;
            case 8:
                DeferredRunner runner = (DeferredRunner) obj;
                // pending is cleared before the stored runnable runs, so it is already false while
                // that runnable executes and stays false even if the runnable throws. The stored
                // object must be a Runnable.
                runner.pending = false;
                ((Runnable) runner.runnable).run();
                return;
            case 9:
                // Cases 9 through 12, and every id not listed, only pass the target to a static
                // method of the target's own class.
                OnlineAdPlcDebugPresenter.g((OnlineAdPlcDebugPresenter) obj);
                return;
            case 10:
                f0_2.a((f0_2) obj);
                return;
            case 11:
                h_2.a((h_2) obj);
                return;
            case 12:
                zg.TaskRunner.runTask((zg.TaskRunner) obj);
                return;
            default:
                ch.CallbackRunner.runCallback((ch.CallbackRunner) obj);
                return;
        }
    }
}
