package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * The numbered names differ from IView's loading and message methods, so they add to those methods
 * rather than override them.
 */
public interface BankCardBindView extends IView {
    void hideLoading2();

    void showLoading3();

    void showMessage2(String message);

    void onBindSuccess();
}
