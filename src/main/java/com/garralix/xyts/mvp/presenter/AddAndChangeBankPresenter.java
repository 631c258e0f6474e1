/*
 * Drives a bank card add-or-edit screen through BaseActionView. sendCode requests a verification
 * code via the model's loadWithdrawRules call, and addOrUpdateBank submits the card number with
 * that code through submitWithdraw. Both requests follow one pattern: loading is shown on
 * subscribe and hidden in doFinally, results arrive on the main thread, and disposal is tied to
 * the view's lifecycle. A failed response only surfaces its server message; the view hears about
 * completion solely on success.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.BaseActionView;
import com.garralix.xyts.mvp.contract.WithdrawModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddAndChangeBankPresenter extends BasePresenter<WithdrawModel, BaseActionView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;


    public AddAndChangeBankPresenter(WithdrawModel model, BaseActionView rootView) {
        super(model, rootView);
    }

    /********************************
     ***以下代码为添加银行卡相关所需的代码*****
     ********************************/

    /**
     * 添加或修改银行卡开始
     *
     * @throws Exception
     */
    private void onAddBankStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 添加或修改银行卡结束
     *
     * @throws Exception
     */
    private void onAddBankFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 银行卡发送验证码开始
     *
     * @throws Exception
     */
    private void onSendCodeStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 银行卡发送验证码结束
     *
     * @throws Exception
     */
    private void onSendCodeFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 添加或修改银行卡
     */
    public void addOrUpdateBank(int id, String bankCardNo, String code) {

        // id, bankCardNo and code are passed through unchanged. onSubmitSuccess fires only when
        // the response reports success; otherwise the server's rtnInfo text is shown and nothing
        // else on the view changes.
        mModel.submitWithdraw(id, bankCardNo, code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onAddBankStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onAddBankFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            mRootView.onSubmitSuccess();
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 请求验证码
     */
    public void sendCode() {
        mModel.loadWithdrawRules().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSendCodeStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onSendCodeFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            // onActionComplete is signalled before the message. With no data, the
                            // message is the generic send_code_success_tip string; otherwise it is
                            // the data as text. For example, data that prints as 123456.0 is shown
                            // as 验证码：123456. replace strips every ".0" occurrence, not only a
                            // trailing one.
                            mRootView.onActionComplete();
                            // 数值型验证码去掉 ".0" 后显示
                            mRootView.showMessage(result.getData() == null ? mApplication.getString(R.string.send_code_success_tip) : "验证码：" + result.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy so the presenter stops holding the
        // Application and error handler. sendCode reads mApplication for its tip string, so it
        // must not run after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
