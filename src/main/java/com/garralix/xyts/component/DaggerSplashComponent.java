/*
 * Assembles the SplashActivity presenter from an AppComponent and an UpdateView passed to the
 * builder. The repository manager, Gson and Application from the AppComponent feed
 * SplashModelFactory. SplashPresenterFactory receives that model directly, together with the
 * UpdateView and four more AppComponent lookups. The builder is hidden behind the
 * SplashComponent.Builder interface, so callers configure it only through appComponent(), module()
 * and build(). inject() then stores the presenter into the activity through
 * MyBaseActivity_MembersInjector.
 */
package com.garralix.xyts.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.UpdateView;
import com.garralix.xyts.mvp.model.SplashModel;
import com.garralix.xyts.mvp.model.SplashModelFactory;
import com.garralix.xyts.mvp.presenter.SplashPresenter;
import com.garralix.xyts.mvp.presenter.SplashPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the splash screen's object graph from an AppComponent and an UpdateView. Each built instance keeps
 * its own model and presenter, so building a second component yields new ones.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * The six adapter fields call the AppComponent on each get(); the three Provider<> fields hold
   * the cached model, the wrapped view and the cached presenter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SplashModel> splashModelProvider;

  /**
   * Wraps the UpdateView handed to the builder; no factory stands between the builder's object and
   * this provider.
   */
  private Provider<UpdateView> splashModule;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Declared to return the interface type, so the private Builder class never reaches callers.
   */
  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before anything reads them. The model factory needs the three adapters
   * above it, and the presenter factory needs every other field, so reordering would pass a null
   * field to a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.splashModelProvider =
        DoubleCheck.provider(SplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the very same UpdateView on every get(). It is not wrapped in
    // DoubleCheck, since there is nothing to build.
    this.splashModule =
        InstanceFactory.create(builder.splashModule);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The model provider goes straight into the presenter factory, with no repository layer
    // between them.
    this.splashPresenterProvider =
        DoubleCheck.provider(SplashPresenterFactory.create(splashModelProvider, splashModule, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * DoubleCheck builds the presenter on the first get() and returns it again after that, so one
   * component instance serves one presenter to all activities it injects.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    // Delegates to injectActivity; the returned activity is discarded since it was changed in
    // place.
    injectActivity(activity);
  }

  /**
   * Both setters reject null with NullPointerException and return this for chaining; a second call
   * to either overwrites the first value.
   */
  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private UpdateView splashModule;

    @Override
    public SplashComponent build() {
      // Both inputs are required. When both are missing, the AppComponent message is the one thrown.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException(UpdateView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(UpdateView module) {
      this.splashModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not cached: every get() calls application() on the AppComponent again, and the same holds for the providers
   * below.
   */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * Shared reference: all six adapters are given the same AppComponent by initialize().
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message when application() returns null, at get()
      // time rather than at build().
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // As above, a null from rxErrorHandler() fails here, on get().
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
