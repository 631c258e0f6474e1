/*
 * Builds RealTimeTradePresenter instances for the dependency graph. get() passes the six stored
 * providers to the static provideInstance. That method puts the ranking model and the real-time
 * trade view into the presenter's constructor, then sets the error handler, application, image
 * loader and app manager through RealTimeTradePresenter_MembersInjector. Nothing is cached, so
 * each get() asks every provider once and returns a new presenter; any sharing of instances
 * depends on what the providers themselves return. create is a static alternative to the
 * constructor and takes the same arguments.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.RankingModel;
import com.garralix.xyts.mvp.contract.RealTimeTradeView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link RealTimeTradePresenter} 的工厂类
 */
public final class RealTimeTradePresenterFactory implements Factory<RealTimeTradePresenter> {
    /**
     * Providers are stored unresolved and only queried inside provideInstance, so building the
     * factory does not create the model, the view or any other dependency.
     */
    private final Provider<RankingModel> modelProvider;
    private final Provider<RealTimeTradeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RealTimeTradePresenterFactory(Provider<RankingModel> modelProvider, Provider<RealTimeTradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RealTimeTradePresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static RealTimeTradePresenterFactory create(Provider<RankingModel> modelProvider, Provider<RealTimeTradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RealTimeTradePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor arguments come first and member injection comes after, so the four injected
     * fields are still unset while the RealTimeTradePresenter constructor runs. A provider that
     * throws stops construction before the later members are set.
     */
    public static RealTimeTradePresenter provideInstance(Provider<RankingModel> modelProvider, Provider<RealTimeTradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        RealTimeTradePresenter result = new RealTimeTradePresenter(modelProvider.get(), viewProvider.get());
        RealTimeTradePresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        RealTimeTradePresenter_MembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        RealTimeTradePresenter_MembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
