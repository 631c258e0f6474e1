/*
 * Stand-in for JAnalytics' (cn.jiguang.sdk:janalytics) JAnalyticsInterface, an analytics service
 * that can't be had and that no registry here serves: init does nothing and nothing is reported.
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void init(Context context) {
    }
}
