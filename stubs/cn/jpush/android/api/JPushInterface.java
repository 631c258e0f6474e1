/*
 * Stand-in for JPush's (cn.jiguang.sdk:jpush) JPushInterface, a push service that can't be had and
 * that no registry here serves. It connects to nothing and delivers no push: init, setDebugMode and
 * resumePush do nothing; setAlias keeps the alias, which getAlias() returns.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
