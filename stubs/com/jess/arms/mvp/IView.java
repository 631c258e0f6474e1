/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): what a presenter may ask of its screen.
 */
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void killMyself() {
    }
}
