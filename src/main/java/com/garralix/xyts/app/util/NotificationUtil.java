package com.garralix.xyts.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.model.entity.NoticeBean;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;
import com.garralix.xyts.mvp.ui.activity.NoticeListActivity;

public class NotificationUtil {

    /**
     * Opens the notice list for a tapped push notice (passed on as "noticeBean"); login comes
     * first when nobody is logged in.
     */
    public static void openNotice(Context context, NoticeBean noticeBean) {
        Intent intent = new Intent(context, UserEntity.isLogin() ? NoticeListActivity.class : LoginActivity.class);
        intent.putExtra("noticeBean", noticeBean);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
