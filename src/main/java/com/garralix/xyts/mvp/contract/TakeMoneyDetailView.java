/*
 * View contract that receives one TakeMoneyDetailBean to display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.TakeMoneyDetailBean;

public interface TakeMoneyDetailView extends IView {
    void showTakeMoneyDetail(TakeMoneyDetailBean data);
}
