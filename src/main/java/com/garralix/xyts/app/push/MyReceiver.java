/*
 * Handles push broadcasts from the JPush SDK. Every broadcast first posts true to EventBus under
 * the tag notice_update, and then the action string picks a branch. Most branches only log. The
 * NOTIFICATION_OPENED branch calls openNotification, which parses the EXTRA JSON, turns its
 * content field into a NoticeBean, and either opens it at once in the foreground or hands it to
 * SplashActivity. Any Exception raised in either method is caught and logged.
 */
package com.garralix.xyts.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.utils.LogUtils;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.NotificationUtil;
import com.garralix.xyts.mvp.model.entity.NoticeBean;
import com.garralix.xyts.mvp.ui.activity.SplashActivity;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Tag for the android Log calls; messages sent through LogUtils.debugInfo do not use it.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Posted before the action is checked, so notice_update listeners hear of every
            // broadcast, including unhandled ones and ones whose handling later throws.
            EventBus.getDefault().post(true, "notice_update");
            // getExtras can return null. The branches that read bundle would then throw into the
            // catch, while the CONNECTION branch reads the intent directly.
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the key is missing, so 0 here may mean no id was
                // supplied.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                openNotification(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugInfo("异常为：" + e.toString());
        }
    }

    private void openNotification(Context context, Bundle bundle) {
        // A missing or malformed extra makes the JSONObject parse fail and lands in the catch
        // below, so nothing is opened.
        String myValue = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.debugInfo("打开通知的消息为：" + myValue);
        NoticeBean noticeBean;
        try {
            JSONObject extrasJson = new JSONObject(myValue);
            // The notice is a JSON string nested inside the extras, e.g. {"content":"{...}"}, so
            // it is parsed a second time. optString returns a default instead of throwing when
            // content is absent.
            String noticeJson = extrasJson.optString("content");
            LogUtils.debugInfo("noticeJson--->" + noticeJson);
            noticeBean = JsonUtils.fromJson(noticeJson, NoticeBean.class);
            // If AppUtils.isAppForeground() is true, the notice opens directly. Otherwise it is passed to
            // SplashActivity under the key noticeBean.
            if (AppUtils.isAppForeground()) {
                NotificationUtil.openNotice(context, noticeBean);
            } else {
                Bundle bundles = new Bundle();
                // putSerializable requires NoticeBean to implement Serializable.
                bundles.putSerializable("noticeBean", noticeBean);
                NavigationUtils.navigateWithDataThrottled(SplashActivity.class, bundles);
            }
        } catch (Exception e) {
            // Any failure in parsing, converting or opening the notice ends here, and the method
            // returns without navigating.
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }

}
