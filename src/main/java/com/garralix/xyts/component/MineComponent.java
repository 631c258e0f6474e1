/*
 * Builds the mine fragment's presenter from an AppComponent and a MineFragmentModule and hands it
 * to the fragment through injectMPresenter in inject. build() rejects a Builder that is missing
 * either value. The constructor binds the module's provideModel and getView into the presenter
 * factory behind a single DoubleCheck, so any later inject on the same component shares one
 * presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseFragment_MembersInjector;
import com.garralix.xyts.di.MineFragmentModule;
import com.garralix.xyts.mvp.model.MineModel;
import com.garralix.xyts.mvp.presenter.MinePresenter;
import com.garralix.xyts.mvp.presenter.MinePresenterFactory;
import com.garralix.xyts.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the mine tab's object graph from an AppComponent and a MineFragmentModule.
 */
public final class MineComponent {
  private final Provider<MinePresenter> presenterProvider;

  private MineComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    MineFragmentModule module = builder.module;
    // The model lambda builds a new MineModel and passes it through module.provideModel on each
    // call; module::getView is bound to this module instance.
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(
        () -> module.provideModel(new MineModel(appComponent.repositoryManager())),
        module::getView,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MineFragment fragment) {
    MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MineFragmentModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mineFragmentModule(MineFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MineComponent build() {
      // Throws IllegalStateException when either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, MineFragmentModule.class);
      return new MineComponent(this);
    }
  }
}
