/*
 * Callbacks a presenter uses to push a loaded MyBankBean, or the lack of one, into the card screen
 * and then end it.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.MyBankBean;

/**
 * 绑定的银行卡
 */
public interface BankView extends IView {

    void showBankList(MyBankBean bankBean);

    void showBankEmpty();

    void startCountdown();

    void closeActivity();
}
