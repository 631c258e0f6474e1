package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.StorePriceTemplateApi;
import com.garralix.xyts.mvp.contract.StoreTemplateView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each StorePriceSettingPresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class StorePriceSettingPresenterFactory implements b_2<StorePriceSettingPresenter> {
  private final a_2<StorePriceTemplateApi> modelProvider;

  private final a_2<StoreTemplateView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public StorePriceSettingPresenterFactory(
      a_2<StorePriceTemplateApi> modelProvider,
      a_2<StoreTemplateView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new presenter on every call, so any caller that needs one shared instance must cache
   * it.
   */
  @Override
  public StorePriceSettingPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceSettingPresenterFactory create(
      a_2<StorePriceTemplateApi> modelProvider,
      a_2<StoreTemplateView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new StorePriceSettingPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceSettingPresenter newInstance(
      a_2<StorePriceTemplateApi> modelProvider,
      a_2<StoreTemplateView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    StorePriceSettingPresenter instance =
        new StorePriceSettingPresenter(modelProvider.get(), viewProvider.get());
    StorePriceSettingPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StorePriceSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePriceSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StorePriceSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
