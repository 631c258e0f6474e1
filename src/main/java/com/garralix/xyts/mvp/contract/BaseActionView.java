/*
 * View callbacks signalling that an action completed or that a submission succeeded.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface BaseActionView extends IView {
    void onActionComplete();

    void onSubmitSuccess();
}
