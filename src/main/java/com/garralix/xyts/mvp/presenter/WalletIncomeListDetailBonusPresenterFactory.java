/*
 * Creates WalletIncomeListDetailBonusPresenter objects. get() hands the stored providers to
 * provideInstance, which builds the presenter from a coupon model and a bonus-detail view. It then
 * fills in the error handler, application, image loader and app manager through
 * WalletIncomeListDetailBonusPresenter_MembersInjector. Each get() produces a fresh presenter and
 * calls every provider exactly once. create offers the same construction as a static method.
 */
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
    /**
     * The wildcard lets a provider typed to any CouponModel subtype be supplied without a cast.
     */
    private final Provider<? extends CouponModel> modelProvider;
    private final Provider<BonusDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public WalletIncomeListDetailBonusPresenterFactory(Provider<? extends CouponModel> modelProvider, Provider<BonusDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WalletIncomeListDetailBonusPresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static WalletIncomeListDetailBonusPresenterFactory create(Provider<? extends CouponModel> modelProvider, Provider<BonusDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WalletIncomeListDetailBonusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The model and view go to the constructor, and the remaining four dependencies are set only
     * afterwards, so the presenter constructor must not rely on them. If a provider throws,
     * construction stops before the later members are injected.
     */
    public static WalletIncomeListDetailBonusPresenter provideInstance(Provider<? extends CouponModel> modelProvider, Provider<BonusDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        WalletIncomeListDetailBonusPresenter result = new WalletIncomeListDetailBonusPresenter(modelProvider.get(), viewProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectApplication(result, applicationProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectImageLoader(result, imageLoaderProvider.get());
        WalletIncomeListDetailBonusPresenter_MembersInjector.injectAppManager(result, appManagerProvider.get());
        return result;
    }
}
