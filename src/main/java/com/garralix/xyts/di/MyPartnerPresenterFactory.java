/*
 * Supplies the PartnerListView stored in a MyPartnerModule. get() runs provideDelegate and then
 * provideChecked, which reads MyPartnerModule.getDelegate, so every call yields the same view.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.PartnerListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPartnerPresenterFactory implements Factory<PartnerListView> {
    private final MyPartnerModule module;

    public MyPartnerPresenterFactory(MyPartnerModule module) {
      this.module = module;
    }

    public static MyPartnerPresenterFactory create(MyPartnerModule module) {
      return new MyPartnerPresenterFactory(module);
    }

    public static PartnerListView provideDelegate(MyPartnerModule module) {
      return provideChecked(module);
    }

    public static PartnerListView provideChecked(MyPartnerModule module) {
        // Rejects a null view with NullPointerException. The module never checks its constructor
        // argument, so this is the first point where a null is caught.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PartnerListView get() {
      return provideDelegate(module);
    }
}
