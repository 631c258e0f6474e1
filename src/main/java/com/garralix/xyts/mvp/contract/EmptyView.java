/*
 * View contract whose single callback tells the page to finish.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
    void finishPage();
}
