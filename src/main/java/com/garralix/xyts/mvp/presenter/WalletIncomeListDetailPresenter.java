/*
 * Loads the statement detail for a single income id and shows it in the view, with a loading
 * indicator around the request. The four fields are assigned from outside after construction. The
 * subscriber takes errorHandler at call time, so it needs to be set before
 * requestWalletIncomeDetail runs. onDestroy drops those references after the base class cleanup.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.ServiceModel;
import com.garralix.xyts.mvp.contract.WalletIncomeDetailView;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Statement detail of one wallet income record.
 */
public class WalletIncomeListDetailPresenter extends BasePresenter<ServiceModel, WalletIncomeDetailView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletIncomeListDetailPresenter(ServiceModel model, WalletIncomeDetailView rootView) {
        super(model, rootView);
    }

    public void requestWalletIncomeDetail(int incomeId) {
        // The query itself runs on io, while showLoading runs on the main thread because the
        // second subscribeOn follows doOnSubscribe. doFinally hides the indicator whether the call
        // succeeds, fails or is disposed along with the view.
        mModel.queryService(incomeId)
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
                            // The untyped data is written back to JSON and read as a
                            // WalletIncomeListDetailBean before it reaches the view.
                            mRootView.showWalletIncomeDetail(JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), WalletIncomeListDetailBean.class));
                        } else {
                            // A response that is not a success shows the server's rtnInfo text and
                            // no detail.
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
