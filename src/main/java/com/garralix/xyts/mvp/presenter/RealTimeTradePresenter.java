/*
 * Loads a page of real-time trades for a date range and sort order, and on the first page also
 * shows the total amount. loadTradeList queries the ranking model on an IO thread, delivers on the
 * main thread and binds to the view lifecycle. The list is parsed into RealTimeTradeListBean
 * objects and shown before the total is read, so a failure while reading the total does not stop
 * the list from being shown.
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
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.contract.RankingModel;
import com.garralix.xyts.mvp.contract.RealTimeTradeView;
import com.garralix.xyts.mvp.model.entity.RealTimeTradeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实时交易Presenter
 */
public class RealTimeTradePresenter extends BasePresenter<RankingModel,RealTimeTradeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RealTimeTradePresenter(RankingModel model, RealTimeTradeView rootView) {
        super(model, rootView);
    }

    /**
     * beginDate and endDate are strings passed to queryRanking as given. pageNo decides whether
     * the total is shown, while pageFlag is only forwarded.
     */
    public void loadTradeList(int pageFlag,int pageNo,int pageSize,String beginDate,String endDate,int sortOrder){
        mModel.queryRanking(pageFlag,pageNo,pageSize,beginDate,endDate,sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            try {
                                List<RealTimeTradeListBean>  list=JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()),new TypeToken<List<RealTimeTradeListBean>>(){});
                                mRootView.showRealTimeTrades(list);
                                //当前页为第一页时展示总额
                                if (pageNo==1){
                                    // expandData must hold a numeric totalAmount, and getDouble
                                    // throws JSONException if it is missing; the catch only prints
                                    // it. For example, a totalAmount of 1500 is passed to
                                    // MoneyUtils.formatAmount, 元 is appended, and showTradeError
                                    // displays the result.
                                    JSONObject object=new JSONObject(JsonUtils.toJson(data.getExpandData()));
                                    double totalAmount=object.getDouble("totalAmount");
                                    String tradeMoney= MoneyUtils.formatAmount(totalAmount)+"元";
                                    mRootView.showTradeError(tradeMoney);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // A server failure shows rtnInfo and leaves the trade list un-updated.
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
