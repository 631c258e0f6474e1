package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are direct assignments with no null check that overwrite earlier values. They write
 * errorHandler, application, imageLoader and appManager, so renaming those fields breaks this
 * class.
 */
public final class TakeMoneyPresenterMembersInjector implements b_2<TakeMoneyPresenter> {
  public static void injectErrorHandler(TakeMoneyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
