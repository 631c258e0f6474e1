/*
 * Loads a page of orders and a list of common products from the model and hands them to the view
 * on the main thread. loadOrderList runs the request on an IO thread, binds it to the view
 * lifecycle, and parses the response data into OrderListBean objects; when pageFlag is 1 it also
 * reads a total count from expandData. Every path through its onNext and onError ends by giving
 * the view a list, empty on any failure. loadCommonProducts takes the same thread path without
 * lifecycle binding and returns early when the view has been released. onDestroy clears the
 * library references after base teardown.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.OrderContract;
import com.garralix.xyts.mvp.contract.OrderView;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.OrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单presenter
 */
public class OrderListPresenter extends BasePresenter<OrderContract, OrderView> {

    /**
     * errorHandler is passed to every ErrorHandleSubscriber in this class and receives the
     * failures that their default error handling forwards to it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OrderListPresenter(OrderContract model, OrderView rootView) {
        super(model, rootView);
    }



    //获取订单列表
    public void loadOrderList(int type, String content, int pageNo, int pageFlag, int pageSize, int orderType) {
        // The request runs on an IO thread and its result is delivered on the main thread.
        // bindToLifecycle disposes the subscription when the view's lifecycle ends. All six
        // arguments reach loadOrders unchanged, and the presenter keeps no paging state, so the
        // caller tracks pageNo.
        mModel.loadOrders(type, content, pageNo, pageFlag, pageSize, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        // An unsuccessful response still gives the view an empty list, and then
                        // shows the server's rtnInfo text.
                        if (data.isSuccess()){
                            try {
                                // The data is turned back into JSON text with toJson and parsed
                                // as a list of OrderListBean. A JSONException thrown here or by
                                // the count lookup below goes to the first catch.
                                List<OrderListBean> list=JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()),new TypeToken<List<OrderListBean>>(){});
                                //pageFlag为1时显示总笔数
                                if (pageFlag==1){
                                    // Only when pageFlag is 1, expandData must hold an integer
                                    // "totalCount". For example, 12 shows "共计12笔" through
                                    // showError. If expandData or the key is missing, no count
                                    // is shown and the parsed list is still passed to the view.
                                    if (data.getExpandData()!=null){
                                        // Unlike the data field, which goes through JsonUtils,
                                        // expandData is turned into text with toString and
                                        // reparsed with org.json.
                                        String strExpandDatas=data.getExpandData().toString();
                                        JSONObject jsonObject=new JSONObject(strExpandDatas);
                                        if (jsonObject.has("totalCount")){
                                            int totalCount=jsonObject.getInt("totalCount");
                                            mRootView.showError("共计"+totalCount+"笔");
                                        }
                                    }
                                }

                                // This runs after the count lookup, so a count that is not an
                                // integer still drops the parsed list.
                                mRootView.showOrders(list);
                            } catch (JSONException e) {
                                mRootView.showOrders(new ArrayList<OrderListBean>());
                                e.printStackTrace();
                            }catch (Exception e){
                                // Any other exception is printed, and the list is emptied.
                                mRootView.showOrders(new ArrayList<OrderListBean>());
                                e.printStackTrace();
                            }

                        }else {
                            mRootView.showOrders(new ArrayList<OrderListBean>());
                            mRootView.showMessage(data.getRtnInfo());//操作失败提示
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to errorHandler first. The empty list
                        // then follows, matching the failure paths in onNext.
                        super.onError(t);
                        mRootView.showOrders(new ArrayList<OrderListBean>());
                    }
                });
    }


    //常用商品
    public void loadCommonProducts(){
        // This chain has no bindToLifecycle, so the response can arrive after the view is gone.
        // The mRootView check in onNext covers that case.
        mModel
                .loadOrderSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson data) {
                        if (mRootView == null) {
                            return;
                        }
                        if (data.isSuccess()) {
                            try {
                                // A JSONException here is only printed, and the view gets neither
                                // products nor a message. An unsuccessful response shows rtnInfo
                                // without touching the product list.
                                List<CommonProductBean> commonProductBeans= JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()),new TypeToken<List<CommonProductBean>>(){});
                                mRootView.showProducts(commonProductBeans);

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
        // Base teardown runs first, then the four references are cleared so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
