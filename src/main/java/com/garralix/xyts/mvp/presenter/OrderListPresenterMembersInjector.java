package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into OrderListPresenter fields, so those fields must stay visible
 * within this package. Each value, null included, replaces the old one.
 */
public final class OrderListPresenterMembersInjector implements b_2<OrderListPresenter> {
  public static void injectErrorHandler(
      OrderListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderListPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
