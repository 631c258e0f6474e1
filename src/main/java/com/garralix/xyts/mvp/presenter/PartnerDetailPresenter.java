/*
 * Loads a partner's detail summary and two charts for a time range, each through its own model
 * query. loadDetail, loadPersonChart and loadMoneyChart share no state. Each runs its query on an
 * IO thread, delivers on the main thread, binds to the view lifecycle and sends its result to a
 * separate view method, so they can be called in any order or together. Successful data is
 * serialized with JsonUtils.toJson and read back into beans. Server failures show rtnInfo, and
 * network errors go only to errorHandler.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.PartnerDetailView;
import com.garralix.xyts.mvp.contract.StatisticsModel;
import com.garralix.xyts.mvp.model.entity.PartnerDetailBean;
import com.garralix.xyts.mvp.model.entity.PartnerDetailExpandDataBean;
import com.garralix.xyts.mvp.model.entity.PartnerMoneyChartBean;
import com.garralix.xyts.mvp.model.entity.PartnerPersonChartBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 合作商详情Present
 */
public class PartnerDetailPresenter extends BasePresenter<StatisticsModel,PartnerDetailView> {
    /**
     * errorHandler is handed to the ErrorHandleSubscriber in each of the three load methods.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PartnerDetailPresenter(StatisticsModel model, PartnerDetailView rootView) {
        super(model, rootView);
    }


    /**
     * Uses queryRefundStats. The data field becomes a PartnerDetailBean and expandData a
     * PartnerDetailExpandDataBean, and both reach the view together in one showPartnerDetail call.
     */
    public void loadDetail(Integer startTime, Integer endTime){
        mModel
                .queryRefundStats(startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            // JsonUtils.fromJson throws no checked JSONException, so no try block
                            // is needed here. Both beans are built before the view is called.
                            PartnerDetailBean detailBean=JsonUtils.fromJson(JsonUtils.toJson(data.getData()),PartnerDetailBean.class);
                            PartnerDetailExpandDataBean partnerDetailExpandDataBean=JsonUtils.fromJson(JsonUtils.toJson(data.getExpandData()),PartnerDetailExpandDataBean.class);
                            mRootView.showPartnerDetail(detailBean,partnerDetailExpandDataBean);
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Uses queryTradeStats and reads data as a list of PartnerPersonChartBean for showPersonChart;
     * expandData is not read.
     */
    public void loadPersonChart(Integer startTime, Integer endTime){
        mModel
                .queryTradeStats(startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            try {
                                // On a JSONException the chart is not updated and
                                // a message is shown.
                                List<PartnerPersonChartBean> list=JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()),new TypeToken<List<PartnerPersonChartBean>>(){});
                                mRootView.showPersonChart(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage("数据解析失败");
                            }

                        }else {
                            // An unsuccessful response leaves the person chart untouched and shows
                            // rtnInfo instead.
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }



    /**
     * Uses queryPayStats and reads data as a list of PartnerMoneyChartBean for showMoneyChart.
     * Parse and server failures are handled the same way as in loadPersonChart.
     */
    public void loadMoneyChart(Integer startTime, Integer endTime){
        mModel
                .queryPayStats(startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            try {
                                // On a JSONException the money chart is not updated and
                                // a message is shown.
                                List<PartnerMoneyChartBean> list=JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()),new TypeToken<List<PartnerMoneyChartBean>>(){});
                                mRootView.showMoneyChart(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage("数据解析失败");
                            }

                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }





    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four references are cleared.
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
