package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into OrderDetailPresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class OrderDetailPresenterMembersInjector {
  public static void injectErrorHandler(
      OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
