/*
 * Supplies a StorePriceSettingApi: get takes an OrderInfoCollectModel from modelProvider and
 * passes it to the module's provideOrderInfoCollectModel, returning that method's result. The
 * factory keeps no instance of its own, so whether callers share one object depends on the
 * provider and module it was given.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StorePriceSettingApi;
import com.garralix.xyts.mvp.model.OrderInfoCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderInfoCollectContractModelFactory implements Factory<StorePriceSettingApi> {
  private final OrderInfoCollectModule module;

  private final Provider<OrderInfoCollectModel> modelProvider;

  public OrderInfoCollectContractModelFactory(
      OrderInfoCollectModule module,
      Provider<OrderInfoCollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StorePriceSettingApi get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderInfoCollectContractModelFactory create(
      OrderInfoCollectModule module,
      Provider<OrderInfoCollectModel> modelProvider) {
    return new OrderInfoCollectContractModelFactory(module, modelProvider);
  }

  public static StorePriceSettingApi provideInstance(
      OrderInfoCollectModule instance, Provider<OrderInfoCollectModel> modelProvider) {
    // One model is requested per call.
    return proxyProvideOrderInfoCollectContractModel(instance, modelProvider.get());
  }

  public static StorePriceSettingApi proxyProvideOrderInfoCollectContractModel(
      OrderInfoCollectModule instance, OrderInfoCollectModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOrderInfoCollectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
