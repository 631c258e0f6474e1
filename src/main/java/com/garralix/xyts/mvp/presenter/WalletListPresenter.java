/*
 * Loads one page of withdrawal records and hands the parsed list to the view. The model call runs
 * on the io scheduler and its result is delivered on the main thread. The subscription is bound to
 * the view's lifecycle, so it is dropped with the screen. The four fields are filled by
 * WalletListPresenterFactory after construction; errorHandler must be set before a request,
 * because the subscriber reads it when it is created. Every failure path, whether a server
 * refusal, a parse error or a stream error, calls showTakeMoneyList(null).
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
import com.garralix.xyts.mvp.contract.InviteModel2;
import com.garralix.xyts.mvp.contract.TakeMoneyListView;
import com.garralix.xyts.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Withdrawal list: one page of withdrawals at a time, or null when a page fails.
 */
public class WalletListPresenter extends BasePresenter<InviteModel2, TakeMoneyListView> {

    /**
     * Package-private so the factory in this package can assign it; it is null until the factory
     * runs and again after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletListPresenter(InviteModel2 model, TakeMoneyListView rootView) {
        super(model, rootView);
    }

    /**
     * pageNum and pageSize go to the model unchanged; this method does no paging bookkeeping.
     */
    public void requestTakeMoneyList(int pageNum, int pageSize) {
        mModel.queryDrawCashPage(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                // getData() is written back to JSON text and parsed again. The
                                // TypeToken supplies the List<TakeMoneyListBean> element type that
                                // erasure would otherwise lose.
                                List<TakeMoneyListBean> list = JsonUtils.fromJsonArray(JsonUtils.toJson(data.getData()), new TypeToken<List<TakeMoneyListBean>>(){});
                                mRootView.showTakeMoneyList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure reaches the view the same way as a server
                                // refusal: a null list, but with no message.
                                mRootView.showTakeMoneyList(null);
                            }
                        } else {
                            // The null list goes first, then the server's rtnInfo text is shown.
                            mRootView.showTakeMoneyList(null);
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to the RxErrorHandler. The view then gets the same
                        // null as the other failure paths.
                        super.onError(t);
                        mRootView.showTakeMoneyList(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
