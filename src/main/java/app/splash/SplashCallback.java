/*
 * Flow collector for the splash activity whose behaviour is picked by taskId. With id 0 it expects
 * Boolean values and, on true, schedules SplashEventCoroutine in the activity's lifecycle scope
 * once it is started. With any other id it expects numbers and puts each one into the progress
 * bar. SplashPrefsCoroutine collects with id 0 and SplashCheckCoroutine with id 1.
 */
package app.splash;

import com.tallator.zone.ui.open.SplashAct;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.reader.binding.SplashBinding;

public final class SplashCallback implements FlowCollector {
    public final SplashAct activity;
    public final int taskId;

    public SplashCallback(SplashAct activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.taskId;
        SplashAct activity = this.activity;
        switch (i) {
            case 0:
                // A value of the wrong type throws ClassCastException. A false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    int flag = SplashAct.NO_FLAG;
                    PopViewModel viewModel = activity.getViewModel();
                    String str = viewModel.title;
                    String eventValue = com.bumptech.glide.c_2.r("");
                    // The view model's title is read at emission time and passed as the event
                    // name, together with a fixed event value.
                    com.bumptech.glide.e_2.m(activity).launchWhenStarted(new SplashEventCoroutine(activity, str, eventValue, null));
                }
                return unit;
            default:
                // Every non-zero taskId takes this path, so the flow must emit numbers.
                int intValue = ((Number) obj).intValue();
                int flag = SplashAct.NO_FLAG;
                ((SplashBinding) activity.getBinding()).progressBar.setProgress(intValue);
                return unit;
        }
    }
}
