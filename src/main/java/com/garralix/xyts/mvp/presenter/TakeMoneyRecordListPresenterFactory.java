package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.TakeMoneyRecordApi;
import com.garralix.xyts.mvp.contract.TakeMoneyRecordView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TakeMoneyRecordListPresenter. The model and view go to its constructor, and the error
 * handler, application, image loader and app manager are set on fields afterwards.
 */
public final class TakeMoneyRecordListPresenterFactory implements b_2<TakeMoneyRecordListPresenter> {
  private final a_2<TakeMoneyRecordApi> modelProvider;

  private final a_2<TakeMoneyRecordView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public TakeMoneyRecordListPresenterFactory(a_2<TakeMoneyRecordApi> modelProvider,
      a_2<TakeMoneyRecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are stored as given. A null one surfaces as a NullPointerException only when get()
    // is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TakeMoneyRecordListPresenterFactory create(a_2<TakeMoneyRecordApi> modelProvider,
      a_2<TakeMoneyRecordView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new TakeMoneyRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TakeMoneyRecordListPresenter provideTakeMoneyRecordListPresenter(
      a_2<TakeMoneyRecordApi> modelProvider, a_2<TakeMoneyRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Every call builds a new presenter, fetching the model before the view.
    TakeMoneyRecordListPresenter instance = new TakeMoneyRecordListPresenter(modelProvider.get(), viewProvider.get());
    // Injection runs after construction, so the constructor must not rely on these fields.
    TakeMoneyRecordListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TakeMoneyRecordListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public TakeMoneyRecordListPresenter get() {
    // Nothing is cached, so each get() yields a distinct instance.
    return provideTakeMoneyRecordListPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
