/*
 * View contract for the main screen: its own show and hide loading pair, token-expiry and logout
 * signals, refresh, toast messages and user info display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.app.base.UserEntity;

/**
 * 主界面
 */
public interface MainView extends IView {
    void showLoading4();

    void hideLoading4();

    void onTokenExpired();

    void showToast(String content);

    void onLogout();

    void onRefresh();

    void showUserInfo(UserEntity userEntity);

}
