/*
 * Application subclass that wires app startup: attachBaseContext installs MultiDex and creates the
 * AppDelegate, then onCreate publishes static application references, starts crash reporting,
 * forwards onCreate to the delegate and sets global UI defaults and the push, analytics,
 * verification and share SDKs. The delegate is where lifecycle calls are forwarded and where
 * getAppComponent finds the dependency graph, so it must exist before onCreate runs.
 */
package com.garralix.xyts.app.base;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.garralix.xyts.mvp.ui.activity.ClipImageActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * AppDelegate代理类委托管理 Application 的生命周期
 *
 */
public class MyBaseApp extends Application implements App {
    /**
     * Set in onCreate; getContext returns null if it is called before that.
     */
    private static Context mContext;
    public static Application myApp;
    private AppLifecycles mAppDelegate;

    /**
     * 取消 ClipImageActivity 的屏幕适配,并忽略系统字体缩放
     */
    private void customAdaptForExternal() {
        // ClipImageActivity is drawn without AutoSize's density adjustment, and the font-scale
        // exclusion makes text sizes ignore the user's system font scale setting.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(ClipImageActivity.class);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }

    /**
     * 关闭隐藏api警告弹窗
     */
    private void disableAPIDialog() {
        try {
            // Reflection reaches the current ActivityThread and marks its hidden-API warning as
            // already shown, so the system warning dialog is not raised; any lookup failure, such
            // as the field being absent on an Android release, is caught and only printed.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return mContext;
    }

    private void initJiGuang() {
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        //初始化 JAnalytics SDK
        JAnalyticsInterface.init(this);
        //初始化SDK
        JVerificationInterface.init(this);
        JShareInterface.init(this);
        JShareInterface.setDebugMode(true);
    }

    private void initRY() {
        connectRYMessage();
    }

    public void connectRYMessage() {
    }

    private void initSmartRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {

            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20.0F);
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is installed before classes in
        // secondary dex files are needed, and the delegate exists by the time onCreate forwards to
        // it.
        MultiDex.install(base);  // 这里比 onCreate 先执行,常用于 MultiDex 初始化,插件化框架的初始化
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Both checks fail fast: attachBaseContext must have set the delegate, and the delegate
        // must implement App, because the component is taken from it.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Static references are set before any SDK or UI setup, so the later steps can already
        // reach the application.
        myApp = this;
        mContext = this;
        //腾讯Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);
        initSmartRefresh();
        customAdaptForExternal();
        initToast();
        Utils.init(this);
        initJiGuang();

        disableAPIDialog();
    }

    private void initToast() {
        // 全局设置Toast位置
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The platform does not call onTerminate on production devices, so cleanup placed in the
        // delegate here is not guaranteed to run.
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }


}
