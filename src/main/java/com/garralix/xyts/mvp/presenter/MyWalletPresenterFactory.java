/*
 * Supplies MyWalletPresenter objects through Dagger's Factory interface. On each get(), a
 * WithdrawInfoModel and a WalletInfoView are drawn from their providers and passed to the
 * constructor. The error handler, Application, ImageLoader and AppManager are then drawn and
 * assigned in that order. All six providers are captured at construction and reused by every call.
 * Since the four fields are assigned after construction, the MyWalletPresenter constructor cannot
 * rely on them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.WithdrawInfoModel;
import com.garralix.xyts.mvp.contract.WalletInfoView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyWalletPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
  /**
   * The wildcard admits a provider of any WithdrawInfoModel subtype, so this factory does not
   * depend on the concrete model.
   */
  private final Provider<? extends WithdrawInfoModel> modelProvider;
  private final Provider<? extends WalletInfoView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No validation is done; a null provider remains stored until get() calls it and throws
   * NullPointerException.
   */
  public MyWalletPresenterFactory(Provider<? extends WithdrawInfoModel> modelProvider,
      Provider<? extends WalletInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Takes the same providers, in the same order, as the constructor and only delegates to it.
   */
  public static MyWalletPresenterFactory create(Provider<? extends WithdrawInfoModel> modelProvider,
      Provider<? extends WalletInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyWalletPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyWalletPresenter get() {
    // Arguments are evaluated left to right, so the model is always requested before the view.
    MyWalletPresenter instance = new MyWalletPresenter(modelProvider.get(), viewProvider.get());
    // If any provider below throws, get() propagates the exception and the partly set presenter is
    // not returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
