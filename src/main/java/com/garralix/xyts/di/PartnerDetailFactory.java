/*
 * Supplies a StatisticsModel. get() fetches a PartnerDetailModel from the injected provider and
 * passes it to PartnerDetailModule.provideModel, whose result is checked for null before being
 * returned.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StatisticsModel;
import com.garralix.xyts.mvp.model.PartnerDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartnerDetailFactory implements Factory<StatisticsModel> {
    private final PartnerDetailModule module;

    private final Provider<PartnerDetailModel> modelProvider;

    public PartnerDetailFactory(
        PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PartnerDetailFactory create(
        PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
      return new PartnerDetailFactory(module, modelProvider);
    }

    public static StatisticsModel provideFromProvider(
        PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
      // Fetches exactly one model from the provider per call and hands it straight to
      // provideChecked.
      return provideChecked(module, modelProvider.get());
    }

    public static StatisticsModel provideChecked(
        PartnerDetailModule module, PartnerDetailModel model) {
        // Whatever provideModel returns is passed back as is; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatisticsModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
