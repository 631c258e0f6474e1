/*
 * Stand-in for JShare's (cn.jiguang.sdk:jshare) JShareInterface, a share service that can't be had
 * and that no registry here serves: init and setDebugMode do nothing.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
