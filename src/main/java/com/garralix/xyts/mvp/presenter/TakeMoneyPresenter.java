/*
 * Backs a withdrawal screen with three model requests. Each shows the view's loading indicator on
 * the main thread, hides it in doFinally and is tied to the view lifecycle. loadBankInfo fetches
 * data parsed into MyBankBean for showBankList. sendWithdrawCode requests a code and starts the
 * view's countdown. submitWithdraw sends the entered code, posts an "update_user_icon" event,
 * kills TakeMoneyActivity and WalletIncomeListActivity, and closes the screen.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.BankView;
import com.garralix.xyts.mvp.contract.MapContract;
import com.garralix.xyts.mvp.model.entity.MyBankBean;
import com.garralix.xyts.mvp.ui.activity.TakeMoneyActivity;
import com.garralix.xyts.mvp.ui.activity.WalletIncomeListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class TakeMoneyPresenter extends BasePresenter<MapContract, BankView> {
    /**
     * application supplies the fallback tip text and appManager closes the two flow screens.
     * onDestroy sets all four fields to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyPresenter(MapContract model, BankView rootView) {
        super(model, rootView);
    }

    /**
     * All three pairs only call showLoading or hideLoading on the view.
     */
    private void showBankLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideBankLoading() throws Exception { mRootView.hideLoading(); }

    private void showSendCodeLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideSendCodeLoading() throws Exception { mRootView.hideLoading(); }

    private void showWithdrawLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideWithdrawLoading() throws Exception { mRootView.hideLoading(); }

    /**
     * A failed reply with code 12 still starts the countdown, just as success does. Other failure
     * codes only show rtnInfo.
     */
    public void sendWithdrawCode(int wid, double latitude, double longitude, double radius) {
        mModel.queryNearbyMerchants(wid, latitude, longitude, radius)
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
                            // On success the view gets showBankEmpty and startCountdown before the
                            // message.
                            mRootView.showBankEmpty();
                            mRootView.startCountdown();
                            // A Double code such as 123456.0 is shown as "123456" because every
                            // ".0" is stripped. Without data, the string resource is shown
                            // instead.
                            mRootView.showMessage(
                                    baseJson.getData() == null
                                            ? application.getString(R.string.send_code_success_tip)
                                            : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            if (baseJson.getCode() == 12) {
                                mRootView.startCountdown();
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void submitWithdraw(int wid, double latitude, double longitude, double radius, String verifyCode) {
        mModel.saveMerchantLocation(wid, latitude, longitude, radius, verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWithdrawLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideWithdrawLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("提现申请成功");
                            // This is the same true/"update_user_icon" event that
                            // SettingPresenter.saveUserIcon posts, so listeners on that tag are
                            // also notified after a withdrawal.
                            EventBus.getDefault().post(true, "update_user_icon");
                            // Both earlier flow screens are killed through appManager before this
                            // screen closes. appManager must therefore still be set when the reply
                            // arrives.
                            appManager.killActivity(TakeMoneyActivity.class);
                            appManager.killActivity(WalletIncomeListActivity.class);
                            mRootView.closeActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadBankInfo() {
        mModel.loadMapConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBankLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBankLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data is serialized again with toJson and then parsed into
                            // MyBankBean.
                            MyBankBean myBankBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), MyBankBean.class);
                            mRootView.showBankList(myBankBean);
                        } else {
                            // A failed reply shows rtnInfo, and showBankList is not called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four fields are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
