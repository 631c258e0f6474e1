/*
 * Asks the server for update information for the installed version and shows an update dialog with
 * the result. A single RxJava chain does the work: it shows loading at subscription, hides it in
 * doFinally and is disposed with the view's lifecycle.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.BankInfoModel;
import com.garralix.xyts.mvp.contract.UpdateDialogView;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<BankInfoModel, UpdateDialogView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MainPresenter(BankInfoModel model, UpdateDialogView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnCheck(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCheck() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Nothing is returned to the caller; the outcome appears only through the view.
     */
    public void checkUpdate() {
        // AppUtils.getAppVersionName() is passed as it is. The request runs on io, while loading is shown and hidden on
        // the main thread.
        mModel.queryBankInfo(AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnCheck(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnCheck())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply that is not a success is ignored and shows no message; thrown
                        // errors go to errorHandler.
                        if (baseJson.isSuccess()) {
                            // The data is written back to JSON and read again as UpdateInfoBean,
                            // as the other presenters do with their replies.
                            UpdateInfoBean updateInfoBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), UpdateInfoBean.class);
                            mRootView.showUpdateDialog(updateInfoBean);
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
