/*
 * Supplies the MainView stored in a SettingModule. get() passes through provideDelegate and
 * provideChecked to SettingModule.getDelegate and returns the same view on each call.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.MainView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPresenterFactory implements Factory<MainView> {
    private final SettingModule module;

    public SettingPresenterFactory(SettingModule module) {
      this.module = module;
    }

    public static SettingPresenterFactory create(SettingModule module) {
      return new SettingPresenterFactory(module);
    }

    public static MainView provideDelegate(SettingModule module) {
      return provideChecked(module);
    }

    public static MainView provideChecked(SettingModule module) {
        // NullPointerException with this message is thrown if the module holds a null view.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainView get() {
      return provideDelegate(module);
    }
}
