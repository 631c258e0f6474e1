package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into OrderDetailPresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class OrderDetailPresenterMembersInjector implements b_2<OrderDetailPresenter> {
  public static void injectErrorHandler(
      OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderDetailPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderDetailPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
