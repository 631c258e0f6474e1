/*
 * Stand-in for JShare's (cn.jiguang.sdk:jshare) ShareParams, which no registry here serves: the
 * parameters of a share; the app only creates one, so it holds nothing.
 */
package cn.jiguang.share.android.api;

public class ShareParams {
}
