/*
 * Loads the content of a home fragment and pushes each result to HomeView. loadBanners and
 * loadNotices fetch two BannerBean lists, and updateLocation sends coordinates and stores the
 * returned location. loadUnreadCount fills a count badge, loadProductList fetches top products for
 * a term code, and loadUserInfo refreshes the stored user. Each handler writes the untyped
 * BaseJson data back to JSON with JsonUtils and parses it into the expected bean type. Requests
 * run on io threads and deliver on the main thread. Most are disposed at the fragment's
 * DESTROY_VIEW event, while loadProductList is not bound to the lifecycle and checks the view for
 * null instead.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.HomeView;
import com.garralix.xyts.mvp.contract.SettingsModel;
import com.garralix.xyts.mvp.model.entity.BannerBean;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.LocationBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class HomePresenter extends BasePresenter<SettingsModel, HomeView> {
    
    /**
     * Matches Consumer<Disposable> for doOnSubscribe; the Disposable is unused. Each request type
     * has its own pair, but every pair calls the same showLoading and hideLoading of the view.
     */
    private void showNoticeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideNoticeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLocationLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLocationLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUnreadCountLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUnreadCountLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBannerLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBannerLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public HomePresenter(SettingsModel model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Takes its list from the model's queryVersion call and passes it to showBannerList, then
     * starts loadNotices straight away. The two requests run side by side, and neither waits for
     * the other.
     */
    public void loadBanners() {
        Observable<BaseJson> observable = this.mModel.queryVersion();

        // doOnSubscribe sits above subscribeOn(mainThread), so the loader is shown on the UI
        // thread while the request stays on the io scheduler. bindUntilEvent disposes at
        // DESTROY_VIEW rather than at fragment destroy, and doFinally still hides the loader on
        // that disposal.
        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showBannerLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideBannerLoading())
                  .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY_VIEW))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              try {
                                  // getData holds untyped parsed JSON, so it is written back to a
                                  // string and read again with a TypeToken to get
                                  // List<BannerBean>. A JSONException from the array parse is only
                                  // printed, and the view's banners stay unchanged.
                                  String jsonString = JsonUtils.toJson(baseJson.getData());
                                  List<BannerBean> notices = JsonUtils.fromJsonArray(jsonString,
                                          new TypeToken<List<BannerBean>>(){});
                                  mRootView.showBannerList(notices);
                              } catch (JSONException e) {
                                  e.printStackTrace();
                              }
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });

        // Called after the banner subscription is set up, not from its callback, so notices load
        // even when the banner request fails.
        loadNotices();
    }

    /**
     * Uses the model's logout call as its source. It passes the parsed list to showBanners, a
     * different view method from the one loadBanners uses.
     */
    public void loadNotices() {
        Observable<BaseJson> observable = this.mModel.logout();

        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showNoticeLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideNoticeLoading())
                  .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY_VIEW))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              try {
                                  String jsonString = JsonUtils.toJson(baseJson.getData());
                                  List<BannerBean> notices = JsonUtils.fromJsonArray(jsonString,
                                          new TypeToken<List<BannerBean>>(){});
                                  mRootView.showBanners(notices);
                              } catch (JSONException e) {
                                  e.printStackTrace();
                              }
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });
    }

    /**
     * Longitude goes first, then latitude, to the model's updatePassword call; the reply is parsed
     * as a single LocationBean.
     */
    public void updateLocation(String longitude, String latitude) {
        Observable<BaseJson> observable = this.mModel.updatePassword(longitude, latitude);

        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showLocationLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideLocationLoading())
                  .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY_VIEW))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(@NonNull BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              String jsonString = JsonUtils.toJson(baseJson.getData());
                              LocationBean loc = JsonUtils.fromJson(jsonString, LocationBean.class);
                              // The view receives the location first; then
                              // UserEntity.saveLocationInfo keeps it for later readers.
                              mRootView.showLocation(loc);
                              UserEntity.saveLocationInfo(loc);
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });
    }

    /**
     * A failed reply is ignored here: unlike the other loaders, no rtnInfo message is shown.
     */
    public void loadUnreadCount() {
        Observable<BaseJson> observable = this.mModel.queryAgreement();

        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showUnreadCountLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideUnreadCountLoading())
                  .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY_VIEW))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              // Data such as 3.0 becomes "3" before parsing. Null data or other
                              // non-integer text leaves the badge as it was.
                              try {
                                  int count = Integer.valueOf(baseJson.getData().toString().replace(".0", ""));
                                  mRootView.showUnreadCount(count);
                              } catch (NullPointerException | NumberFormatException e) {
                                  e.printStackTrace();
                              }
                          }
                      }
                  });
    }

    /**
     * Runs without a loading indicator and without lifecycle binding, so the reply can arrive
     * after the view is gone.
     */
    public void loadProductList(String termCode) {
        Observable<BaseJson> observable = this.mModel.queryCode(termCode);

        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          // Because the subscription can outlive the view, mRootView may be null
                          // when the reply arrives; returning here avoids calling into it.
                          if (mRootView == null) {
                              return;
                          }

                          if (baseJson.isSuccess()) {
                              try {
                                  String jsonString = JsonUtils.toJson(baseJson.getData());
                                  List<CommonProductBean> products = JsonUtils.fromJsonArray(jsonString,
                                          new TypeToken<List<CommonProductBean>>(){});
                                  mRootView.showTopProducts(products);
                              } catch (JSONException e) {
                                  e.printStackTrace();
                                  // A parse failure still sends an empty list, so a successful
                                  // reply always gives the view a list.
                                  mRootView.showTopProducts(new ArrayList<CommonProductBean>());
                              }
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });
    }

    /**
     * Runs without the loader. The parsed profile replaces the shared user via UserEntity.setUser
     * before the view is updated, so code that reads UserEntity during showUserProfile sees the
     * new data.
     */
    public void loadUserInfo() {
        Observable<BaseJson> observable = this.mModel.queryUserInfo();

        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(RxLifecycleUtils.bindUntilEvent(this.mRootView, FragmentEvent.DESTROY_VIEW))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              String jsonString = JsonUtils.toJson(baseJson.getData());
                              UserEntity profile = JsonUtils.fromJson(jsonString, UserEntity.class);
                              UserEntity.setUser(profile);
                              mRootView.showUserProfile(profile);
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }
                      }
                  });
    }
}
