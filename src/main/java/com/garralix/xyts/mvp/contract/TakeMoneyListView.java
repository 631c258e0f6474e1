/*
 * View contract that receives a list of TakeMoneyListBean entries to display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

public interface TakeMoneyListView extends IView {
    void showTakeMoneyList(List<TakeMoneyListBean> data);
}
