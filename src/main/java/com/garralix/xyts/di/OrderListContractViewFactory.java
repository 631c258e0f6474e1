/*
 * Supplies OrderListModule's view to the graph, reading it again on each get() call.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OrderView held by OrderListModule.
 */
public final class OrderListContractViewFactory implements Factory<OrderView> {
  private final OrderListModule module;

  public OrderListContractViewFactory(OrderListModule module) {
    this.module = module;
  }

  public static OrderListContractViewFactory create(OrderListModule module) {
    return new OrderListContractViewFactory(module);
  }

  @Override
  public OrderView get() {
    // A null from provideOrderContractView throws NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.provideOrderContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
