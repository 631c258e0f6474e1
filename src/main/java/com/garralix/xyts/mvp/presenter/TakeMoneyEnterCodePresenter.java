/*
 * Runs the code-entry step of a take-money flow with two model requests. sendVerificationCode
 * calls queryNearbyMerchants and, on success, calls onLogoutSuccess and shows either a fixed
 * resource text or the returned code. finishTakeMoneyFlow sends the entered authCode through
 * queryNearbyMerchantsByKeyword and, on success, opens TakeMoneyResultActivity, kills
 * TakeMoneyActivity and closes the current screen. Both read application or appManager, so they
 * must run before onDestroy clears them.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.mvp.contract.LogoutView;
import com.garralix.xyts.mvp.contract.NearbyMerchantModel;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyActivity;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TakeMoneyEnterCodePresenter extends BasePresenter<NearbyMerchantModel, LogoutView> {
    /**
     * application is used for the fallback tip text and appManager for closing TakeMoneyActivity.
     * onDestroy sets all four fields to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyEnterCodePresenter(NearbyMerchantModel model, LogoutView rootView) {
        super(model, rootView);
    }

    /**
     * Each helper only calls showLoading or hideLoading on the view.
     */
    private void showSendCodeLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideSendCodeLoading() throws Exception { mRootView.hideLoading(); }

    private void showBindCardLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideBindCardLoading() throws Exception { mRootView.hideLoading(); }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four fields are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendVerificationCode(int distance, double lat, double lon, double radius) {
        mModel.queryNearbyMerchants(distance, lat, lon, radius)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onLogoutSuccess();
                            // If data is present, it is printed with every ".0" removed. For a
                            // Double such as 123456.0, toString gives "123456.0" and the result is
                            // "123456". A ".0" elsewhere in the text is removed as well.
                            mRootView.showMessage(
                                    baseJson.getData() == null
                                            ? application.getString(R.string.send_code_success_tip)
                                            : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void finishTakeMoneyFlow(int distance, double lat, double lon, double radius, String authCode) {
        mModel.queryNearbyMerchantsByKeyword(distance, lat, lon, radius, authCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindCardLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindCardLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Order matters: the result screen is started first, then
                            // TakeMoneyActivity is killed through appManager, and finally this
                            // screen is closed.
                            NavigationUtils.navigateThrottled(TakeMoneyResultActivity.class);
                            appManager.killActivity(TakeMoneyActivity.class);
                            mRootView.closeActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
