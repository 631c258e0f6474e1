/*
 * Builds one memoized presenter for StorePriceSettingActivity from module-backed factories and
 * AppComponent lookups. The model lambda makes a new StorePriceSettingModel each time it is
 * called, and StorePriceSettingContractModelFactory passes that model through the module, while
 * the view factory reads the module directly. All providers stay idle until inject first requests
 * the presenter, which DoubleCheck then keeps for the life of this component.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.StorePriceSettingContractModelFactory;
import com.garralix.xyts.di.StorePriceSettingContractViewFactory;
import com.garralix.xyts.di.StorePriceSettingModule;
import com.garralix.xyts.mvp.model.StorePriceSettingModel;
import com.garralix.xyts.mvp.presenter.StorePriceSettingPresenter;
import com.garralix.xyts.mvp.presenter.StorePriceSettingPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.StorePriceSettingActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The StorePriceSettingInjector of StorePriceSettingActivity, built from an AppComponent and a
 * StorePriceSettingModule.
 */
public final class StorePriceSettingComponentImpl implements StorePriceSettingInjector {
  /**
   * The only cached object in this class; model and AppComponent lookups are re-evaluated whenever
   * their providers run, but the presenter is built once.
   */
  private final Provider<StorePriceSettingPresenter> presenterProvider;

  private StorePriceSettingComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    StorePriceSettingModule module = builder.module;
    // Unlike SettingComponent's model, the model lambda has no DoubleCheck around it, so each call
    // to it yields a fresh StorePriceSettingModel.
    this.presenterProvider = DoubleCheck.provider(StorePriceSettingPresenterFactory.create(
        StorePriceSettingContractModelFactory.create(module, () -> new StorePriceSettingModel(appComponent.repositoryManager())),
        StorePriceSettingContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StorePriceSettingActivity activity) {
    // Repeated inject calls on one component reuse the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private StorePriceSettingModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder storePriceSettingModule(StorePriceSettingModule module) {
      // Rejects null immediately with NullPointerException; calling again replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public StorePriceSettingComponentImpl build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A module that was never set fails here with IllegalStateException naming
      // StorePriceSettingModule.
      Preconditions.checkBuilderRequirement(module, StorePriceSettingModule.class);
      return new StorePriceSettingComponentImpl(this);
    }
  }
}
