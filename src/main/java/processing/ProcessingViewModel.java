/*
 * Runs a ten-second animation from 0 to 100 and publishes each frame's value through resultFlow.
 * When the animation ends, it launches a FlagTask in a scope built from this view model. It also
 * keeps the job's path, mode, label and entry, and turns the path into an entry on request.
 */
package processing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import java.io.File;

import app.filetype.ParcelableEntry;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import utils.ToastUtils;

public final class ProcessingViewModel extends ViewModel {
    public static final String EXTRA_URI = com.bumptech.glide.c_2.r("");
    public String path = "";
    public int mode;
    public String label;
    public ParcelableEntry entry;
    public final String placement = com.bumptech.glide.c_2.r("");
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * No replay plus one extra slot with DROP_OLDEST means tryEmit never fails, and a slow
     * collector sees only the newest value.
     */
    public final MutableSharedFlow resultFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final ValueAnimator controller = ValueAnimator.ofInt(0, 100);
    // The same animation: ending it finishes the progress once the document is made.
    public final ValueAnimator message = controller;

    public ProcessingViewModel() {
        controller.setDuration(10000L);
        controller.addUpdateListener(a -> resultFlow.tryEmit(a.getAnimatedValue()));
        controller.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                async.AdUtils.launch(com.bumptech.glide.c_2.G(ProcessingViewModel.this), null, new FlagTask(ProcessingViewModel.this, null), 3);
            }
        });
    }

    /** The document at the path this screen was started with, when there is one. */
    public final Object resolveIntent(Intent intent, Continuation continuation) {
        // Returns ToastUtils.createEntry for path when path names an existing regular file, and
        // null otherwise.
        return new File(this.path).isFile() ? ToastUtils.createEntry(this.path) : null;
    }

    @Override
    public final void onCleared() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise launch FlagTask after the view model is cleared.
        controller.removeAllUpdateListeners();
        controller.removeAllListeners();
        controller.cancel();
    }
}
