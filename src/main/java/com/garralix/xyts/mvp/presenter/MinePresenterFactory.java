/*
 * Supplies MinePresenter objects through Dagger's Factory interface. On each get(), an
 * AccountInfoModel and a UserInfoView come from their providers and go into the constructor. Then
 * the error handler, Application, ImageLoader and AppManager are fetched and assigned, in that
 * order. The providers are set once at construction and shared by all calls. Since the four fields
 * are assigned after the constructor returns, the MinePresenter constructor cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.AccountInfoModel;
import com.garralix.xyts.mvp.contract.UserInfoView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MinePresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * The wildcard lets any provider of an AccountInfoModel subtype be supplied, so changing the
   * model class needs no edit here.
   */
  private final Provider<? extends AccountInfoModel> modelProvider;
  private final Provider<? extends UserInfoView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider references are kept without validation; a null one throws NullPointerException later,
   * inside get().
   */
  public MinePresenterFactory(Provider<? extends AccountInfoModel> modelProvider,
      Provider<? extends UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Accepts the same six providers as the constructor, in the same order, and only forwards them.
   */
  public static MinePresenterFactory create(Provider<? extends AccountInfoModel> modelProvider,
      Provider<? extends UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MinePresenter get() {
    // Left-to-right argument evaluation means the model is obtained before the view.
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws at this point, get() propagates the exception and no presenter is
    // returned.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
