package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into TakeMoneyEnterCodePresenter fields, so those fields must stay
 * visible within this package. Each value, null included, replaces the old one.
 */
public final class TakeMoneyEnterCodePresenterMembersInjector
    implements b_2<TakeMoneyEnterCodePresenter> {
  public static void injectErrorHandler(
      TakeMoneyEnterCodePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyEnterCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyEnterCodePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyEnterCodePresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
