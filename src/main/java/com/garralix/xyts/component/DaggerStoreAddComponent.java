/*
 * Assembles the StoreAddActivity presenter from an AppComponent and a StoreAddModule. Repository
 * manager, Gson and Application lookups on the AppComponent feed StoreAddModelFactory.
 * StoreAddApiFactory combines the module with that model into a StoreAddApi, and
 * StoreAddViewFactory makes a StoreAddView from the module. Those two and four further
 * AppComponent lookups go to StoreAddPresenterFactory. After build(), inject() places the
 * presenter into the activity via MyBaseActivity_MembersInjector.
 */
package com.garralix.xyts.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.garralix.xyts.app.base.MyBaseActivity_MembersInjector;
import com.garralix.xyts.mvp.contract.StoreAddApi;
import com.garralix.xyts.mvp.contract.StoreAddView;
import com.garralix.xyts.di.StoreAddApiFactory;
import com.garralix.xyts.di.StoreAddModule;
import com.garralix.xyts.di.StoreAddViewFactory;
import com.garralix.xyts.mvp.model.StoreAddModel;
import com.garralix.xyts.mvp.model.StoreAddModelFactory;
import com.garralix.xyts.mvp.presenter.StoreAddPresenter;
import com.garralix.xyts.mvp.presenter.StoreAddPresenterFactory;
import com.garralix.xyts.mvp.ui.activity.StoreAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for StoreAddActivity from an AppComponent and a StoreAddModule. It is exposed as
 * StoreAddInjector, which build() also returns.
 */
public final class DaggerStoreAddComponent implements StoreAddInjector {
  /**
   * Adapter fields forward to the AppComponent each time; the four Provider<> fields hold
   * DoubleCheck-wrapped factories created once in initialize().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<StoreAddModel> storeAddModelProvider;

  /**
   * Holds the StoreAddApi; it reads storeAddModelProvider, so it is assigned after that field.
   */
  private Provider<StoreAddApi> storeAddRepositoryProvider;

  /**
   * Holds the StoreAddView built from the module alone.
   */
  private Provider<StoreAddView> storeAddModuleProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<StoreAddPresenter> storeAddPresenterProvider;

  /**
   * Private; build() is the only caller and has already checked both inputs.
   */
  private DaggerStoreAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory.create call reads fields set on earlier lines, so the order is fixed by
   * dependencies: a line moved above its inputs would hand a null provider to that factory. The
   * module goes in as a plain object, once to StoreAddApiFactory and once to StoreAddViewFactory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // The first get() runs the factory; every later get(), from StoreAddApiFactory or anywhere
    // else, returns that same model.
    this.storeAddModelProvider =
        DoubleCheck.provider(StoreAddModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.storeAddRepositoryProvider =
        DoubleCheck.provider(StoreAddApiFactory.create(builder.storeAddModule, storeAddModelProvider));
    this.storeAddModuleProvider =
        DoubleCheck.provider(StoreAddViewFactory.create(builder.storeAddModule));
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // Cached too, so repeated injections through this component hand out one StoreAddPresenter.
    this.storeAddPresenterProvider =
        DoubleCheck.provider(StoreAddPresenterFactory.create(storeAddRepositoryProvider, storeAddModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Presenter creation happens here: DoubleCheck defers it from initialize() to this first get().
   */
  private StoreAddActivity injectActivity(StoreAddActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, storeAddPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StoreAddActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters reject null at once with NullPointerException and return this; a repeated call
   * replaces the earlier value. Each build() makes a new component with its own cached graph.
   */
  public static final class Builder {
    private StoreAddModule storeAddModule;

    private AppComponent appComponent;

    /**
     * Private: reached only through DaggerStoreAddComponent.builder().
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * StoreAddModule is validated before AppComponent, which decides which message appears when neither was
     * set.
     */
    public StoreAddInjector build() {
      if (storeAddModule == null) {
        throw new IllegalStateException(StoreAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreAddComponent(this);
    }

    public Builder storeAddModule(StoreAddModule storeAddModule) {
      this.storeAddModule = Preconditions.checkNotNull(storeAddModule);
      return this;
    }
  }

  /**
   * Uncached: each get() calls application() on the AppComponent. The same applies to the providers after it.
   */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * The same AppComponent instance goes to all six adapters, supplied by initialize().
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() becomes a NullPointerException carrying this message.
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
      // A null from rxErrorHandler() is caught here on get(), not when build() runs.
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
      // Likewise for imageLoader(): the check is repeated on every get().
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
