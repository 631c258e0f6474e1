/*
 * View contract that receives a single WalletIncomeListDetailBonusBean for display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBonusBean;

/**
 * <p>
 * 收入明细详情
 */
public interface BonusDetailView extends IView{
    void showBonusDetail(WalletIncomeListDetailBonusBean bonusBean);
}
