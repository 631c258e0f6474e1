/*
 * View contract that receives fetched update details as one UpdateInfoBean to display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

public interface AppUpdateView extends IView {

    void showUpdateInfo(UpdateInfoBean updateInfoBean);
}
