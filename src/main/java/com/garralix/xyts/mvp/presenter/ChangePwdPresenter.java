/*
 * Handles a password change for a RefreshView. sendCode requests a verification code through the
 * model's loadTransferRules call. changePassword encrypts the new password and submits it with
 * that code through submitTransfer. Each request shows loading on subscribe, hides it in
 * doFinally, delivers on the main thread and is disposed with the view's lifecycle. On success the
 * user is sent back to the login screen, with the token cleared and a login_status event posted.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.mvp.contract.RefreshView;
import com.garralix.xyts.mvp.contract.TransferModel;
import com.garralix.xyts.mvp.ui.activity.LoginActivity;
import com.garralix.xyts.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ChangePwdPresenter extends BasePresenter<TransferModel, RefreshView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;


    public ChangePwdPresenter(TransferModel model, RefreshView rootView) {
        super(model, rootView);
    }

    /********************************
     ***以下代码为修改密码请求所需的代码*****
     ********************************/

    /**
     * 修改密码请求开始
     *
     * @throws Exception
     */
    private void onChangePwdStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 修改密码请求结束
     *
     * @throws Exception
     */
    private void onChangePwdFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 修改密码请求
     */
    public void changePassword(String newPwd, String code) {
        // Only the output of PasswordUtils.encrypt reaches the model; the plain newPwd is not
        // passed on.
        String pwd = PasswordUtils.encrypt(newPwd);
        // The first subscribeOn puts submitTransfer on the IO pool. The later main-thread
        // subscribeOn is what makes the showLoading call in doOnSubscribe run on the UI thread.
        mModel.submitTransfer(pwd, code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onChangePwdStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onChangePwdFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            // Navigation and the closing of other activities come first here. Then
                            // the token is emptied, the message is shown and false is posted on
                            // login_status. killAll keeps LoginActivity and MainActivity.
                            NavigationUtils.navigateThrottled(LoginActivity.class);
                            mAppManager.killAll(LoginActivity.class, MainActivity.class);
                            UserEntity.setToken("");
                            mRootView.showMessage("密码修改成功，请重新登录");
                            EventBus.getDefault().post(false, "login_status");
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after super.onDestroy. sendCode reads mApplication for its tip
        // string, so it must not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /********************************
     ***以下代码为请求验证码所需的代码*****
     ********************************/

    /**
     * 验证码请求开始
     *
     * @throws Exception
     */
    private void onSendCodeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 验证码请求结束
     *
     * @throws Exception
     */
    private void onSendCodeFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 请求验证码
     */
    public void sendCode() {
        mModel.loadTransferRules().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSendCodeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onSendCodeFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            // onRefreshFinished is signalled first. The message is then the
                            // generic tip when data is null; otherwise it is the data as text with
                            // every ".0" removed, so 123456.0 is shown as 验证码：123456.
                            mRootView.onRefreshFinished();
                            // 数值型验证码去掉 ".0" 后显示
                            mRootView.showMessage(result.getData() == null ? mApplication.getString(R.string.send_code_success_tip) : "验证码：" + result.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }


}
