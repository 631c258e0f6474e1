/*
 * Supplies AddAndChangeBankPresenter instances to Dagger by combining a WithdrawModel, a
 * BaseActionView and four shared framework services. get() delegates to the static
 * provideAddAndChangeBankPresenter, which constructs the presenter from the model and view. It
 * then sets the error handler, application, image loader and app manager through
 * AddAndChangeBankPresenterMembersInjector. Because nothing is cached, each get() produces a
 * distinct presenter.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.BaseActionView;
import com.garralix.xyts.mvp.contract.WithdrawModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAndChangeBankPresenterFactory implements Factory<AddAndChangeBankPresenter> {
  private final Provider<WithdrawModel> modelProvider;

  private final Provider<BaseActionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory does not
   * trigger creation of any dependency.
   */
  public AddAndChangeBankPresenterFactory(Provider<WithdrawModel> modelProvider,
      Provider<BaseActionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AddAndChangeBankPresenterFactory create(Provider<WithdrawModel> modelProvider,
      Provider<BaseActionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddAndChangeBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static form usable without a factory instance. Because it takes providers rather than values,
   * each dependency is resolved exactly when the presenter is assembled.
   */
  public static AddAndChangeBankPresenter provideAddAndChangeBankPresenter(
      Provider<WithdrawModel> modelProvider, Provider<BaseActionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The model and view are the only values the constructor sees. The four injected fields stay
    // unassigned until the lines below, so constructor logic must not touch them.
    AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(modelProvider.get(), viewProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four injections, so callers never receive a partly wired presenter
    // from this path.
    return instance;
  }

  @Override
  public AddAndChangeBankPresenter get() {
    return provideAddAndChangeBankPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
