/*
 * Supplies a NoticeView by asking a NoticeListModule for its view through getView on every get;
 * the factory stores nothing beyond the module.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.NoticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListContractViewFactory implements Factory<NoticeView> {
  private final NoticeListModule module;

  public NoticeListContractViewFactory(NoticeListModule module) {
    this.module = module;
  }

  @Override
  public NoticeView get() {
    return provideInstance(module);
  }

  public static NoticeListContractViewFactory create(NoticeListModule module) {
    return new NoticeListContractViewFactory(module);
  }

  public static NoticeView provideInstance(NoticeListModule instance) {
    return proxyProvideNoticeListContractView(instance);
  }

  public static NoticeView proxyProvideNoticeListContractView(NoticeListModule instance) {
    // A null from getView is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
