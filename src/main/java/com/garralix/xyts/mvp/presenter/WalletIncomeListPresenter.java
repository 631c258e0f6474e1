/*
 * Drives the wallet ledger screen: requestIncomeList fetches a page of rows, and loadInitialData
 * fetches the product chips. Both run the query on io, deliver results on the main thread and end
 * with the view's lifecycle. Both hand errorHandler to their subscriber, so the four externally
 * set fields need to be filled first. Unlike the detail presenters, neither call shows a loading
 * indicator.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.contract.IncomeView;
import com.garralix.xyts.mvp.contract.OrderModel;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.IncomeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet ledger: pages of wallet log rows filtered by date and product, and the product filter
 * chips. On page 1 the total from expandData ("totalAmount") is shown through showIncomeError.
 */
public class WalletIncomeListPresenter extends BasePresenter<OrderModel, IncomeView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletIncomeListPresenter(OrderModel model, IncomeView rootView) {
        super(model, rootView);
    }

    /**
     * productId -1 means all products; date is "yyyy-MM-dd" or empty.
     */
    public void requestIncomeList(int page, int size, String date, int productId) {
        mModel.queryOrderList(page, size, date, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // listShown separates the two parse steps. A JSONException before the
                            // list reaches the view is treated as a failed request, while one
                            // after it only loses the total.
                            boolean listShown = false;
                            try {
                                List<IncomeListBean> list = JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()), new TypeToken<List<IncomeListBean>>(){});
                                mRootView.showIncomeList(list);
                                listShown = true;
                                // Pages 2 and later skip expandData entirely, so a missing
                                // totalAmount causes no exception there.
                                if (page == 1) {
                                    JSONObject object = new JSONObject(JsonUtils.toJson(data.getExpandData()));
                                    // getDouble throws JSONException when totalAmount is absent or
                                    // not numeric. The list has already been shown by then, so the
                                    // catch below only logs the error.
                                    mRootView.showIncomeError(MoneyUtils.formatAmount(object.getDouble("totalAmount")) + "元");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (!listShown) {
                                    // This calls the overridden onError below directly rather than
                                    // through the stream, so the error handler is invoked and the
                                    // view still receives an empty list.
                                    onError(e);
                                }
                            }
                        } else {
                            // A failed response still replaces the list with an empty one before
                            // the server's rtnInfo is shown.
                            mRootView.showIncomeList(new ArrayList<IncomeListBean>());
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base error handling, an empty list is pushed so the view
                        // receives a list on network errors as well.
                        super.onError(t);
                        mRootView.showIncomeList(new ArrayList<IncomeListBean>());
                    }
                });
    }

    /**
     * Loads the product filter chips.
     */
    public void loadInitialData() {
        mModel.queryOrderSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                // A parse failure here is only logged, and the view receives
                                // neither chips nor a message.
                                mRootView.showCommonProducts(JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()), new TypeToken<List<CommonProductBean>>(){}));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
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
