package com.garralix.xyts.app.base;

import com.jess.arms.mvp.b_2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each injectMembers call takes one value from the provider and assigns it to mPresenter,
 * replacing any earlier one.
 */
public final class MyBaseFragment_MembersInjector<P extends b_2>
        implements MembersInjector<MyBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public MyBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends b_2> MembersInjector<MyBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends b_2> void injectMPresenter(
      MyBaseFragment<P> instance, P mPresenter) {
    // A direct field write; mPresenter has to stay reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
