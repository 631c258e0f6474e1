/*
 * Writes PartnerChangeSettlementModel's gson and application fields by direct assignment. The
 * factory calls the two static methods after construction, and a repeated call replaces the
 * earlier value.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PartnerChangeSettlementModel_MembersInjector
    implements MembersInjector<PartnerChangeSettlementModel> {
  @Override
  public void injectMembers(PartnerChangeSettlementModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(PartnerChangeSettlementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      PartnerChangeSettlementModel instance, Application application) {
    instance.application = application;
  }
}
