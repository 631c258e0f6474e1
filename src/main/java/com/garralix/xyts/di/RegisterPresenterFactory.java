/*
 * Supplies the RetryView stored in a RegisterModule. get() goes through provideDelegate and
 * provideChecked to RegisterModule.getDelegate, so each call returns that same view.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.RetryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPresenterFactory implements Factory<RetryView> {
    private final RegisterModule module;

    public RegisterPresenterFactory(RegisterModule module) {
      this.module = module;
    }

    public static RegisterPresenterFactory create(RegisterModule module) {
      return new RegisterPresenterFactory(module);
    }

    public static RetryView provideDelegate(RegisterModule module) {
      return provideChecked(module);
    }

    public static RetryView provideChecked(RegisterModule module) {
        // Throws NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RetryView get() {
      return provideDelegate(module);
    }
}
