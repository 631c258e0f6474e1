/*
 * Fetches one page of partner data records for a time range and hands the parsed list to the view.
 * loadRecords runs the model query on an IO thread, delivers on the main thread and binds to the
 * view lifecycle. Each successful response is parsed into PartnerDataRecordBean objects. A server
 * failure shows its rtnInfo. onError is not overridden, so on a network error only errorHandler
 * reacts and the view receives no list call.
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
import com.garralix.xyts.mvp.contract.PartnerDataView;
import com.garralix.xyts.mvp.contract.StoreStatisticsModel;
import com.garralix.xyts.mvp.model.entity.PartnerDataRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 合作商数据记录Presenter
 */
public class PartnerDataRecordPresenter extends BasePresenter<StoreStatisticsModel,PartnerDataView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PartnerDataRecordPresenter(StoreStatisticsModel model, PartnerDataView rootView) {
        super(model, rootView);
    }

    /**
     * All five arguments go to queryStoreStatistics unchanged. The presenter keeps no paging
     * state, so the caller tracks pageNo and pageFlag.
     */
    public void loadRecords(Integer startTime, Integer endTime,int pageFlag,int pageNo,int pageSize){
        mModel.queryStoreStatistics(startTime,endTime,pageFlag,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            try {
                                // On a JSONException a message is shown and the view is handed
                                // no list, which ends its refresh and clears page 1.
                                List<PartnerDataRecordBean> list=JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()),new TypeToken<List<PartnerDataRecordBean>>(){});
                                mRootView.showPartnerDataRecords(list);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showPartnerDataRecords(null);
                                mRootView.showMessage("数据解析失败");

                            }
                        }else {

                            // An unsuccessful response shows rtnInfo but does not call
                            // showPartnerDataRecords, so the presenter leaves the view's list as
                            // it was.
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
