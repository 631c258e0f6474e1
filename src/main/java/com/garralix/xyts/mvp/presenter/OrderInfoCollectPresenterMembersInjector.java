package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into OrderInfoCollectPresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class OrderInfoCollectPresenterMembersInjector
    {
  public static void injectErrorHandler(
      OrderInfoCollectPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderInfoCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderInfoCollectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderInfoCollectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
