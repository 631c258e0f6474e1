package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.BankInfoModel;
import com.garralix.xyts.mvp.contract.UpdateDialogView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MainPresenter. The model and view go through the constructor, and four more
 * dependencies are set on fields afterwards.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<BankInfoModel> modelProvider;

  private final a_2<UpdateDialogView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public MainPresenterFactory(a_2<BankInfoModel> modelProvider,
      a_2<UpdateDialogView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are stored without null checks. A null one fails with a NullPointerException only
    // when get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MainPresenterFactory create(a_2<BankInfoModel> modelProvider,
      a_2<UpdateDialogView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MainPresenter provideMainPresenter(a_2<BankInfoModel> modelProvider,
      a_2<UpdateDialogView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Each call makes a new presenter, reading the model before the view.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set after construction, so the constructor must not use them.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public MainPresenter get() {
    // Nothing is cached, so repeated get() calls return different instances.
    return provideMainPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
