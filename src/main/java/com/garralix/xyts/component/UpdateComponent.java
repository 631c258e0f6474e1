/*
 * Builds UpdateActivity's presenter from a memoized model and a view passed straight to the
 * builder. UpdateModelFactory draws on repositoryManager, gson and application, and the view is
 * wrapped by InstanceFactory so the same object is supplied on every request. Nothing is
 * constructed until inject first asks for the presenter.
 */
package com.garralix.xyts.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.EmptyListView;
import com.garralix.xyts.mvp.model.UpdateModelFactory;
import com.garralix.xyts.mvp.presenter.UpdatePresenter;
import com.garralix.xyts.mvp.presenter.UpdatePresenterFactory;
import com.garralix.xyts.mvp.ui.activity.UpdateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the update screen's object graph from an AppComponent and an EmptyListView.
 */
public final class UpdateComponent {
  /**
   * Memoized by DoubleCheck, giving one presenter per component.
   */
  private final Provider<UpdatePresenter> updatePresenterProvider;

  private UpdateComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model has its own DoubleCheck, so even if the presenter factory requested it more than
    // once it would be created once per component.
    this.updatePresenterProvider = DoubleCheck.provider(UpdatePresenterFactory.create(
        DoubleCheck.provider(UpdateModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(UpdateActivity activity) {
    // The first call builds the presenter and model; later calls reuse that presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, updatePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private EmptyListView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(EmptyListView view) {
      // Rejects null at once; build() then checks that this was called at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public UpdateComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if no view was given, so InstanceFactory never receives null.
      Preconditions.checkBuilderRequirement(view, EmptyListView.class);
      return new UpdateComponent(this);
    }
  }
}
