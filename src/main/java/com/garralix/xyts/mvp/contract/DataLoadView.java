/*
 * View contract with a single callback signalling that loading has completed.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface DataLoadView extends IView {
    void onLoadComplete();
}
