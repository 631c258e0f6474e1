/*
 * Configures and starts a view animation through a fluent builder. with(Techniques) creates an
 * AnimationComposer holding the technique's animator, and its setters record duration,
 * interpolator, pivot, repeat count and listeners. playOn copies those settings into a
 * YoYoAnimator, whose buildAnimator applies them to the target view and starts the animation.
 * playOn must come last, since it is the only step that starts anything, and the AnimationHolder
 * it returns keeps the started animator and its target.
 */
package com.garralix.xyts.app.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class YoYoAnimator {
    private long duration;
    private long delay;
    private List<Animator.AnimatorListener> listeners;
    private boolean repeatEnabled;
    private int repeatCount;
    private int repeatMode;
    private BaseViewAnimator animator;
    private Interpolator interpolator;
    private float pivotX;
    private float pivotY;
    private View target;

    private BaseViewAnimator buildAnimator() {
        animator.setTarget((target));
        // Float.MAX_VALUE is the composer's unset marker; the pivot then falls back to the view's
        // centre from its measured size, which is 0 before the view has been measured.
        if (pivotX == Float.MAX_VALUE) {
            ViewCompat.setPivotX(target, target.getMeasuredWidth() / 2f);
        } else {
            target.setPivotX(pivotX);
        }
        if (pivotY == Float.MAX_VALUE) {
            ViewCompat.setPivotY(target, target.getMeasuredHeight() / 2f);
        } else {
            target.setPivotY(pivotY);
        }

        // Every setting is applied before animate() is called, so all of them take effect on this
        // run.
        animator.setDuration(duration)
                .setRepeatCount(repeatCount)
                .setRepeatMode(repeatMode)
                .setInterpolator(interpolator)
                .setStartDelay(delay);

        // Listeners are added to the technique's animator in the order they were registered.
        if (listeners.size() > 0) {
            for (Animator.AnimatorListener listener : listeners) {
                animator.addAnimatorListener(listener);
            }
        }
        animator.animate();
        return animator;
    }

    public static final class AnimationComposer {
        private BaseViewAnimator animator;
        /**
         * Defaults: one second, no delay, restart repeat mode and no repeats.
         */
        private long duration = 1000;
        private long delay = 0;
        private Interpolator interpolator;
        private float pivotX = java.lang.Float.MAX_VALUE;
        private float pivotY = java.lang.Float.MAX_VALUE;
        private List<Animator.AnimatorListener> listeners = new ArrayList<Animator.AnimatorListener>();
        private View target;
        private boolean repeatEnabled = false;
        private int repeatCount = 0;
        private int repeatMode = ValueAnimator.RESTART;

        public AnimationComposer setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationComposer setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimationComposer setPivot(float x, float y) {
            this.pivotX = x;
            this.pivotY = y;
            return this;
        }

        public AnimationHolder playOn(View target) {
            this.target = target;
            // The target is stored before the YoYoAnimator copies the composer, so the copy picks
            // it up.
            return new AnimationHolder(new YoYoAnimator(this).buildAnimator(), this.target);
        }

        private AnimationComposer(Techniques techniques) {
            animator = techniques.getAnimator();
        }

        public AnimationComposer setRepeatCount(int count) {
            // -1 means repeat indefinitely and 0 means play once; anything below -1 is rejected.
            if (count < -1) {
                throw new RuntimeException("Can not be less than -1, -1 is infinite loop");
            }
            repeatEnabled = count != 0;
            this.repeatCount = count;
            return this;
        }

        public AnimationComposer addAnimatorListener(Animator.AnimatorListener animatorListener) {
            this.listeners.add(animatorListener);
            return this;
        }
    }

    private YoYoAnimator(AnimationComposer animationComposer) {
        this.animator = animationComposer.animator;
        this.duration = animationComposer.duration;
        this.delay = animationComposer.delay;
        this.repeatEnabled = animationComposer.repeatEnabled;
        this.repeatCount = animationComposer.repeatCount;
        this.repeatMode = animationComposer.repeatMode;
        this.interpolator = animationComposer.interpolator;
        this.pivotX = animationComposer.pivotX;
        this.pivotY = animationComposer.pivotY;
        this.listeners = animationComposer.listeners;
        this.target = animationComposer.target;
    }

    public static AnimationComposer with(Techniques techniques) {
        return new AnimationComposer(techniques);
    }

    public static final class AnimationHolder {
        private View target;
        private BaseViewAnimator animator;

        private AnimationHolder(BaseViewAnimator animator, View target) {
            this.target = target;
            this.animator = animator;
        }


    }
}
