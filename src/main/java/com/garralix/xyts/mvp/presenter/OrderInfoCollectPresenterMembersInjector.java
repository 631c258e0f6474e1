package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into OrderInfoCollectPresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class OrderInfoCollectPresenterMembersInjector
    implements b_2<OrderInfoCollectPresenter> {
  public static void injectErrorHandler(
      OrderInfoCollectPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderInfoCollectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderInfoCollectPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderInfoCollectPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
