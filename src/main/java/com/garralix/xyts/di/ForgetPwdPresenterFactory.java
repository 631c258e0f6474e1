/*
 * Supplies the FormView stored in a ForgetPwdModule. get() returns that one instance every time,
 * since the module only hands back its field.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.FormView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdPresenterFactory implements Factory<FormView> {
    private final ForgetPwdModule module;

    public ForgetPwdPresenterFactory(ForgetPwdModule module) {
      this.module = module;
    }

    public static ForgetPwdPresenterFactory create(ForgetPwdModule module) {
      return new ForgetPwdPresenterFactory(module);
    }

    public static FormView provideDelegate(ForgetPwdModule module) {
      return provideChecked(module);
    }

    public static FormView provideChecked(ForgetPwdModule module) {
        // Fails with NullPointerException when the module was built with a null FormView, so the
        // error surfaces here at lookup rather than at module construction.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FormView get() {
      return provideDelegate(module);
    }
}
