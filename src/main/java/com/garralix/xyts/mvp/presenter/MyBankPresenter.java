/*
 * Fetches data through the model's queryHomeBanner and shows it as a MyBankBean on a bank screen.
 * A single RxJava chain runs the request on io, shows loading at subscription, hides it in
 * doFinally and is disposed with the view's lifecycle.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.HomeModel2;
import com.garralix.xyts.mvp.contract.MyBankView;
import com.garralix.xyts.mvp.model.entity.MyBankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyBankPresenter extends BasePresenter<HomeModel2, MyBankView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MyBankPresenter(HomeModel2 model, MyBankView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnBank(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnBank() throws Exception {
        mRootView.hideLoading();
    }

    public void loadBankInfo() {
        // The second subscribeOn, placed after doOnSubscribe, makes showLoadingOnBank run on the
        // main thread, while the first sends the request itself to io.
        mModel.queryHomeBanner()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnBank(disposable))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnBank())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        // A failed reply shows getRtnInfo; thrown errors go to errorHandler
                        // instead of onNext.
                        if (baseJson.isSuccess()) {

                            // The data is written back to JSON and read as MyBankBean, and the
                            // result is passed to showMyBank with no null check.
                            MyBankBean myBankBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), MyBankBean.class);

                            mRootView.showMyBank(myBankBean);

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
