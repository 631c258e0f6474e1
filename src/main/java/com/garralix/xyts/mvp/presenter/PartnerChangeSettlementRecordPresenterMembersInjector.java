/*
 * Writes the error handler, application, image loader and app manager into the matching fields of
 * a PartnerChangeSettlementRecordPresenter by direct field access, which requires those fields to
 * be visible within this package. The methods perform no checks: a null argument is stored as
 * null, and a repeat call replaces the previous value.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerChangeSettlementRecordPresenterMembersInjector {
  public static void injectErrorHandler(PartnerChangeSettlementRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PartnerChangeSettlementRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PartnerChangeSettlementRecordPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PartnerChangeSettlementRecordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
