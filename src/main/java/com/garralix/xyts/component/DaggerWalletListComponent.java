/*
 * Builds the WalletListActivity presenter from an AppComponent and a WalletListModule. The model
 * provider is itself cached by DoubleCheck, so at most one WalletListModel exists per component,
 * and the presenter provider is cached on top of it. Both are created lazily, on the first inject.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.WalletListFactory;
import com.garralix.xyts.di.WalletListModule;
import com.garralix.xyts.mvp.model.WalletListModel;
import com.garralix.xyts.mvp.presenter.WalletListPresenter;
import com.garralix.xyts.mvp.presenter.WalletListPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.WalletListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the withdrawal list's object graph from an AppComponent and a WalletListModule.
 */
public final class DaggerWalletListComponent implements WalletListComponent {
  private final Provider<WalletListPresenter> presenterProvider;

  private DaggerWalletListComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Cached by DoubleCheck, so repeated model requests get the first WalletListModel instead of
    // new ones.
    Provider<WalletListModel> modelProvider = DoubleCheck.provider(() -> new WalletListModel(appComponent.repositoryManager()));
    // builder.module is read directly here, and build() has already ensured it is set. The second
    // factory is written with its full package because the imported WalletListPresenterFactory
    // from the presenter package shares its simple name.
    this.presenterProvider = DoubleCheck.provider(WalletListPresenterFactory.create(
        WalletListFactory.create(builder.module, modelProvider),
        com.garralix.xyts.di.WalletListPresenterFactory.create(builder.module),
        appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WalletListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private WalletListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder walletListModule(WalletListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Declared to return WalletListComponent rather than this class; each check throws
     * IllegalStateException for a missing part.
     */
    public WalletListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, WalletListModule.class);
      return new DaggerWalletListComponent(this);
    }
  }
}
