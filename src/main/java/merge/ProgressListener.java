/*
 * Animator listener whose id picks what an animation's end does. Id 1 needs a PopViewModel as
 * owner and launches a FlagSetCoroutine for it; any other id throws.
 */
package merge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bumptech.glide.c_2;

import app.splash.FlagSetCoroutine;
import app.splash.PopViewModel;
import async.AdUtils;

/** Animator listeners; the id selects which one. */
public final class ProgressListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int id;

    public ProgressListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.id) {
            case 1:
                // the splash's progress is full: tell the splash that it is done
                PopViewModel viewModel = (PopViewModel) this.owner;
                // onAnimationEnd also runs after a cancel, so a cancelled progress animation
                // launches this coroutine as well.
                AdUtils.launch(c_2.G(viewModel), null, new FlagSetCoroutine(viewModel, null), 3);
                return;
            default:
                throw new IllegalStateException("ProgressListener " + this.id);
        }
    }
}
