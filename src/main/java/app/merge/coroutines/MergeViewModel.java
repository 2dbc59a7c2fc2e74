/*
 * Drives a merge screen's progress with a ten-second animation from 0 to 100. Each frame's value
 * goes to progressFlow, and the animation's end emits TRUE on mergeDoneFlow. The model also holds
 * the selected files, the output path and the merged file for the screen.
 */
package app.merge.coroutines;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.filetype.ParcelableEntry;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MergeViewModel extends ViewModel {
    public List selectedFiles;
    public String outputPath;
    public ParcelableEntry mergedFile;
    public final String adKey = com.bumptech.glide.c_2.r("");
    /**
     * No replay and one slot that drops the oldest value, so tryEmit never fails and a slow
     * collector sees only recent progress.
     */
    public final MutableSharedFlow progressFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Replays the last value, so a collector that starts after the end still receives TRUE.
     */
    public final MutableSharedFlow mergeDoneFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final ValueAnimator mergeTask = ValueAnimator.ofInt(0, 100);
    // The same animation: ending it finishes the progress once the merge is done.
    public final ValueAnimator finishEvent = mergeTask;

    public MergeViewModel() {
        mergeTask.setDuration(10000L);
        mergeTask.addUpdateListener(animation -> progressFlow.tryEmit(animation.getAnimatedValue()));
        mergeTask.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mergeDoneFlow.tryEmit(Boolean.TRUE);
            }
        });
    }

    @Override
    public final void onCleared() {
        // The listeners are removed before cancel(), because cancelling a running animator calls
        // onAnimationEnd and would otherwise emit TRUE.
        mergeTask.removeAllUpdateListeners();
        mergeTask.removeAllListeners();
        mergeTask.cancel();
    }
}
