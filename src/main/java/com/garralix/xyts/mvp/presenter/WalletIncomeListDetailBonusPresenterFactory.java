package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.BonusDetailView;
import com.garralix.xyts.mvp.contract.CouponModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link WalletIncomeListDetailBonusPresenter} 的工厂类
 */
public final class WalletIncomeListDetailBonusPresenterFactory implements Factory<WalletIncomeListDetailBonusPresenter> {
    private final Provider<? extends CouponModel> realTimeModelProvider;
    private final Provider<BonusDetailView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> appManagerProvider;
    private final Provider<AppManager> imageLoaderProvider;

    public WalletIncomeListDetailBonusPresenterFactory(Provider<? extends CouponModel> realTimeModelProvider, Provider<BonusDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        this.realTimeModelProvider = realTimeModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public WalletIncomeListDetailBonusPresenter get() {
        return provideInstance(realTimeModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static WalletIncomeListDetailBonusPresenterFactory newInstance(Provider<? extends CouponModel> realTimeModelProvider, Provider<BonusDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        return new WalletIncomeListDetailBonusPresenterFactory(realTimeModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static WalletIncomeListDetailBonusPresenter provideInstance(Provider<? extends CouponModel> realTimeModelProvider, Provider<BonusDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<AppManager> imageLoaderProvider) {
        WalletIncomeListDetailBonusPresenter result = new WalletIncomeListDetailBonusPresenter(realTimeModelProvider.get(), repositoryProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectImageLoader(result, appManagerProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectAppManager(result, imageLoaderProvider.get());
        return result;
    }
}
