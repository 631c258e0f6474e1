/*
 * Supplies an OrderContract by fetching an OrderListModel from modelProvider and passing it to
 * OrderListModule.provideOrderContractModel, which returns it unchanged. There is no cache, so
 * each get repeats the lookup and shares a model only if the provider does.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.OrderContract;
import com.garralix.xyts.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderListContractModelFactory implements Factory<OrderContract> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListContractModelFactory(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderListContractModelFactory create(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return new OrderListContractModelFactory(module, modelProvider);
  }

  public static OrderContract provideInstance(
      OrderListModule instance, Provider<OrderListModel> modelProvider) {
    // Exactly one model lookup per call.
    return proxyProvideOrderListContractModel(instance, modelProvider.get());
  }

  public static OrderContract proxyProvideOrderListContractModel(
      OrderListModule instance, OrderListModel model) {
    // A null result is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideOrderContractModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
