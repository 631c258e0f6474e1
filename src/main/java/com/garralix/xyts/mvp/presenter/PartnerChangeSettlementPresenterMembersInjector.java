/*
 * Assigns the four framework collaborators to PartnerChangeSettlementPresenter's errorHandler,
 * application, imageLoader and appManager fields by direct access, so those fields must be
 * reachable from this package. Each method stores its argument unchecked, null included,
 * overwriting any earlier value on that instance.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerChangeSettlementPresenterMembersInjector {
  public static void injectErrorHandler(PartnerChangeSettlementPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PartnerChangeSettlementPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PartnerChangeSettlementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PartnerChangeSettlementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
