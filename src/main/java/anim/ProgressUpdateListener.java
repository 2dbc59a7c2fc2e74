package anim;

import android.animation.ValueAnimator;

import app.splash.PopViewModel;

/** Animator update listeners; the id selects which one. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int id;

    public ProgressUpdateListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.id) {
            case 2:
                // the splash's progress, 0 to 100, for its progress bar
                ((PopViewModel) this.owner).stateFlow.setValue(animation.getAnimatedValue());
                return;
            default:
                throw new IllegalStateException("ProgressUpdateListener " + this.id);
        }
    }
}
