/*
 * View contract that receives one WalletInfoBean to display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.WalletInfoBean;

/**
 * <p>
 * 钱包信息
 */
public interface WalletInfoView extends IView {
    void showWalletInfo(WalletInfoBean data);
}
