package com.garralix.xyts.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * One view animation (AndroidViewAnimations' shape): a subclass puts its animators into the set
 * for the target in prepare; the setters apply to the whole set.
 */
public abstract class BaseViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();
    private long duration = 1000;

    protected abstract void prepare(View target);

    protected AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }

    public BaseViewAnimator setTarget(View target) {
        target.setScaleX(1);
        target.setScaleY(1);
        prepare(target);
        return this;
    }

    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** How often each animator repeats after its first run; -1 repeats forever. */
    public BaseViewAnimator setRepeatCount(int repeatCount) {
        for (Animator animator : animatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
            }
        }
        return this;
    }

    public BaseViewAnimator setRepeatMode(int repeatMode) {
        for (Animator animator : animatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        }
        return this;
    }

    /** A null interpolator keeps the default one. */
    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        return this;
    }

    public BaseViewAnimator setStartDelay(long delay) {
        animatorSet.setStartDelay(delay);
        return this;
    }

    public BaseViewAnimator addAnimatorListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void animate() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
