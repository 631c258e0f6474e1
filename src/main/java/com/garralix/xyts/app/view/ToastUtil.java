/*
 * Shows a message as a short toast through the utility library's ToastUtils.
 */
package com.garralix.xyts.app.view;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void show(String message) {
        ToastUtils.showShort(message);
    }
}
