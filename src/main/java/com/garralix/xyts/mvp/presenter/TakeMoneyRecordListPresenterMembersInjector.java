package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are direct field assignments with no null check that overwrite earlier values. They target
 * errorHandler, application, imageLoader and appManager, which must exist on the presenter.
 */
public final class TakeMoneyRecordListPresenterMembersInjector implements b_2<TakeMoneyRecordListPresenter> {
  public static void injectErrorHandler(TakeMoneyRecordListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TakeMoneyRecordListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TakeMoneyRecordListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TakeMoneyRecordListPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
