package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.MerchantChartModel;
import com.garralix.xyts.mvp.contract.BranchSelectView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BankNameListPresenter. The model and view are passed to the constructor, and the other
 * four dependencies are set on fields once it returns.
 */
public final class BankNameListPresenterFactory implements b_2<BankNameListPresenter> {
  private final a_2<MerchantChartModel> modelProvider;

  private final a_2<BranchSelectView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public BankNameListPresenterFactory(a_2<MerchantChartModel> modelProvider,
      a_2<BranchSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are kept without null checks. A null provider fails with a NullPointerException
    // only at get() time.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BankNameListPresenterFactory create(a_2<MerchantChartModel> modelProvider,
      a_2<BranchSelectView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new BankNameListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BankNameListPresenter provideBankNameListPresenter(
      a_2<MerchantChartModel> modelProvider, a_2<BranchSelectView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Each call constructs a new presenter. The model provider is read first, then the view
    // provider.
    BankNameListPresenter instance = new BankNameListPresenter(modelProvider.get(), viewProvider.get());
    // These fields are assigned after construction, so the constructor cannot use them.
    BankNameListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankNameListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BankNameListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BankNameListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public BankNameListPresenter get() {
    // Nothing is cached, so every get() returns a new presenter.
    return provideBankNameListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
