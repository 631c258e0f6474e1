/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): starts the framework for the app. It
 * reads the app's ConfigModules from the manifest (meta-data whose value is "ConfigModule"),
 * builds the AppComponent, keeps the AppManager's list of activities, registers screens whose
 * useEventBus() is true on AndroidEventBus, and drives IFragment fragments (component set up on
 * creation, views bound after initView, initData once the activity is created).
 */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MVPArms builds the AppComponent with Dagger and lets each ConfigModule also inject application,
 * activity and fragment lifecycles. This stub builds the component by hand in onCreate and only
 * calls applyOptions on each module.
 */
public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> modules;
    private Application application;
    private AppComponent appComponent;
    private Application.ActivityLifecycleCallbacks activityLifecycle;

    public AppDelegate(@NonNull Context context) {
        modules = parseConfigModules(context);
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> result = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        result.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        return result;
    }

    /**
     * MVPArms passes this call on to the AppLifecycles that ConfigModules inject; this stub does
     * nothing here.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.application = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        RxErrorHandler errorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.responseErrorListener).build();
        ImageLoader imageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        AppManager appManager = AppManager.getAppManager().init(application);
        IRepositoryManager repositoryManager = new RepositoryManager(application, config, gson);
        Cache.Factory cacheFactory = type -> new LruCache<>(type.size);
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Cache.Factory cacheFactory() {
                return cacheFactory;
            }
        };
        activityLifecycle = new ActivityLifecycle(appManager, new FragmentLifecycle());
        application.registerActivityLifecycleCallbacks(activityLifecycle);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (activityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        }
        activityLifecycle = null;
        appComponent = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            throw new IllegalStateException("AppComponent is only there after Application.onCreate");
        }
        return appComponent;
    }

    private static final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        private final AppManager appManager;
        private final FragmentLifecycle fragmentLifecycle;

        ActivityLifecycle(AppManager appManager, FragmentLifecycle fragmentLifecycle) {
            this.appManager = appManager;
            this.fragmentLifecycle = fragmentLifecycle;
        }

        /**
         * MVPArms also calls setupActivityComponent on an IActivity when it is created. This stub
         * never does, so activities get no component from here.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            appManager.addActivity(activity);
            if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
                EventBus.getDefault().register(activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            appManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        /**
         * MVPArms clears the current activity here when it is the stopped one. This stub leaves it
         * set until another activity resumes.
         */
        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            appManager.removeActivity(activity);
            if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
                EventBus.getDefault().unregister(activity);
            }
        }
    }

    private final class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
        private final Map<Fragment, Unbinder> unbinders = new HashMap<>();

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                ((IFragment) f).setupFragmentComponent(getAppComponent());
                if (((IFragment) f).useEventBus()) {
                    EventBus.getDefault().register(f);
                }
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                unbinders.put(f, ButterKnife.bind(f, v));
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            if (f instanceof IFragment) {
                ((IFragment) f).initData(savedInstanceState);
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            Unbinder unbinder = unbinders.remove(f);
            if (unbinder != null) {
                unbinder.unbind();
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
                EventBus.getDefault().unregister(f);
            }
        }
    }
}
