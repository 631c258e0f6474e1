/*
 * Fetches one order's details by id and shows them as an OrderDetailBean. loadOrderDetail runs the
 * request on the io scheduler, shows the loader on subscribe and hides it in doFinally. On the
 * main thread it either converts the reply data to the bean or shows the server's rtnInfo. The
 * lifecycle binding disposes the request together with the view.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.OrderDetailView;
import com.garralix.xyts.mvp.contract.PointModel;
import com.garralix.xyts.mvp.model.entity.OrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetailPresenter extends BasePresenter<PointModel, OrderDetailView> {

    /**
     * errorHandler is handed to the ErrorHandleSubscriber in loadOrderDetail; onDestroy clears all
     * four references.
     */
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public OrderDetailPresenter(PointModel model, OrderDetailView rootView) {
        super(model, rootView);
    }

    private Consumer<Disposable> showLoadingOnSubscribe = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingOnFinally = () -> {
        mRootView.hideLoading();
    };

    public void loadOrderDetail(int orderId) {
        // The order id is the only argument to queryPoints; the subscribeOn(mainThread) after
        // doOnSubscribe makes showLoading run on the main thread.
        mModel.queryPoints(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The untyped data is re-serialised with JsonUtils and parsed into
                            // OrderDetailBean before it reaches the view.
                            OrderDetailBean orderDetailBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), OrderDetailBean.class);
                            mRootView.showOrderDetail(orderDetailBean);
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
