/*
 * Assembles MainPresenter objects from a BankInfoModel, an UpdateDialogView and four shared
 * services. The constructor and create() only keep the six providers. The work happens in
 * provideMainPresenter, reached through get(), which resolves the model and view for the
 * constructor. It then sets the error handler, application, image loader and app manager through
 * MainPresenterMembersInjector, and every get() yields a new presenter.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.BankInfoModel;
import com.garralix.xyts.mvp.contract.UpdateDialogView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<BankInfoModel> modelProvider;

  private final Provider<UpdateDialogView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<BankInfoModel> modelProvider,
      Provider<UpdateDialogView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static shortcut to the constructor; it resolves no dependency.
   */
  public static MainPresenterFactory create(Provider<BankInfoModel> modelProvider,
      Provider<UpdateDialogView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MainPresenter provideMainPresenter(Provider<BankInfoModel> modelProvider,
      Provider<UpdateDialogView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Because the constructor runs before the four injections below, MainPresenter cannot use
    // errorHandler, application, imageLoader or appManager from inside its constructor.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // By this point all six providers have been called once: model and view first, then the four
    // injected services in the order shown.
    return instance;
  }

  @Override
  public MainPresenter get() {
    // Delegates to the static builder with the stored providers, so both paths assemble the
    // presenter the same way.
    return provideMainPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
