package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.MapContract;
import com.garralix.xyts.mvp.contract.BankView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TakeMoneyPresenter. The model and view go to the constructor, and the other four
 * dependencies go into fields after construction.
 */
public final class TakeMoneyPresenterFactory implements b_2<TakeMoneyPresenter> {
  private final a_2<MapContract> modelProvider;

  private final a_2<BankView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public TakeMoneyPresenterFactory(a_2<MapContract> modelProvider, a_2<BankView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Providers are kept unchecked. A null one throws a NullPointerException only when get() is
    // called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TakeMoneyPresenterFactory create(a_2<MapContract> modelProvider,
      a_2<BankView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new TakeMoneyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TakeMoneyPresenter provideTakeMoneyPresenter(a_2<MapContract> modelProvider,
      a_2<BankView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // A new presenter is built on every call. The model is fetched first, then the view.
    TakeMoneyPresenter instance = new TakeMoneyPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so the constructor must not touch these four fields.
    TakeMoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public TakeMoneyPresenter get() {
    // Nothing is cached, so every get() gives a distinct instance.
    return provideTakeMoneyPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
