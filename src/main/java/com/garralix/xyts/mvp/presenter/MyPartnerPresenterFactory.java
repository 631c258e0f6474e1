/*
 * Supplies MyPartnerPresenter objects through Dagger's Factory interface. A get() call obtains a
 * MessageModel and a PartnerListView and constructs the presenter with them. It then obtains the
 * error handler, Application, ImageLoader and AppManager and writes them into its fields in that
 * order. The six providers are set once and are shared by every call. Because those fields are
 * only written after construction, the MyPartnerPresenter constructor cannot use them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garralix.xyts.mvp.contract.MessageModel;
import com.garralix.xyts.mvp.contract.PartnerListView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyPartnerPresenter. The model and view go through its constructor, and the other four
 * dependencies are set on its fields afterwards. Nothing is cached.
 */
public final class MyPartnerPresenterFactory implements Factory<MyPartnerPresenter> {
  /**
   * The bound accepts a provider of any MessageModel subtype, so replacing the model class does
   * not require changing this factory.
   */
  private final Provider<? extends MessageModel> modelProvider;
  private final Provider<? extends PartnerListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider exactly as passed; a null argument is not rejected here and fails with a
   * NullPointerException in get().
   */
  public MyPartnerPresenterFactory(Provider<? extends MessageModel> modelProvider,
      Provider<? extends PartnerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Mirrors the constructor, with the same six providers in the same order, and does no extra
   * work.
   */
  public static MyPartnerPresenterFactory create(Provider<? extends MessageModel> modelProvider,
      Provider<? extends PartnerListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPartnerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyPartnerPresenter get() {
    // The model provider runs before the view provider because of left-to-right argument
    // evaluation.
    MyPartnerPresenter instance = new MyPartnerPresenter(modelProvider.get(), viewProvider.get());
    // Should one of these provider calls throw, the exception leaves get() and the half-built
    // presenter is lost.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }
}
