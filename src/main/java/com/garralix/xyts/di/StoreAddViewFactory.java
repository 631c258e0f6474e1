/*
 * Supplies StoreAddModule's view to the graph, reading it again on each call.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.StoreAddView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StoreAddView held by StoreAddModule.
 */
public final class StoreAddViewFactory implements Factory<StoreAddView> {
  private final StoreAddModule module;

  public StoreAddViewFactory(StoreAddModule module) {
    this.module = module;
  }

  public static StoreAddViewFactory create(StoreAddModule module) {
    return new StoreAddViewFactory(module);
  }

  @Override
  public StoreAddView get() {
    // A null view throws NullPointerException here rather than reaching the presenter.
    return Preconditions.checkNotNull(module.provideStoreAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
