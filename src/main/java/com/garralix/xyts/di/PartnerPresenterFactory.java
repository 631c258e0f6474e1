/*
 * Supplies a PartnerDetailView from a PartnerDetailModule. get() calls provideDelegate, which
 * calls provideChecked, which reads the module's getView.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.PartnerDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerPresenterFactory implements Factory<PartnerDetailView> {
    private final PartnerDetailModule module;

    public PartnerPresenterFactory(PartnerDetailModule module) {
      this.module = module;
    }

    public static PartnerPresenterFactory create(PartnerDetailModule module) {
      return new PartnerPresenterFactory(module);
    }

    public static PartnerDetailView provideDelegate(PartnerDetailModule module) {
      return provideChecked(module);
    }

    public static PartnerDetailView provideChecked(PartnerDetailModule module) {
        // A null from getView throws NullPointerException with this message instead of letting a
        // null view reach the caller of get().
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PartnerDetailView get() {
      return provideDelegate(module);
    }
}
