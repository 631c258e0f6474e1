/*
 * Supplies the EmptyView stored in a TakeMoneyResultModule. get() runs provideDelegate and then
 * provideChecked, which reads TakeMoneyResultModule.getDelegate, so every call returns the same
 * view.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.EmptyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeMoneyPresenterFactory implements Factory<EmptyView> {
    private final TakeMoneyResultModule module;

    public TakeMoneyPresenterFactory(TakeMoneyResultModule module) {
      this.module = module;
    }

    public static TakeMoneyPresenterFactory create(TakeMoneyResultModule module) {
      return new TakeMoneyPresenterFactory(module);
    }

    public static EmptyView provideDelegate(TakeMoneyResultModule module) {
      return provideChecked(module);
    }

    public static EmptyView provideChecked(TakeMoneyResultModule module) {
        // Throws NullPointerException with this message when the module was constructed with a
        // null view.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyView get() {
      return provideDelegate(module);
    }
}
