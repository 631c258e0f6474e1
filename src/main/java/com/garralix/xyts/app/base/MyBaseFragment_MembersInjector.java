/*
 * Member injector for MyBaseFragment: it holds a Provider of the presenter type, and injectMembers
 * takes one presenter from it and assigns it directly to the fragment's protected mPresenter
 * field. The static create and injectMPresenter let components build the injector or assign a
 * presenter directly.
 */
package com.garralix.xyts.app.base;

import com.jess.arms.mvp.IPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyBaseFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<MyBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public MyBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MyBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      MyBaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
