/*
 * Sets AboutModel's gson and application fields by direct assignment. The factory calls the two
 * static methods on each instance right after constructing it, instead of relying on
 * injectMembers.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AboutModel_MembersInjector implements MembersInjector<AboutModel> {
  @Override
  public void injectMembers(AboutModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(AboutModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AboutModel instance, Application application) {
    instance.application = application;
  }
}
