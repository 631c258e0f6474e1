/*
 * Supplies TakeMoneyRecordListActivity with its presenter: the Builder stores an AppComponent and
 * a TakeMoneyRecordListModule, the constructor turns them into a DoubleCheck presenter provider,
 * and inject, declared by TakeMoneyRecordListInjector, hands over that presenter. The presenter is
 * only created on the first inject, and every later inject on the same component reuses it.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.TakeMoneyRecordListModule;
import com.garralix.xyts.mvp.model.TakeMoneyRecordListModel;
import com.garralix.xyts.mvp.presenter.TakeMoneyRecordListPresenter;
import com.garralix.xyts.mvp.presenter.TakeMoneyRecordListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyRecordListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The TakeMoneyRecordListInjector of TakeMoneyRecordListActivity, built from an AppComponent and a
 * TakeMoneyRecordListModule.
 */
public final class DaggerTakeMoneyComponent implements TakeMoneyRecordListInjector {
  private final Provider<TakeMoneyRecordListPresenter> presenterProvider;

  private DaggerTakeMoneyComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    TakeMoneyRecordListModule module = builder.module;
    // The model lambda creates a TakeMoneyRecordListModel from the repository manager and returns
    // whatever provideTakeMoneyRecordListModel makes of it. The view is fetched from
    // provideTakeMoneyRecordListView whenever its provider is asked.
    this.presenterProvider = DoubleCheck.provider(TakeMoneyRecordListPresenterFactory.create(
        () -> module.provideTakeMoneyRecordListModel(new TakeMoneyRecordListModel(appComponent.repositoryManager())),
        module::provideTakeMoneyRecordListView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TakeMoneyRecordListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private TakeMoneyRecordListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneyRecordListModule(TakeMoneyRecordListModule module) {
      // Rejects null with NullPointerException before build() runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerTakeMoneyComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if the module setter was skipped, even when the AppComponent
      // is present.
      Preconditions.checkBuilderRequirement(module, TakeMoneyRecordListModule.class);
      return new DaggerTakeMoneyComponent(this);
    }
  }
}
