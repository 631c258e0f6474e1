/*
 * Turns six providers into ChangePhonePresenter instances. create stores the providers; then each
 * get call pulls a model and a view for the constructor, pulls the other four dependencies and
 * writes them into the presenter's fields. The factory keeps nothing but the providers, so every
 * get returns a new presenter and asks every provider again.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.GoodsModel;
import com.garralix.xyts.mvp.contract.DataLoadView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ChangePhonePresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards.
 */
public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  private final Provider<? extends GoodsModel> modelProvider;
  private final Provider<? extends DataLoadView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Private, so create is the only way to get a factory from outside this class.
   */
  private ChangePhonePresenterFactory(Provider<? extends GoodsModel> modelProvider,
      Provider<? extends DataLoadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ChangePhonePresenterFactory create(Provider<? extends GoodsModel> modelProvider,
      Provider<? extends DataLoadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ChangePhonePresenter get() {
    // Construction has to come first because the four field writes need an instance, so anything
    // the constructor runs sees those fields still unset.
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), viewProvider.get());
    // These direct writes need the fields to be visible in this package. Each provider's get is
    // called once per presenter, in this order.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }
}
