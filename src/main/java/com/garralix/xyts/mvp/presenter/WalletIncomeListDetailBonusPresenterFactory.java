package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.BonusDetailView;
import com.garralix.xyts.mvp.contract.CouponModel;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * {@link WalletIncomeListDetailBonusPresenter} 的工厂类
 */
public final class WalletIncomeListDetailBonusPresenterFactory implements b_2<WalletIncomeListDetailBonusPresenter> {
    private final a_2<CouponModel> realTimeModelProvider;
    private final a_2<BonusDetailView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<d_2> imageLoaderProvider;

    public WalletIncomeListDetailBonusPresenterFactory(a_2<CouponModel> realTimeModelProvider, a_2<BonusDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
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

    public static WalletIncomeListDetailBonusPresenterFactory newInstance(a_2<CouponModel> realTimeModelProvider, a_2<BonusDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
        return new WalletIncomeListDetailBonusPresenterFactory(realTimeModelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static WalletIncomeListDetailBonusPresenter provideInstance(a_2<CouponModel> realTimeModelProvider, a_2<BonusDetailView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<d_2> imageLoaderProvider) {
        WalletIncomeListDetailBonusPresenter result = new WalletIncomeListDetailBonusPresenter(realTimeModelProvider.get(), repositoryProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectAppManager(result, appManagerProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        return result;
    }
}
