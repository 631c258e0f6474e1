/*
 * View contract that receives one WalletIncomeListDetailBean to display as an income detail.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBean;

public interface WalletIncomeDetailView extends IView {
    void showWalletIncomeDetail(WalletIncomeListDetailBean data);
}
