/*
 * Builds a fully wired AboutPresenter on demand for the Dagger object graph. The factory holds six
 * providers, and each call to get() hands them to provideAboutPresenter. That method pulls the
 * model and view to construct the presenter, then fills four more fields through
 * AboutPresenterMembersInjector. No instance is cached here, so every get() yields a new presenter
 * and asks each provider again.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.AppUpdateView;
import com.garralix.xyts.mvp.contract.IncomeSummaryModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final Provider<IncomeSummaryModel> modelProvider;

  private final Provider<AppUpdateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenterFactory(Provider<IncomeSummaryModel> modelProvider,
      Provider<AppUpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Returns a new factory over the same six providers without calling any of them, so nothing is
   * resolved until get() runs.
   */
  public static AboutPresenterFactory create(Provider<IncomeSummaryModel> modelProvider,
      Provider<AppUpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AboutPresenter provideAboutPresenter(Provider<IncomeSummaryModel> modelProvider,
      Provider<AppUpdateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor arguments are resolved first, so the four field injections below run only
    // after the constructor returns. Code inside the AboutPresenter constructor therefore cannot
    // rely on the error handler, application, image loader or app manager fields.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // Each remaining provider is asked once per build, in the order shown. If one of them throws,
    // no presenter is returned.
    AboutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public AboutPresenter get() {
    return provideAboutPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
