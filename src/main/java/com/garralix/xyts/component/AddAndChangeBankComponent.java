/*
 * Wires the bank card screen: the Builder takes an AppComponent and an AddAndChangeBankModule,
 * build verifies both were set, and the constructor turns the module's model and view factories
 * plus app-level services into one presenter provider. inject gives the activity that presenter
 * through the base activity's members injector.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.di.AddAndChangeBankContractModelFactory;
import com.garralix.xyts.di.AddAndChangeBankContractViewFactory;
import com.garralix.xyts.di.AddAndChangeBankModule;
import com.garralix.xyts.mvp.model.AddAndChangeBankModel;
import com.garralix.xyts.mvp.presenter.AddAndChangeBankPresenter;
import com.garralix.xyts.mvp.presenter.AddAndChangeBankPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.AddAndChangeBankActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the bank card screen's object graph from an AppComponent and an AddAndChangeBankModule.
 */
public final class AddAndChangeBankComponent {
  /**
   * Held behind DoubleCheck: the first get builds the presenter and later ones return it.
   */
  private final Provider<AddAndChangeBankPresenter> presenterProvider;

  private AddAndChangeBankComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    AddAndChangeBankModule module = builder.module;
    // The model lambda reads repositoryManager from appComponent on each call and makes a fresh
    // AddAndChangeBankModel; the module's factory hands it to the presenter.
    this.presenterProvider = DoubleCheck.provider(AddAndChangeBankPresenterFactory.create(
        AddAndChangeBankContractModelFactory.create(module, () -> new AddAndChangeBankModel(appComponent.repositoryManager())),
        AddAndChangeBankContractViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AddAndChangeBankActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private AddAndChangeBankModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addAndChangeBankModule(AddAndChangeBankModule module) {
      // Null is refused here, at the setter, rather than at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AddAndChangeBankComponent build() {
      // Throws for a skipped setter, so the constructor can read both fields without null checks.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, AddAndChangeBankModule.class);
      return new AddAndChangeBankComponent(this);
    }
  }
}
