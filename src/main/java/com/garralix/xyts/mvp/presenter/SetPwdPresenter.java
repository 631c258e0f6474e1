/*
 * Handles the pay-password screen: requesting a verification code, then saving a new pay password
 * with that code. Both methods run their model call on an IO thread, show the view's loading
 * indicator on subscribe, hide it in doFinally and bind to the view lifecycle. When the code
 * request succeeds, the view is notified and shown the code or a default tip. When the save
 * succeeds, a message is shown, a tagged EventBus event is posted and the page closes.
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
import com.garralix.xyts.mvp.contract.AddressModel;
import com.garralix.xyts.mvp.contract.DataChangeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 设置支付密码
 */
public class SetPwdPresenter extends BasePresenter<AddressModel,DataChangeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SetPwdPresenter(AddressModel model, DataChangeView rootView) {
        super(model, rootView);
    }


    //发送验证码
    public void sendVerifyCode(){

        // The code request goes through queryAddressList. doOnSubscribe sits between the two
        // subscribeOn calls, so showPayLoading runs on the main thread. doFinally sits above
        // bindToLifecycle, so loading is hidden on success, on error or on disposal.
        mModel.queryAddressList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showPayLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePayLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            //短信发送成功提示
                            mRootView.onDataChanged();
                            // A null data field shows the send_code_success_tip string. Otherwise
                            // each .0 is removed from the data text, so 654321.0 becomes
                            // 验证码：654321.
                            mRootView.showMessage(data.getData()==null?application.getString(R.string.send_code_success_tip):"验证码："+data.getData().toString().replace(".0",""));
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }



    //设置支付密码
    public void setPayPassword(String password, String code){

        //密码加密
        password = PasswordUtils.encryptPassword(password);
        // password now holds the value returned by PasswordUtils.encryptPassword, and saveAddress
        // receives it together with the code.
        mModel.saveAddress(password,code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showSendCodeLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            //支付密码设置成功提示
                            mRootView.showMessage("支付密码设置成功");
                            //通过EventBus通知支付密码设置成功
                            EventBus.getDefault().post(true, "tag_change_pay_ps_success");
                            // The event carries true under the tag tag_change_pay_ps_success, so
                            // it goes to subscribers registered for that tag. It is posted before
                            // finishPage runs.
                            mRootView.finishPage();
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }



    private void showPayLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePayLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * This pair and the pay loading pair each just toggle the view's loading indicator. The
     * Disposable argument exists only to fit doOnSubscribe.
     */
    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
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
