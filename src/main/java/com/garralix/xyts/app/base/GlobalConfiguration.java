package com.garralix.xyts.app.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import org.simple.eventbus.EventBus;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

/**
 * The app's configuration of MVPArms (declared in the manifest): the server is the domain
 * UserEntity keeps, every request carries the stored token in the "token" header, and a failed
 * request is shown and posted under "net_error" for the screens that wait for it.
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(() -> HttpUrl.get(UserEntity.getAppDomain()))
                .okhttpConfiguration((appContext, okhttpBuilder) -> {
                    okhttpBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserEntity.getToken()).build()));
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .responseErrorListener((errorContext, throwable) -> {
                    ToastUtils.showShort("网络异常，请稍后重试");
                    EventBus.getDefault().post(true, "net_error");
                });
    }
}
