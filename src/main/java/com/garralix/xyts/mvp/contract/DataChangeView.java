/*
 * View callbacks for reporting that data changed and for closing the page.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface DataChangeView extends IView {
    void onDataChanged();

    void finishPage();
}
