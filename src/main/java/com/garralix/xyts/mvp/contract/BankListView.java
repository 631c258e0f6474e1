/*
 * View contract that shows a list of BankListBean entries and reports a successful bind.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.BankListBean;

import java.util.List;

public interface BankListView extends IView {
    void showBankList(List<BankListBean> beanList);

    void onBindSuccess();
}
