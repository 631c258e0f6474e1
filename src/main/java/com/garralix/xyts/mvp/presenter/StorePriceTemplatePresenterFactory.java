package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementApi;
import com.garralix.xyts.mvp.contract.StorePriceView;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each StorePriceTemplatePresenter dependency. None of them is asked for a
 * value until get() runs.
 */
public final class StorePriceTemplatePresenterFactory implements b_2<StorePriceTemplatePresenter> {
  private final a_2<PartnerChangeSettlementApi> modelProvider;

  private final a_2<StorePriceView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  /**
   * Providers are stored as given. A null one fails with a NullPointerException only later, inside
   * get().
   */
  public StorePriceTemplatePresenterFactory(
      a_2<PartnerChangeSettlementApi> modelProvider,
      a_2<StorePriceView> viewProvider,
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
  public StorePriceTemplatePresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceTemplatePresenterFactory create(
      a_2<PartnerChangeSettlementApi> modelProvider,
      a_2<StorePriceView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new StorePriceTemplatePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static StorePriceTemplatePresenter newInstance(
      a_2<PartnerChangeSettlementApi> modelProvider,
      a_2<StorePriceView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Model and view go to the constructor. The other four are assigned afterwards, so the
    // constructor must not read errorHandler, application, imageLoader or appManager, which are
    // still unset at that point.
    StorePriceTemplatePresenter instance =
        new StorePriceTemplatePresenter(modelProvider.get(), viewProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StorePriceTemplatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
