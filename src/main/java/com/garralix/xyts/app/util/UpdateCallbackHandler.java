package com.garralix.xyts.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;
import com.garralix.xyts.mvp.ui.activity.UpdateActivity;

/**
 * The answer to an update prompt whose buttons read primaryText (update) and secondaryText
 * (later); data is the label of the button chosen.
 */
public class UpdateCallbackHandler {

    public static void handleUpdateCallBack(UpdateInfoBean updateInfo, String primaryText, Context context,
                                            String secondaryText, int type, Object data) {
        if (updateInfo == null) {
            return;
        }
        if (primaryText != null && primaryText.equals(String.valueOf(data))) {
            Intent intent = new Intent(context, UpdateActivity.class).putExtra("updateInfoBean", updateInfo);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (updateInfo.isBCompel()) {
            // A forced update can't be declined.
            AppUtils.exitApp();
        } else {
            // Declined: this version is not offered again (as MainActivity's update dialog does).
            SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
            SPUtils.getInstance().put("sp_ignore_version_name", updateInfo.getNumber());
        }
    }
}
