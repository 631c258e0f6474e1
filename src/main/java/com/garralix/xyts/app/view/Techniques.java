/*
 * Each constant makes a new BaseViewAnimator from getAnimator; PulseSmall's prepare plays X and Y
 * scale animators together through 1, 1.05 and back to 1.
 */
package com.garralix.xyts.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

/** The animations YoYoAnimator plays. */
public enum Techniques {
    /** A gentle pulse: the view grows by 5% and back. */
    PulseSmall {
        @Override
        public BaseViewAnimator getAnimator() {
            return new BaseViewAnimator() {
                @Override
                protected void prepare(View target) {
                    // Both axes use the same keyframes, so the view keeps its proportions.
                    getAnimatorAgent().playTogether(
                            ObjectAnimator.ofFloat(target, "scaleY", 1, 1.05f, 1),
                            ObjectAnimator.ofFloat(target, "scaleX", 1, 1.05f, 1));
                }
            };
        }
    };

    public abstract BaseViewAnimator getAnimator();
}
