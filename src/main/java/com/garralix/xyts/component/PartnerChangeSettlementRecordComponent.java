/*
 * Builds the settlement record activity's presenter and hands it to the activity through
 * injectMPresenter in inject. Both inputs are refused when null and required by build(). The
 * constructor binds the module's model and view providers into the presenter factory behind one
 * DoubleCheck, so every inject on a component gets the same presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.PartnerChangeSettlementRecordModule;
import com.garralix.xyts.mvp.model.PartnerChangeSettlementRecordModel;
import com.garralix.xyts.mvp.presenter.PartnerChangeSettlementRecordPresenter;
import com.garralix.xyts.mvp.presenter.PartnerChangeSettlementRecordPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.PartnerChangeSettlementRecordActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The PartnerChangeSettlementRecordInjector of PartnerChangeSettlementRecordActivity, built from an
 * AppComponent and a PartnerChangeSettlementRecordModule.
 */
public final class PartnerChangeSettlementRecordComponent implements PartnerChangeSettlementRecordInjector {
  private final Provider<PartnerChangeSettlementRecordPresenter> presenterProvider;

  private PartnerChangeSettlementRecordComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    PartnerChangeSettlementRecordModule module = builder.module;
    // On each call the model lambda creates a new PartnerChangeSettlementRecordModel over the
    // repository manager and passes it through the module; the view comes from a method reference
    // bound to this module instance.
    this.presenterProvider = DoubleCheck.provider(PartnerChangeSettlementRecordPresenterFactory.create(
        () -> module.providePartnerChangeSettlementRecordModel(new PartnerChangeSettlementRecordModel(appComponent.repositoryManager())),
        module::providePartnerChangeSettlementRecordView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PartnerChangeSettlementRecordActivity activity) {
    // Calls get() on the memoized provider, so injecting a second activity with the same component
    // hands it the first activity's presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PartnerChangeSettlementRecordModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder partnerChangeSettlementRecordModule(PartnerChangeSettlementRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PartnerChangeSettlementRecordComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException when either setter was never called, so a half-filled Builder
      // never reaches the constructor.
      Preconditions.checkBuilderRequirement(module, PartnerChangeSettlementRecordModule.class);
      return new PartnerChangeSettlementRecordComponent(this);
    }
  }
}
