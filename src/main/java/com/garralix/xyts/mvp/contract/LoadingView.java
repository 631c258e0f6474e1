/*
 * Callbacks a presenter invokes once a code has been sent and when the page should close.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {

    void onCodeSent();

    void closePage();
}
