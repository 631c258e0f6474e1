/*
 * Loads two views of one bill for a merchant detail screen: a chart list and an initial summary,
 * each fetched by billId through its own RxJava chain. Neither chain shows a loading view. Both
 * run the request on io, deliver the reply on the main thread and are disposed with the view's
 * lifecycle. The reply data is serialized again and parsed into MerchantDetailChartBean items or a
 * MerchantInitBean before the view is updated.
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
import com.garralix.xyts.mvp.contract.MerchantDetailView;
import com.garralix.xyts.mvp.contract.PartnerDetailModel2;
import com.garralix.xyts.mvp.model.entity.MerchantDetailChartBean;
import com.garralix.xyts.mvp.model.entity.MerchantInitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class MerchantDetailPresenter extends BasePresenter<PartnerDetailModel2, MerchantDetailView> {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;

    public MerchantDetailPresenter(PartnerDetailModel2 model, MerchantDetailView rootView) {
        super(model, rootView);
    }

    /**
     * A reply that is not a success is dropped silently; only a parse failure shows a message.
     */
    public void loadChartData(int billId) {

        mModel.queryPartnerDetail(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            try {
                                // The TypeToken subclass carries the full
                                // List<MerchantDetailChartBean> type into fromJsonArray, which a
                                // plain class argument cannot do because of erasure.
                                List<MerchantDetailChartBean> merchantDetailChartBeanList = JsonUtils.fromJsonArray(JsonUtils.toJson(baseJson.getData()), new TypeToken<List<MerchantDetailChartBean>>() {
                                });

                                mRootView.showMerchantChart(merchantDetailChartBeanList);

                            } catch (JSONException e) {
                                // On a JSONException the chart is left unchanged and a message
                                // is shown.
                                e.printStackTrace();
                                mRootView.showMessage("数据解析失败");
                            }


                        }
                    }
                });
    }

    /**
     * The two subscribeOn calls follow each other with nothing in between, so the first one, io,
     * decides where the request runs.
     */
    public void loadMerchantInit(int billId) {
        mModel.queryPartnerRecord(billId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            MerchantInitBean merchantInitBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), MerchantInitBean.class);

                            // A null result is skipped, and the view keeps whatever it showed
                            // before.
                            if (merchantInitBean != null) {
                                mRootView.showMerchantInit(merchantInitBean);
                            }

                        } else if (baseJson.getCode() == 40) {

                            // Code 40 is routed to showError; every other failure goes to
                            // showMessage.
                            mRootView.showError(baseJson.getRtnInfo());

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
