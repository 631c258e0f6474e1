/*
 * Supplies the HomeView held by a HomeModule. get(), provideDelegate and provideChecked all end in
 * HomeModule.getDelegate, so repeated calls return the same view.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.HomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterFactory implements Factory<HomeView> {
    private final HomeModule module;

    public HomePresenterFactory(HomeModule module) {
      this.module = module;
    }

    public static HomePresenterFactory create(HomeModule module) {
      return new HomePresenterFactory(module);
    }

    public static HomeView provideDelegate(HomeModule module) {
      return provideChecked(module);
    }

    public static HomeView provideChecked(HomeModule module) {
        // A module constructed with a null view makes this throw NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeView get() {
      return provideDelegate(module);
    }
}
