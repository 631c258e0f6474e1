/*
 * Creates LoginPresenter instances with a BankCardBindModel as model, a BankCardBindView as view,
 * and four framework services. get() passes the stored providers to provideLoginPresenter, which
 * constructs the presenter from the model and view. It then writes the remaining four fields with
 * LoginPresenterMembersInjector. Every get() returns a new presenter and calls each of the six
 * providers once.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.BankCardBindModel;
import com.garralix.xyts.mvp.contract.BankCardBindView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<BankCardBindModel> modelProvider;

  private final Provider<BankCardBindView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given and never checked for null, so a missing provider fails only when
   * a presenter build calls get() on it.
   */
  public LoginPresenterFactory(Provider<BankCardBindModel> modelProvider,
      Provider<BankCardBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenterFactory create(Provider<BankCardBindModel> modelProvider,
      Provider<BankCardBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LoginPresenter provideLoginPresenter(Provider<BankCardBindModel> modelProvider,
      Provider<BankCardBindView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Construction precedes injection. The LoginPresenter constructor receives only the model and
    // view, and its errorHandler, application, imageLoader and appManager fields are written after
    // it returns.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Fulfils the Provider contract that Dagger calls. Each call repeats the full build instead of
   * reusing an earlier presenter.
   */
  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
