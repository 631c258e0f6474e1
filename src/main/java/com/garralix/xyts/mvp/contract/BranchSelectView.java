/*
 * View contract for a selection screen that can receive four kinds of list, namely HF branches,
 * merchant ranges, bank names and GT branches, each delivered through its own callback.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;
import com.garralix.xyts.mvp.model.entity.GTAddMerchantRangeBean;
import com.garralix.xyts.mvp.model.entity.GTBranchBean;
import com.garralix.xyts.mvp.model.entity.HFBranchBean;

import java.util.List;

public interface BranchSelectView extends IView {
    void showHfBranches(List<HFBranchBean> hfBranchBeans);
    void showMerchantRanges(List<GTAddMerchantRangeBean> ranges);
    void showBankNames(List<BankNameListBean> bankNames);
    void showGtBranches(List<GTBranchBean> gtBranchBeans);
}
