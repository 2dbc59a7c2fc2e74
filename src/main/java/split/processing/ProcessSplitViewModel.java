/*
 * Holds the split screen's choices and a ten-second animation from 0 to 100: each frame's value
 * goes to progressFlow, and the end sends true to stateFlow.
 */
package split.processing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.filetype.ParcelableEntry;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ProcessSplitViewModel extends ViewModel {
    public ParcelableEntry sourceEntry;
    public List selectedPages;
    public String outputPath;
    public ParcelableEntry selectedEntry;
    public final String adPlacement = com.bumptech.glide.c_2.r("");
    /**
     * Replay 1 with DROP_OLDEST keeps only the newest value, and tryEmit never fails.
     */
    public final MutableSharedFlow progressFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /**
     * With SUSPEND, tryEmit returns false instead of waiting while a subscriber has not yet taken
     * the one buffered value.
     */
    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public final ValueAnimator animation = ValueAnimator.ofInt(0, 100);
    // The same animation: ending it finishes the progress once the pages are written.
    public final ValueAnimator toastMessage = animation;

    public ProcessSplitViewModel() {
        animation.setDuration(10000L);
        animation.addUpdateListener(a -> progressFlow.tryEmit(a.getAnimatedValue()));
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                stateFlow.tryEmit(Boolean.TRUE);
            }
        });
    }

    @Override
    public final void onCleared() {
        // The listeners are removed before cancel, because cancelling also calls onAnimationEnd,
        // which would otherwise emit true.
        animation.removeAllUpdateListeners();
        animation.removeAllListeners();
        animation.cancel();
    }
}
