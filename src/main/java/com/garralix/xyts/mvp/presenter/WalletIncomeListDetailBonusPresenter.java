/*
 * Fetches one bonus detail record through the model and hands it to the view as a typed bean, with
 * a loading indicator shown around the request. The four fields are filled from outside after
 * construction. The subscriber takes whatever errorHandler holds when requestBonusDetail is
 * called, so it needs to be set before then. onDestroy runs the base class cleanup first and then
 * drops those four references.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.CouponModel;
import com.garralix.xyts.mvp.contract.BonusDetailView;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBonusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activation bonus detail of one settlement record and product.
 */
public class WalletIncomeListDetailBonusPresenter extends BasePresenter<CouponModel, BonusDetailView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletIncomeListDetailBonusPresenter(CouponModel model, BonusDetailView rootView) {
        super(model, rootView);
    }

    public void requestBonusDetail(int activeLogId, int productId) {
        // The first subscribeOn puts the query on the io scheduler, and the second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. Results come back on the main
        // thread. doFinally hides the indicator on completion, error or disposal, and the
        // lifecycle binding ends the subscription with the view.
        mModel.queryCouponList(activeLogId, productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData is serialized back to JSON and parsed as
                            // WalletIncomeListDetailBonusBean, which turns the untyped payload
                            // into the bean the view expects.
                            mRootView.showBonusDetail(JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), WalletIncomeListDetailBonusBean.class));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
