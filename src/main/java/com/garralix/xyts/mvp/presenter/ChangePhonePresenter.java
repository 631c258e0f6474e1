/*
 * Handles a phone-number change in two steps against a DataLoadView. sendCode asks the model's
 * queryGoodsDetail call to send a verification code for the phone and password. changePhone then
 * submits phone, code and password through queryGoodsList. Both requests show loading on
 * subscribe, hide it in doFinally, deliver on the main thread and stop when the view's lifecycle
 * ends. A successful change logs the user out: the token is emptied, a login_status event is
 * posted and the app returns to the login screen.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.mvp.contract.DataLoadView;
import com.garralix.xyts.mvp.contract.GoodsModel;
import com.garralix.xyts.mvp.model.entity.SendCodeBean;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;
import com.garralix.xyts.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ChangePhonePresenter extends BasePresenter<GoodsModel, DataLoadView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;


    public ChangePhonePresenter(GoodsModel model, DataLoadView rootView) {
        super(model, rootView);
    }

    /********************************
     ***以下代码为修改手机号所需的代码*****
     ********************************/

    /**
     * 修改手机号开始
     *
     * @throws Exception
     */
    private void onChangePhoneStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 修改手机号结束
     *
     * @throws Exception
     */
    private void onChangePhoneFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 修改手机号请求
     */
    public void changePhone(String phone, String code, String password) {

        // All three arguments are passed to the model as given; this presenter does no encoding of
        // the password.
        mModel.queryGoodsList(phone, code, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onChangePhoneStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onChangePhoneFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            mRootView.showMessage("手机号修改成功，请重新登录");
                            // The token is set to an empty string before the event is posted, so
                            // anything handling login_status false runs after the token is already
                            // empty.
                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "login_status");
                            NavigationUtils.navigateThrottled(LoginActivity.class);
                            // killAll is given LoginActivity and MainActivity as the activities to
                            // keep, so the other open screens close after navigation to login has
                            // been requested.
                            mAppManager.killAll(LoginActivity.class, MainActivity.class);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发送验证码
     *
     * @param phone    手机号
     * @param password 密码
     */
    public void sendCode(String phone, String password) {
        // The response data is parsed into SendCodeBean. An empty code shows the generic
        // send_code_success_tip string; otherwise the code itself is shown, so code 8421 gives
        // 验证码：8421. onLoadComplete follows either message.
        mModel.queryGoodsDetail(phone, password).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSendCodeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onSendCodeFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            SendCodeBean sendCode = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), SendCodeBean.class);
                            mRootView.showMessage(TextUtils.isEmpty(sendCode.getCode()) ? mApplication.getString(R.string.send_code_success_tip) : "验证码：" + sendCode.getCode());
                            mRootView.onLoadComplete();
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * These start and finish helpers belong to sendCode; they are declared after it but used the
     * same way as the change-phone pair.
     */
    private void onSendCodeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSendCodeFinish() throws Exception {
        mRootView.hideLoading();
    }
}
