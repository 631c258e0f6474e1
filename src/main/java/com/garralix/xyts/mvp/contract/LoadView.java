/*
 * View callbacks for when loading finishes and when authentication succeeds.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoadView extends IView {
    void onLoadFinished();

    void onAuthSuccess();
}
