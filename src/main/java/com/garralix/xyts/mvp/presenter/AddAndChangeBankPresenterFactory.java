package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;
import com.garralix.xyts.mvp.contract.BaseActionView;
import com.garralix.xyts.mvp.contract.WithdrawModel;

import e.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddAndChangeBankPresenter. The model and view are passed to its constructor, and the
 * remaining four dependencies are set on fields afterwards.
 */
public final class AddAndChangeBankPresenterFactory implements b_2<AddAndChangeBankPresenter> {
  private final a_2<WithdrawModel> modelProvider;

  private final a_2<BaseActionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public AddAndChangeBankPresenterFactory(a_2<WithdrawModel> modelProvider,
      a_2<BaseActionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Providers are stored as given. A null provider only fails, with a NullPointerException, when
    // get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AddAndChangeBankPresenterFactory create(a_2<WithdrawModel> modelProvider,
      a_2<BaseActionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    return new AddAndChangeBankPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddAndChangeBankPresenter provideAddAndChangeBankPresenter(
      a_2<WithdrawModel> modelProvider, a_2<BaseActionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Every call constructs a new presenter. The model provider is read before the view provider.
    AddAndChangeBankPresenter instance = new AddAndChangeBankPresenter(modelProvider.get(), viewProvider.get());
    // These assignments come after the constructor, so the constructor cannot depend on any of the
    // four values.
    AddAndChangeBankPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddAndChangeBankPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public AddAndChangeBankPresenter get() {
    // There is no caching, so each get() returns a new presenter.
    return provideAddAndChangeBankPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
