package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field directly, with no null check, and replaces whatever was there. The
 * names errorHandler, application, imageLoader and appManager must match the presenter's fields.
 */
public final class PartnerChangeSettlementRecordPresenterMembersInjector implements b_2<PartnerChangeSettlementRecordPresenter> {
  public static void injectErrorHandler(PartnerChangeSettlementRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PartnerChangeSettlementRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PartnerChangeSettlementRecordPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PartnerChangeSettlementRecordPresenter instance,
      d_2 appManager) {
    instance.appManager = appManager;
  }
}
