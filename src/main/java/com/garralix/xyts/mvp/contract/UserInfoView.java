package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.app.base.UserEntity;

/**
 * 用户信息
 */
public interface UserInfoView extends IView {
    /**
     * 展示用户信息
     */
    void showUserInfo(UserEntity data, Object object);

}
