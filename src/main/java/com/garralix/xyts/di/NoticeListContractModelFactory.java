/*
 * Supplies a ReportModel: get takes a NoticeListModel from modelProvider and passes it to the
 * module's provideModel, returning whatever that method yields. No caching happens here, so each
 * get runs the full path again.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.ReportModel;
import com.garralix.xyts.mvp.model.NoticeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeListContractModelFactory implements Factory<ReportModel> {
  private final NoticeListModule module;

  private final Provider<NoticeListModel> modelProvider;

  public NoticeListContractModelFactory(
      NoticeListModule module, Provider<NoticeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportModel get() {
    return provideInstance(module, modelProvider);
  }

  public static NoticeListContractModelFactory create(
      NoticeListModule module, Provider<NoticeListModel> modelProvider) {
    return new NoticeListContractModelFactory(module, modelProvider);
  }

  public static ReportModel provideInstance(
      NoticeListModule instance, Provider<NoticeListModel> modelProvider) {
    // The model is fetched once per call, before the module sees it.
    return proxyProvideNoticeListContractModel(instance, modelProvider.get());
  }

  public static ReportModel proxyProvideNoticeListContractModel(
      NoticeListModule instance, NoticeListModel model) {
    // A null result fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
