/*
 * View callbacks for a form that report a successful submit and a successful reset.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface FormView extends IView {
    void onSubmitSuccess();

    void onResetSuccess();
}
