/*
 * View contract with one callback telling the screen that a refresh finished.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
    void onRefreshFinished();
}
