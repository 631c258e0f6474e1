package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.AppUpdateView;
import com.garralix.xyts.mvp.contract.IncomeSummaryModel;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AboutPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class AboutPresenterFactory implements b_2<AboutPresenter> {
  private final a_2<IncomeSummaryModel> modelProvider;

  private final a_2<AppUpdateView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public AboutPresenterFactory(a_2<IncomeSummaryModel> modelProvider,
      a_2<AppUpdateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are kept as given, with no null check. A null one fails with a
    // NullPointerException only when get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AboutPresenterFactory create(a_2<IncomeSummaryModel> modelProvider,
      a_2<AppUpdateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AboutPresenter provideAboutPresenter(a_2<IncomeSummaryModel> modelProvider,
      a_2<AppUpdateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Each call constructs a new presenter. The model provider is read before the view provider.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set only after the constructor returns, so the constructor must not rely on
    // them.
    AboutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public AboutPresenter get() {
    // Nothing is cached, so every get() returns a distinct presenter.
    return provideAboutPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
