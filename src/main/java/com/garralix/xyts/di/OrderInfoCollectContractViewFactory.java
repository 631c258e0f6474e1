/*
 * Supplies a ProductDetailView by calling provideOrderInfoCollectView on an OrderInfoCollectModule
 * each time get runs; the factory stores only the module.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.ProductDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderInfoCollectContractViewFactory implements Factory<ProductDetailView> {
  private final OrderInfoCollectModule module;

  public OrderInfoCollectContractViewFactory(OrderInfoCollectModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailView get() {
    return provideInstance(module);
  }

  public static OrderInfoCollectContractViewFactory create(OrderInfoCollectModule module) {
    return new OrderInfoCollectContractViewFactory(module);
  }

  public static ProductDetailView provideInstance(OrderInfoCollectModule instance) {
    return proxyProvideOrderInfoCollectContractView(instance);
  }

  public static ProductDetailView proxyProvideOrderInfoCollectContractView(
      OrderInfoCollectModule instance) {
    // Null from the module is not passed on: it throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideOrderInfoCollectView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
