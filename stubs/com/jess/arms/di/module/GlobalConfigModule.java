/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): the options a ConfigModule sets.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.jess.arms.http.BaseUrl;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

/**
 * The real MVPArms builder takes many more options, such as a string base URL, interceptors, an
 * image loader strategy and a Gson configuration; this stub keeps three.
 */
public final class GlobalConfigModule {
    public final BaseUrl baseUrl;
    public final OkhttpConfiguration okhttpConfiguration;
    public final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        baseUrl = builder.baseUrl;
        okhttpConfiguration = builder.okhttpConfiguration;
        responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public static final class Builder {
        private BaseUrl baseUrl;
        private OkhttpConfiguration okhttpConfiguration;
        private ResponseErrorListener responseErrorListener;

        /** Read when the first service is built, so a domain set after start-up still counts. */
        public Builder baseurl(BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
