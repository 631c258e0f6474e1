/*
 * Assembles the IdentifyIdCardActivity presenter from an AppComponent and an IdentifyModule.
 * AppComponent lookups for the repository manager, Gson and Application build an IdentifyModel.
 * IdentifyContractModelFactory turns the module plus that model into an AgentModel, and
 * IdentifyContractViewFactory turns the module into a LoadView. IdentifyPresenterFactory receives
 * those two along with the error handler, Application, image loader and app manager.
 * Builder.build() must succeed first; inject() afterwards writes the presenter into the activity.
 */
package com.garralix.xyts.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.AgentModel;
import com.garralix.xyts.mvp.contract.LoadView;
import com.garralix.xyts.di.IdentifyContractModelFactory;
import com.garralix.xyts.di.IdentifyContractViewFactory;
import com.garralix.xyts.di.IdentifyModule;
import com.garralix.xyts.mvp.model.IdentifyModel;
import com.garralix.xyts.mvp.model.IdentifyModelFactory;
import com.garralix.xyts.mvp.presenter.IdentifyPresenter;
import com.garralix.xyts.mvp.presenter.IdentifyPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.IdentifyIdCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for IdentifyIdCardActivity from an AppComponent and an IdentifyModule. Model,
 * AgentModel, LoadView and presenter are each created at most once per component.
 */
public final class DaggerIdentifyIdCardComponent implements IdentifyIdCardComponent {
  /**
   * Adapters such as this one forward to the AppComponent on every call; only the four Provider<>
   * fields below wrap their factories in DoubleCheck.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<IdentifyModel> identifyModelProvider;

  /**
   * Holds the AgentModel; it depends on identifyModelProvider, so it must be assigned after that
   * field.
   */
  private Provider<AgentModel> identifyRepositoryProvider;

  /**
   * Holds the LoadView built from the IdentifyModule with no other dependency.
   */
  private Provider<LoadView> identifyModuleProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<IdentifyPresenter> identifyPresenterProvider;

  /**
   * Only Builder.build() calls this, after checking that neither input is null.
   */
  private DaggerIdentifyIdCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they are at the moment of the
   * call, so every field a factory reads must already be assigned above it.
   * builder.identifyIdCardModule is handed over as a plain object to both module factories.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.identifyModelProvider =
        DoubleCheck.provider(IdentifyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.identifyRepositoryProvider =
        DoubleCheck.provider(IdentifyContractModelFactory.create(builder.identifyIdCardModule, identifyModelProvider));
    this.identifyModuleProvider =
        DoubleCheck.provider(IdentifyContractViewFactory.create(builder.identifyIdCardModule));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The Application adapter is passed to two factories, the model's and the presenter's; each
    // get() on it asks the AppComponent again.
    this.identifyPresenterProvider =
        DoubleCheck.provider(IdentifyPresenterFactory.create(identifyRepositoryProvider, identifyModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call makes DoubleCheck create the presenter. Later calls, even for another
   * IdentifyIdCardActivity, receive that same presenter instance from this component.
   */
  private IdentifyIdCardActivity injectActivity(IdentifyIdCardActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, identifyPresenterProvider.get());
    return instance;
  }

  /**
   * Runs injectActivity and drops its return value, since the activity is changed in place.
   */
  @Override
  public void inject(IdentifyIdCardActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException for null. Omitting one instead makes build() throw
   * IllegalStateException naming the missing type, with the module checked first.
   */
  public static final class Builder {
    private IdentifyModule identifyIdCardModule;

    private AppComponent appComponent;

    /**
     * Private: obtain it through DaggerIdentifyIdCardComponent.builder().
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IdentifyIdCardComponent build() {
      if (identifyIdCardModule == null) {
        throw new IllegalStateException(IdentifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyIdCardComponent(this);
    }

    public Builder identifyIdCardModule(IdentifyModule identifyIdCardModule) {
      this.identifyIdCardModule = Preconditions.checkNotNull(identifyIdCardModule);
      return this;
    }
  }

  /**
   * Not cached: this provider and those below call the AppComponent afresh on every get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * Set once by the constructor; every adapter below holds the same AppComponent.
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() throws NullPointerException with this message instead of reaching a
      // factory.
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
      // A null from rxErrorHandler() raises NullPointerException at get() time, not during
      // build().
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
