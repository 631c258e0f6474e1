/*
 * Produces BankNameListPresenter objects for the dependency graph, pairing a MerchantChartModel
 * with a BranchSelectView. get() forwards the six providers captured at construction unchanged to
 * provideBankNameListPresenter. That method calls the model and view providers for the
 * constructor, then the other four providers for field injection via
 * BankNameListPresenterMembersInjector. A fresh presenter is built on every get(); whether its
 * dependencies are shared depends on what the providers return.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.MerchantChartModel;
import com.garralix.xyts.mvp.contract.BranchSelectView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankNameListPresenterFactory implements Factory<BankNameListPresenter> {
  private final Provider<MerchantChartModel> modelProvider;

  private final Provider<BranchSelectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BankNameListPresenterFactory(Provider<MerchantChartModel> modelProvider,
      Provider<BranchSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new factory wrapping the same six providers; no dependency is resolved yet.
   */
  public static BankNameListPresenterFactory create(Provider<MerchantChartModel> modelProvider,
      Provider<BranchSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BankNameListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BankNameListPresenter provideBankNameListPresenter(
      Provider<MerchantChartModel> modelProvider, Provider<BranchSelectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view are fixed at construction time, while the error handler, application,
    // image loader and app manager arrive only afterwards. The presenter's constructor therefore
    // sees those four fields unset.
    BankNameListPresenter instance = new BankNameListPresenter(modelProvider.get(), viewProvider.get());
    BankNameListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BankNameListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BankNameListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Injection order is error handler, application, image loader, then app manager. If a provider
    // throws partway, the fields set so far stay on an instance that is never returned.
    BankNameListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public BankNameListPresenter get() {
    return provideBankNameListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
