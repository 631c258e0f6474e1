/*
 * Handles sign-in: it encrypts the password, calls the model's login and branches on the reply. A
 * success stores the token, posts the login state on EventBus and chains into fetchUserInfo, which
 * stores the user and opens MainActivity. Reply code 49 sends a verification code instead. Loading
 * is shown when login subscribes and is hidden at a different point in each branch, so the order
 * of these calls matters. sendVerifyCode and sendCodeToMobile are separate code requests that show
 * and hide loading themselves.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.mvp.contract.BankCardBindModel;
import com.garralix.xyts.mvp.contract.BankCardBindView;
import com.garralix.xyts.mvp.model.entity.SendCodeBean;
import com.garralix.xyts.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<BankCardBindModel, BankCardBindView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public LoginPresenter(BankCardBindModel model, BankCardBindView rootView) {
        super(model, rootView);
    }

    /**
     * Only fetchUserInfo uses this, and it closes the loading view that login opened.
     */
    private void hideLoadingOnFetch() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnLogin(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * @param userPhNum     登陆手机号
     * @param password      登陆密码
     * @param logionType    登陆方式
     * @param accountNumber 账号标识
     * @param thirdPartyNo  第三方平台编号
     * @param userNick      用户昵称
     * @param imgUrl        头像地址
     * @param userCode      第三方平台用户id
     */
    public void login(String userPhNum,
                      String password,
                      String logionType,
                      String accountNumber,
                      String thirdPartyNo,
                      String userNick,
                      String imgUrl,
                      String userCode) {

        // An empty or null password is passed on unchanged without encryption; any other password
        // is sent encrypted.
        String mds5_password = TextUtils.isEmpty(password) ? password : PasswordUtils.encrypt(password);

        // The last argument is always an empty string. This chain has no doFinally: doOnError
        // hides loading when the request fails, and after a successful reply loading stays up
        // until fetchUserInfo ends.
        mModel.login(userPhNum, mds5_password, logionType, accountNumber, thirdPartyNo, userNick, imgUrl, userCode, "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnLogin(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onLoginSuccess();
                            // The token is the text of data, and it is stored through UserEntity
                            // before fetchUserInfo is started.
                            UserEntity.setToken(baseJson.getData().toString());

                            // Posts true under the tag login_status to whatever EventBus
                            // subscribers listen on that tag.
                            EventBus.getDefault().post(true, "login_status");

                            fetchUserInfo();
                        } else if (baseJson.getCode() == 49) {

                            // Reply code 49 leads here: a code is sent to the same phone and the
                            // view is told to ask for it, and loading is then hidden by
                            // sendVerifyCode's doFinally.
                            sendVerifyCode(userPhNum);

                            mRootView.onNeedVerifyCode();

                        } else {
                            // Other failures must hide loading here themselves, because login has
                            // no doFinally.
                            mRootView.hideLoading();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * Requests a code for phone through sendRegisterVerifyCode. On success the view gets
     * onBindSuccess and then the code text, with ".0" stripped, e.g. "1234.0" is shown as 1234.
     */
    public void sendVerifyCode(String phone) {

        mModel.sendRegisterVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSendCode(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnSendCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onBindSuccess();

                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSendCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSendCode() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnPhoneCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnPhoneCode() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Unlike sendVerifyCode, this maps the reply data into SendCodeBean, so mobile and code are
     * read as fields and no ".0" is stripped.
     */
    public void sendCodeToMobile(String mobileNo) {

        mModel.sendVerifyCodeToMobile(mobileNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnPhoneCode(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnPhoneCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            SendCodeBean sendCodeBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), SendCodeBean.class);


                            // The mobile from the reply is shown through showCodeSentTo before the
                            // code message.
                            mRootView.showCodeSentTo(sendCodeBean.getMobile());
                            // An empty or null code falls back to the string resource tip.
                            mRootView.showMessage(TextUtils.isEmpty(sendCodeBean.getCode()) ? application.getString(R.string.send_code_success_tip) : "验证码：" + sendCodeBean.getCode());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Has no doOnSubscribe because it runs after login while login's loading view is still up; its
     * doFinally is what hides that view.
     */
    public void fetchUserInfo() {
        mModel.fetchAccountInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFetch())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            UserEntity userEntity = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), UserEntity.class);

                            // The user is stored through UserEntity before MainActivity is opened.
                            UserEntity.setUser(userEntity);

                            NavigationUtils.navigateThrottled(MainActivity.class);

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped only after the base class has finished its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
