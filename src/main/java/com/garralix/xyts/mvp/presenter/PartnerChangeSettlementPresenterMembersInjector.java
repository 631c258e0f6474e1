package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.c_2;
import com.jess.arms.integration.d_2;

import e.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method is a direct field assignment with no null check that replaces any earlier value. The
 * field names errorHandler, application, imageLoader and appManager must match the presenter.
 */
public final class PartnerChangeSettlementPresenterMembersInjector implements b_2<PartnerChangeSettlementPresenter> {
  public static void injectErrorHandler(PartnerChangeSettlementPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PartnerChangeSettlementPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PartnerChangeSettlementPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PartnerChangeSettlementPresenter instance, d_2 appManager) {
    instance.appManager = appManager;
  }
}
