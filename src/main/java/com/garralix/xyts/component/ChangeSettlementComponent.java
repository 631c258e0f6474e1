/*
 * Assembles the partner settlement change screen: the constructor turns the AppComponent and
 * module held by the Builder into one cached presenter provider, and inject hands that presenter
 * to the activity. Set both parts on builder() in either order, then call build() and then inject.
 * AppComponent services are reached through method references, so each one is called only when its
 * provider's get() runs, not during construction.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.PartnerChangeSettlementModule;
import com.garralix.xyts.mvp.model.PartnerChangeSettlementModel_Factory;
import com.garralix.xyts.mvp.presenter.PartnerChangeSettlementPresenter;
import com.garralix.xyts.mvp.presenter.PartnerChangeSettlementPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.PartnerChangeSettlementActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The PartnerChangeSettlementInjector of PartnerChangeSettlementActivity, built from an AppComponent
 * and a PartnerChangeSettlementModule.
 */
public final class ChangeSettlementComponent implements PartnerChangeSettlementInjector {
  /**
   * DoubleCheck makes the first get() build the presenter, and each later get() on this component
   * returns that same object.
   */
  private final Provider<PartnerChangeSettlementPresenter> presenterProvider;

  private ChangeSettlementComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    PartnerChangeSettlementModule module = builder.module;
    // The factory is given providers for the repository manager, Gson and application. The lambda
    // below routes its model through the module, so the presenter gets whatever
    // providePartnerChangeSettlementModel returns.
    PartnerChangeSettlementModel_Factory model =
        PartnerChangeSettlementModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.presenterProvider = DoubleCheck.provider(PartnerChangeSettlementPresenterFactory.create(
        () -> module.providePartnerChangeSettlementModel(model.get()),
        module::providePartnerChangeSettlementView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PartnerChangeSettlementActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PartnerChangeSettlementModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder partnerChangeSettlementModule(PartnerChangeSettlementModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ChangeSettlementComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called; a
      // null argument has already failed in the setter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, PartnerChangeSettlementModule.class);
      return new ChangeSettlementComponent(this);
    }
  }
}
