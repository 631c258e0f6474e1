/*
 * Adapts the ICallBack interface to UpdateCallbackHandler.handleUpdateCallBack, passing the
 * captured update info, two texts and context along with the callback's int and object, and always
 * returns null.
 */
package com.garralix.xyts.app.util;

import android.content.Context;

import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

import io.dcloud.common.DHInterface.ICallBack;

public final class UpdateCallback implements ICallBack {
    public final Context context;
    public final String secondaryText;
    public final String primaryText;
    public final UpdateInfoBean updateInfo;

    /**
     * The first string becomes primaryText and the last becomes secondaryText, an order that
     * differs from the field declarations.
     */
    public UpdateCallback(UpdateInfoBean updateInfoBean, String str, Context context, String str2) {
        this.updateInfo = updateInfoBean;
        this.primaryText = str;
        this.context = context;
        this.secondaryText = str2;
    }

    @Override
    public final Object onCallBack(int i, Object obj) {
        UpdateCallbackHandler.handleUpdateCallBack(this.updateInfo, this.primaryText, this.context, this.secondaryText, i, obj);
        return null;
    }
}
