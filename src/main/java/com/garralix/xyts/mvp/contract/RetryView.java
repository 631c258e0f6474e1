/*
 * View callbacks to retry and to finish the page.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface RetryView extends IView {
    void onRetry();

    void finishPage();
}
