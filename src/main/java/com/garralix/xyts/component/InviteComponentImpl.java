/*
 * Builds the invite activity's presenter from an AppComponent, set through initialize, and an
 * InviteModule, then hands it to the activity through injectMPresenter in inject. Each value is
 * checked for null when it is set and checked for presence in build(). The constructor links them
 * into one memoized presenter provider, which every inject call on the component reuses.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.InviteContractModelFactory;
import com.garralix.xyts.di.InviteContractViewFactory;
import com.garralix.xyts.di.InviteModule;
import com.garralix.xyts.mvp.model.InviteModel;
import com.garralix.xyts.mvp.presenter.InvitePresenter;
import com.garralix.xyts.mvp.presenter.InvitePresenterFactory;
import com.garralix.xyts.mvp.ui.activity.InviteActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the invite screen's object graph from an AppComponent (given to initialize) and an InviteModule.
 */
public final class InviteComponentImpl {
  private final Provider<InvitePresenter> presenterProvider;

  private InviteComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    InviteModule module = builder.module;
    // InviteContractModelFactory gets the module and a lambda that makes a new InviteModel on each
    // call, and that lambda is not memoized itself; the view comes from InviteContractViewFactory
    // over the same module.
    this.presenterProvider = DoubleCheck.provider(InvitePresenterFactory.create(
        InviteContractModelFactory.create(module, () -> new InviteModel(appComponent.repositoryManager())),
        InviteContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(InviteActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private InviteModule module;

    private Builder() {
    }

    /**
     * Named initialize rather than appComponent; calling it again replaces the earlier value.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder inviteModule(InviteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public InviteComponentImpl build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, InviteModule.class);
      return new InviteComponentImpl(this);
    }
  }
}
