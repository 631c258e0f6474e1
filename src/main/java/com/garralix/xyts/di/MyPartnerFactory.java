/*
 * Supplies a MessageModel. get() asks the injected provider for a MyPartnerModel and passes it
 * through MyPartnerModule.adapt, which returns the same object typed as MessageModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.MessageModel;
import com.garralix.xyts.mvp.model.MyPartnerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPartnerFactory implements Factory<MessageModel> {
    private final MyPartnerModule module;

    private final Provider<MyPartnerModel> modelProvider;

    public MyPartnerFactory(
        MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
      this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyPartnerFactory create(
        MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
      return new MyPartnerFactory(module, modelProvider);
    }

    public static MessageModel provideFromProvider(
        MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
      // Takes the provider rather than a model, so the fetch happens when this method runs, once
      // per call.
      return provideChecked(module, modelProvider.get());
    }

    public static MessageModel provideChecked(
        MyPartnerModule module, MyPartnerModel model) {
        // NullPointerException with this message is thrown only when the provider supplied null,
        // because adapt returns its argument.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageModel get() {
      return provideFromProvider(module, modelProvider);
    }
}
