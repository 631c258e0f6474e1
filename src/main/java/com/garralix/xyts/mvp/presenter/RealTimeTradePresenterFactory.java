package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.RankingModel;
import com.garralix.xyts.mvp.contract.RealTimeTradeView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link RealTimeTradePresenter} 的工厂类
 */
public final class RealTimeTradePresenterFactory implements b_2<RealTimeTradePresenter> {
    private final a_2<RankingModel> realTimeModelProvider;
    private final a_2<RealTimeTradeView> realTimeRepositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<d_2> imageLoaderProvider;

    public RealTimeTradePresenterFactory(a_2<RankingModel> realTimeModelProvider, a_2<RealTimeTradeView> realTimeRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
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

    public static RealTimeTradePresenterFactory newInstance(a_2<RankingModel> realTimeModelProvider, a_2<RealTimeTradeView> realTimeRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
        return new RealTimeTradePresenterFactory(realTimeModelProvider, realTimeRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static RealTimeTradePresenter provideInstance(a_2<RankingModel> realTimeModelProvider, a_2<RealTimeTradeView> realTimeRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
        RealTimeTradePresenter result = new RealTimeTradePresenter(realTimeModelProvider.get(), realTimeRepositoryProvider.get());
        RealTimeTradePresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        RealTimeTradePresenter_MembersInjector.injectAppManager(result, appManagerProvider.get());
        RealTimeTradePresenter_MembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        return result;
    }
}
