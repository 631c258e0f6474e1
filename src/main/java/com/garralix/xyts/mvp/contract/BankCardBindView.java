/*
 * View callbacks for the card-binding flow, including the mobile number a verification code was
 * sent to.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

public interface BankCardBindView extends IView {
    void onNeedVerifyCode();

    void onLoginSuccess();

    void showCodeSentTo(String mobile);

    void onBindSuccess();
}
