/*
 * Drives the registration screen: sending a verification code and submitting the registration
 * form. Both methods follow one pattern: the model request runs on an IO thread, the view's
 * loading indicator is shown on subscribe and hidden in doFinally, and the chain is bound to the
 * view lifecycle. register encrypts the password before it reaches the model and closes the page
 * on success. sendCode calls the view's onRetry and then shows either a default tip or the
 * returned code.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.mvp.contract.ProfileEditModel;
import com.garralix.xyts.mvp.contract.RetryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册页面的presenter
 */
public class RegisterPresenter extends BasePresenter<ProfileEditModel, RetryView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public RegisterPresenter(ProfileEditModel model, RetryView rootView) {
        super(model, rootView);
    }

    /**
     * The value returned by PasswordUtils.encryptPassword replaces the password parameter, so
     * submitProfile receives only that value.
     */
    public void register(String userName,String mobile,String password,String email,String storeName,String storeProvince,
                         String storeCity,String storeArea,String storeAddress){

        //密码加密
        password = PasswordUtils.encryptPassword(password);

        // doOnSubscribe sits below subscribeOn(io) and above subscribeOn(mainThread), so
        // showLoading runs on the main thread while the request itself runs on IO. doFinally comes
        // before bindToLifecycle, so loading is hidden on success, on error, or when the lifecycle
        // disposes the chain.
        mModel.submitProfile(userName,mobile,password,email,storeName,storeProvince,storeCity,storeArea,storeAddress)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showRegisterLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler){
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            mRootView.showMessage("注册成功");
                            // On success the message is shown first, and then finishPage closes
                            // the screen.
                            mRootView.finishPage();
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }




    //发送验证码
    public void sendCode(String mobile,String address){
        mModel.updateProfile(mobile,address)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            // onRetry runs first. Then a null data field shows the
                            // send_code_success_tip string; otherwise the data text is shown with
                            // every .0 removed, so 123456.0 is shown as 验证码：123456.
                            mRootView.onRetry();
                            //无返回数据时显示默认提示，否则显示返回的验证码
                            mRootView.showMessage(data.getData()==null?application.getString(R.string.send_code_success_tip):"验证码："+data.getData().toString().replace(".0",""));
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Takes the Disposable only to fit the doOnSubscribe Consumer signature. The throws clause is
     * allowed because RxJava Consumer and Action lambdas may throw Exception.
     */
    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void showRegisterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRegisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
