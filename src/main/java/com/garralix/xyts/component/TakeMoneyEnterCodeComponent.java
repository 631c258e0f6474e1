/*
 * Builds the withdraw code screen's presenter on first use. A new TakeMoneyEnterCodeModel is made
 * from the repositoryManager whenever the model lambda runs,
 * TakeMoneyEnterCodeContractModelFactory passes it through the module as a NearbyMerchantModel,
 * and TakeMoneyEnterCodeContractViewFactory supplies the module's LogoutView. DoubleCheck then
 * keeps the presenter, so every inject on the component shares it.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.TakeMoneyEnterCodeContractModelFactory;
import com.garralix.xyts.di.TakeMoneyEnterCodeContractViewFactory;
import com.garralix.xyts.di.TakeMoneyEnterCodeModule;
import com.garralix.xyts.mvp.model.TakeMoneyEnterCodeModel;
import com.garralix.xyts.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.garralix.xyts.mvp.presenter.TakeMoneyEnterCodePresenterFactory;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyEnterCodeActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the withdraw code screen's object graph from an AppComponent and a TakeMoneyEnterCodeModule.
 */
public final class TakeMoneyEnterCodeComponent {
  /**
   * Holds the memoized presenter; the model and view providers beneath it are not cached
   * themselves.
   */
  private final Provider<TakeMoneyEnterCodePresenter> presenterProvider;

  private TakeMoneyEnterCodeComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    TakeMoneyEnterCodeModule module = builder.module;
    // No AppComponent method is called here; each reference is resolved only when the presenter
    // factory asks for its value.
    this.presenterProvider = DoubleCheck.provider(TakeMoneyEnterCodePresenterFactory.create(
        TakeMoneyEnterCodeContractModelFactory.create(module, () -> new TakeMoneyEnterCodeModel(appComponent.repositoryManager())),
        TakeMoneyEnterCodeContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TakeMoneyEnterCodeActivity activity) {
    // Builds the presenter on the first call, then reuses it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private TakeMoneyEnterCodeModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneyEnterCodeModule(TakeMoneyEnterCodeModule module) {
      // Throws NullPointerException on null; a later call replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TakeMoneyEnterCodeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both requirements must hold; a missing module throws IllegalStateException naming
      // TakeMoneyEnterCodeModule.
      Preconditions.checkBuilderRequirement(module, TakeMoneyEnterCodeModule.class);
      return new TakeMoneyEnterCodeComponent(this);
    }
  }
}
