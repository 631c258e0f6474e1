package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.BankCardBindModel;
import com.garralix.xyts.mvp.contract.BankCardBindView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter. The model and view are constructor arguments, and the other four
 * dependencies are injected into fields afterwards.
 */
public final class LoginPresenterFactory implements b_2<LoginPresenter> {
  private final a_2<BankCardBindModel> modelProvider;

  private final a_2<BankCardBindView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public LoginPresenterFactory(a_2<BankCardBindModel> modelProvider,
      a_2<BankCardBindView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are stored unchecked. A null provider shows up as a NullPointerException only when
    // get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenterFactory create(a_2<BankCardBindModel> modelProvider,
      a_2<BankCardBindView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static LoginPresenter provideLoginPresenter(a_2<BankCardBindModel> modelProvider,
      a_2<BankCardBindView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // A fresh presenter is made on every call. The model is fetched before the view.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so these four values are still unset while the
    // constructor runs.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public LoginPresenter get() {
    // No caching: repeated calls give different instances.
    return provideLoginPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
