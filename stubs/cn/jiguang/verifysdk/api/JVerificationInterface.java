/*
 * Stand-in for JVerification's (cn.jiguang.sdk:jverification) JVerificationInterface, a one-click
 * login service that can't be had and that no registry here serves: init does nothing.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static void init(Context context) {
    }
}
