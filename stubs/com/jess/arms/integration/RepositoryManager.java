/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): builds Retrofit (OkHttp, Gson, RxJava 2)
 * on the first request from the configured base URL and keeps one instance of each service.
 */
package com.jess.arms.integration;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Application application;
    private final GlobalConfigModule config;
    private final Gson gson;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        this.application = application;
        this.config = config;
        this.gson = gson;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit().create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }

    /**
     * The real manager gets Retrofit and OkHttp from Dagger, adds its logging and configured
     * interceptors, and keeps services in a bounded LRU cache; this stub builds a plain client and
     * keeps every service.
     */
    private Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS);
            if (config.okhttpConfiguration != null) {
                config.okhttpConfiguration.configOkhttp(application, client);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.baseUrl.url())
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
