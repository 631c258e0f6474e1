/*
 * Supplies a HomeModel2 by fetching a MyBankModel from the injected provider and passing it
 * through MyBankModule.adapt, which returns that same object as a HomeModel2.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.HomeModel2;
import com.garralix.xyts.mvp.model.MyBankModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyBankFactory implements Factory<HomeModel2> {
    private final MyBankModule module;

    private final Provider<MyBankModel> modelProvider;

    public MyBankFactory(
        MyBankModule module, Provider<MyBankModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyBankFactory create(
        MyBankModule module, Provider<MyBankModel> modelProvider) {
      return new MyBankFactory(module, modelProvider);
    }

    public static HomeModel2 provideFromProvider(
        MyBankModule module, Provider<MyBankModel> modelProvider) {
      // The model is fetched before the null check, so an exception thrown by the provider
      // propagates out of get() unchanged.
      return provideChecked(module, modelProvider.get());
    }

    public static HomeModel2 provideChecked(
        MyBankModule module, MyBankModel model) {
        // adapt is an identity upcast, so a NullPointerException here means the provider returned
        // null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeModel2 get() {
      return provideFromProvider(module, modelProvider);
    }
}
