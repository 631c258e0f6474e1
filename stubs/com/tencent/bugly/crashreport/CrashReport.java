/*
 * Stand-in for Bugly's (com.tencent.bugly:crashreport) CrashReport. The served SDK would install a
 * process-wide crash handler, start threads and report to a server that can't be had, so
 * initCrashReport does nothing here and crashes stay with the platform's own handler.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
