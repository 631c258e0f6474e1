/*
 * Builds the WalletIncomeListActivity presenter from an AppComponent and an IncomeView handed
 * straight to the Builder, without a module. The constructor wraps the presenter factory in
 * DoubleCheck, so one presenter serves every inject call on this component.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.IncomeView;
import com.garralix.xyts.mvp.model.WalletIncomeListModel;
import com.garralix.xyts.mvp.presenter.WalletIncomeListPresenter;
import com.garralix.xyts.mvp.presenter.WalletIncomeListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the wallet ledger screen's object graph from an AppComponent and its view.
 */
public final class DaggerWalletComponent {
  private final Provider<WalletIncomeListPresenter> presenterProvider;

  private DaggerWalletComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    IncomeView view = builder.view;
    // The model lambda creates a new WalletIncomeListModel around the repository manager each time
    // it is called. InstanceFactory returns the exact IncomeView passed to view() on every get().
    this.presenterProvider = DoubleCheck.provider(WalletIncomeListPresenterFactory.create(
        () -> new WalletIncomeListModel(appComponent.repositoryManager()),
        InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Injects the cached presenter; the first call is what creates it.
   */
  public void inject(WalletIncomeListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private IncomeView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(IncomeView view) {
      // Null throws NullPointerException here, so build() only has to detect a setter that was
      // never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerWalletComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, IncomeView.class);
      return new DaggerWalletComponent(this);
    }
  }
}
