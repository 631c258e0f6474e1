/*
 * Supplies an IncomeSummaryModel by taking an AboutModel from modelProvider and passing it through
 * AboutModule.provideAboutContractModel, which returns it unchanged. No result is cached, so each
 * get repeats the whole path.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.IncomeSummaryModel;
import com.garralix.xyts.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutContractModelFactory implements Factory<IncomeSummaryModel> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutContractModelFactory(
      AboutModule module,
      Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeSummaryModel get() {
    return provideInstance(module, modelProvider);
  }

  public static AboutContractModelFactory create(
      AboutModule module,
      Provider<AboutModel> modelProvider) {
    return new AboutContractModelFactory(module, modelProvider);
  }

  public static IncomeSummaryModel provideInstance(
      AboutModule instance, Provider<AboutModel> modelProvider) {
    // There is one modelProvider.get per call, so an uncached provider yields a new model each
    // time.
    return proxyProvideAboutContractModel(instance, modelProvider.get());
  }

  public static IncomeSummaryModel proxyProvideAboutContractModel(
      AboutModule instance, AboutModel model) {
    // A null from the module becomes a NullPointerException carrying this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideAboutContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
