/*
 * Supplies the MyBankView kept in a MyBankModule. Each get() goes through provideDelegate and
 * provideChecked to MyBankModule.getDelegate and returns that same stored view.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.MyBankView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBankPresenterFactory implements Factory<MyBankView> {
    private final MyBankModule module;

    public MyBankPresenterFactory(MyBankModule module) {
      this.module = module;
    }

    public static MyBankPresenterFactory create(MyBankModule module) {
      return new MyBankPresenterFactory(module);
    }

    public static MyBankView provideDelegate(MyBankModule module) {
      return provideChecked(module);
    }

    public static MyBankView provideChecked(MyBankModule module) {
        // Throws NullPointerException with this message if the module holds a null view.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyBankView get() {
      return provideDelegate(module);
    }
}
