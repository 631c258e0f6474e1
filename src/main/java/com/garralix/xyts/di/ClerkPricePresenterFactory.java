/*
 * Supplies the ClerkPriceSettingView held by a ClerkPriceSettingModule. get() passes the stored
 * module through provideDelegate to provideChecked, which calls the module's
 * provideClerkPriceSettingView and rejects a null result.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.ClerkPriceSettingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClerkPricePresenterFactory implements Factory<ClerkPriceSettingView> {
    private final ClerkPriceSettingModule module;

    public ClerkPricePresenterFactory(ClerkPriceSettingModule module) {
      this.module = module;
    }

    public static ClerkPricePresenterFactory create(ClerkPriceSettingModule module) {
      return new ClerkPricePresenterFactory(module);
    }

    public static ClerkPriceSettingView provideDelegate(ClerkPriceSettingModule module) {
      return provideChecked(module);
    }

    public static ClerkPriceSettingView provideChecked(ClerkPriceSettingModule module) {
        // checkNotNull throws NullPointerException with this message when the module returns null;
        // otherwise it returns the same reference.
        return Preconditions.checkNotNull(module.provideClerkPriceSettingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClerkPriceSettingView get() {
      return provideDelegate(module);
    }
}
