/*
 * View callbacks that show update details or report that the update was cancelled.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

public interface UpdateView extends IView {

    void showUpdateInfo(UpdateInfoBean updateInfoBean);

    void onUpdateCancel();
}
