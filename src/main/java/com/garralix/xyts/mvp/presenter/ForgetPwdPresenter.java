/*
 * Drives a password-reset form: sendVerifyCode asks the model for a code for a mobile number, and
 * resetPassword submits the number, the processed new password and that code. Both requests run on
 * an io thread. The view's loading state shows from subscription until the stream ends or the view
 * lifecycle disposes it. Replies arrive as BaseJson on the main thread: success calls back into
 * FormView, a failed reply shows its rtnInfo text, and stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber.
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
import com.garralix.xyts.mvp.contract.FormView;
import com.garralix.xyts.mvp.contract.WalletRecordModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ForgetPwdPresenter extends BasePresenter<WalletRecordModel, FormView> {
    
    /**
     * Shaped as a Consumer<Disposable> so it fits doOnSubscribe; the Disposable is never read. The
     * reset and code requests both drive the view's single loading indicator.
     */
    private void showResetLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideResetLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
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
    public ForgetPwdPresenter(WalletRecordModel model, FormView view) {
        super(model, view);
    }

    /**
     * The raw password is never passed on; the model receives only the result of
     * PasswordUtils.encryptPassword, together with the mobile and the code.
     */
    public void resetPassword(String mobile, String password, String verifyCode) {
        String pswdMD5 = PasswordUtils.encryptPassword(password);
        Observable<BaseJson> observable = this.mModel.queryWalletRecords(mobile, pswdMD5, verifyCode);

        // The first subscribeOn puts the request on an io thread. doOnSubscribe sits above
        // subscribeOn(mainThread), so showLoading runs on the UI thread. doFinally is placed
        // before the lifecycle compose, so it also runs when bindToLifecycle disposes the stream,
        // and the loader is hidden then too.
        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showResetLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideResetLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              // The confirmation message is shown before onResetSuccess is called.
                              mRootView.showMessage("修改密码成功");
                              mRootView.onResetSuccess();
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }

                      }
                  });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base class has done its own cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendVerifyCode(String mobile, String type) {
        Observable<BaseJson> observable = this.mModel.queryWalletBalance(mobile, type);

        observable.subscribeOn(Schedulers.io())
                  .doOnSubscribe(disposable -> this.showSendCodeLoading(disposable))
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doFinally(() -> this.hideSendCodeLoading())
                  .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                  .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                      @Override
                      public void onNext(BaseJson baseJson) {
                          if (baseJson.isSuccess()) {
                              mRootView.onSubmitSuccess();
                              // Non-null data is shown after a fixed prefix, with ".0" removed, so
                              // 482913.0 prints as 482913. Null data falls back to the
                              // send_code_success_tip string. onSubmitSuccess runs before either
                              // message.
                              mRootView.showMessage(baseJson.getData() == null
                                      ? application.getString(R.string.send_code_success_tip) :
                                      "验证码：" + baseJson.getData().toString().replace(".0", ""));
                          } else {
                              mRootView.showMessage(baseJson.getRtnInfo());
                          }

                      }
                  });
    }
}
