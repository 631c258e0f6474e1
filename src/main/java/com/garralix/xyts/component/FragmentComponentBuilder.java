/*
 * Wires the home fragment's presenter out of providers and hands it to the fragment through
 * injectMPresenter in inject. The Builder collects an AppComponent and a HomeModule, and build()
 * checks that both are present. The private constructor then chains them into one memoized
 * presenter provider, so every later inject call on the same component reuses that one presenter.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.app.base.MyBaseFragment_MembersInjector;
import com.garralix.xyts.di.HomeFactory;
import com.garralix.xyts.di.HomeModule;
import com.garralix.xyts.di.HomePresenterFactory;
import com.garralix.xyts.mvp.model.HomeModel;
import com.garralix.xyts.mvp.presenter.HomePresenter;
import com.garralix.xyts.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the home tab's object graph from an AppComponent and a HomeModule. The module's view comes
 * from di.HomePresenterFactory, the presenter from mvp.presenter.HomePresenterFactory.
 */
public final class FragmentComponentBuilder {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and each later get() returns
   * that same instance.
   */
  private final Provider<HomePresenter> presenterProvider;

  private FragmentComponentBuilder(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    HomeModule module = builder.module;
    // The AppComponent methods go in as method references, so each is called only when the
    // presenter factory asks for it, not here.
    this.presenterProvider = DoubleCheck.provider(com.garralix.xyts.mvp.presenter.HomePresenterFactory.create(
        HomeFactory.create(module, () -> new HomeModel(appComponent.repositoryManager())),
        HomePresenterFactory.create(module),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HomeFragment fragment) {
    MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private HomeModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder homeModule(HomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FragmentComponentBuilder build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called; the
      // setters already refused null through checkNotNull.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, HomeModule.class);
      return new FragmentComponentBuilder(this);
    }
  }
}
