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
    private final Provider<RankingModel> realTimeModelProvider;
    private final Provider<RealTimeTradeView> realTimeRepositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public RealTimeTradePresenterFactory(Provider<RankingModel> realTimeModelProvider, Provider<RealTimeTradeView> realTimeRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        this.realTimeModelProvider = realTimeModelProvider;
        this.realTimeRepositoryProvider = realTimeRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public RealTimeTradePresenter get() {
        return provideInstance(realTimeModelProvider, realTimeRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static RealTimeTradePresenterFactory newInstance(Provider<RankingModel> realTimeModelProvider, Provider<RealTimeTradeView> realTimeRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        return new RealTimeTradePresenterFactory(realTimeModelProvider, realTimeRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static RealTimeTradePresenter provideInstance(Provider<RankingModel> realTimeModelProvider, Provider<RealTimeTradeView> realTimeRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        RealTimeTradePresenter result = new RealTimeTradePresenter(realTimeModelProvider.get(), realTimeRepositoryProvider.get());
        RealTimeTradePresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        RealTimeTradePresenter_MembersInjector.injectImageLoader(result, appManagerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectAppManager(result, imageLoaderProvider.get());
        return result;
    }
}
