/*
 * Opens screens by posting a Message to AppManager with what set to 5000, the target class in obj
 * and an optional Bundle. Every variant except navigate first asks CallThrottle, keyed by the
 * target class and the top activity. A repeat within a second, or a target matching the current
 * screen, is silently dropped. The login variants swap the target for the login screen when
 * UserEntity reports no login.
 */
package com.garralix.xyts.app.util;

import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.ui.activity.IdentifyIdCardActivity;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;

public class NavigationUtils {
    public static void navigate(Class targetClass) {
        Message message = new Message();
        message.what = 5000;
        message.obj = targetClass;
        AppManager.post(message);
    }

    public static void navigateThrottled(Class targetClass) {
        // The throttle key is the class's toString, such as "class a.b.C", so it also contains the
        // class name checked against the top activity.
        if (!CallThrottle.shouldThrottle(targetClass, ActivityUtils.getTopActivity())) {
            Message message = new Message();
            message.what = 5000;
            message.obj = targetClass;
            AppManager.post(message);
        }
    }

    public static void navigateWithDataThrottled(Class targetClass, Bundle data) {
        if (!CallThrottle.shouldThrottle(targetClass, ActivityUtils.getTopActivity())) {
            Message message = new Message();
            message.what = 5000;
            message.obj = targetClass;
            message.setData(data);
            AppManager.post(message);
        }
    }

    public static void navigateRequiringIdentity(Class targetClass) {
        if (!CallThrottle.shouldThrottle(targetClass, ActivityUtils.getTopActivity())) {
            Message message = new Message();
            message.what = 5000;
            // A user who is not logged in goes to LoginActivity, a logged-in user without identity
            // goes to IdentifyIdCardActivity, and only then to the target.
            if (UserEntity.isLogin()) {
                if (UserEntity.isIdentify()) {
                    message.obj = targetClass;
                } else {
                    message.obj = IdentifyIdCardActivity.class;
                }
            } else {
                message.obj = LoginActivity.class;
            }
            AppManager.post(message);
        }
    }

    public static void navigateRequiringLogin(Class targetClass) {
        if (!CallThrottle.shouldThrottle(targetClass, ActivityUtils.getTopActivity())) {
            Message message = new Message();
            message.what = 5000;
            if (UserEntity.isLogin()) {
                message.obj = targetClass;
            } else {
                message.obj = LoginActivity.class;
            }
            AppManager.post(message);
        }
    }

    public static void navigateWithDataRequiringLogin(Class targetClass, Bundle data) {
        // Throttling is keyed on the requested target even when the user is redirected to login.
        if (!CallThrottle.shouldThrottle(targetClass, ActivityUtils.getTopActivity())) {
            Message message = new Message();
            message.what = 5000;
            if (UserEntity.isLogin()) {
                message.obj = targetClass;
                // The Bundle is attached only for the real target; the login screen gets none.
                message.setData(data);
            } else {
                message.obj = LoginActivity.class;
            }
            AppManager.post(message);
        }
    }
}
