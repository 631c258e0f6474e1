package com.garralix.xyts.app.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.utils.LogUtils;

/**
 * Runs alias requests against the push service. Each request carries a sequence number that the
 * service reports back with its result.
 */
public class PushManager {
    /** Sets the alias given in the options. */
    public static final int ACTION_SET = 2;

    private static volatile PushManager instance;

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void execute(Context context, int sequence, PushOptions options) {
        if (context == null || options == null || !options.aliasAction) {
            LogUtils.debugInfo("PushManager: no alias request to run");
            return;
        }
        if (options.action == ACTION_SET) {
            if (TextUtils.isEmpty(options.alias)) {
                LogUtils.debugInfo("PushManager: alias is empty");
                return;
            }
            JPushInterface.setAlias(context.getApplicationContext(), sequence, options.alias);
        } else {
            LogUtils.debugInfo("PushManager: unsupported action " + options.action);
        }
    }

    /** One request: the action, the alias it is about, and whether it is an alias (not tag) request. */
    public static class PushOptions {
        public int action;
        public String alias;
        public boolean aliasAction;
    }
}
