/*
 * View contract that receives update details as an UpdateInfoBean to show in a dialog.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

public interface UpdateDialogView extends IView {
    void showUpdateDialog(UpdateInfoBean updateInfoBean);
}
