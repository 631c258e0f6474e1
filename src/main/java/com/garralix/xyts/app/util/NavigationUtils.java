package com.garralix.xyts.app.util;

import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.a_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.ui.activity.IdentifyIdCardActivity;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;

public class NavigationUtils {
    public static void navigate(Class targetClass) {
        Message message = new Message();
        message.what = 5000;
        message.obj = targetClass;
        d_2.k(message);
    }

    public static void navigateThrottled(Class targetClass) {
        if (!CallThrottle.shouldThrottle(targetClass, a_2.h())) {
            Message message = new Message();
            message.what = 5000;
            message.obj = targetClass;
            d_2.k(message);
        }
    }

    public static void navigateWithDataThrottled(Class targetClass, Bundle data) {
        if (!CallThrottle.shouldThrottle(targetClass, a_2.h())) {
            Message message = new Message();
            message.what = 5000;
            message.obj = targetClass;
            message.setData(data);
            d_2.k(message);
        }
    }

    public static void navigateRequiringIdentity(Class targetClass) {
        if (!CallThrottle.shouldThrottle(targetClass, a_2.h())) {
            Message message = new Message();
            message.what = 5000;
            if (UserEntity.isLogin()) {
                if (UserEntity.isIdentify()) {
                    message.obj = targetClass;
                } else {
                    message.obj = IdentifyIdCardActivity.class;
                }
            } else {
                message.obj = LoginActivity.class;
            }
            d_2.k(message);
        }
    }

    public static void navigateRequiringLogin(Class targetClass) {
        if (!CallThrottle.shouldThrottle(targetClass, a_2.h())) {
            Message message = new Message();
            message.what = 5000;
            if (UserEntity.isLogin()) {
                message.obj = targetClass;
            } else {
                message.obj = LoginActivity.class;
            }
            d_2.k(message);
        }
    }

    public static void navigateWithDataRequiringLogin(Class targetClass, Bundle data) {
        if (!CallThrottle.shouldThrottle(targetClass, a_2.h())) {
            Message message = new Message();
            message.what = 5000;
            if (UserEntity.isLogin()) {
                message.obj = targetClass;
                message.setData(data);
            } else {
                message.obj = LoginActivity.class;
            }
            d_2.k(message);
        }
    }
}
