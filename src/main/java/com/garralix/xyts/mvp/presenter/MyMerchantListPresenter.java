/*
 * Loads one page of merchant records for a list screen and, when queryType is 1, a merchant count
 * with an optional note. loadMerchantList runs the model request on the io scheduler. It shows the
 * view's loader on subscribe, hides it in doFinally and handles the reply on the main thread. A
 * successful reply is parsed into beans for showMerchantList and then into the count for
 * showMerchantError. Every failure path still calls showMerchantList, passing null.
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
import com.garralix.xyts.mvp.contract.MerchantListView;
import com.garralix.xyts.mvp.contract.TradeListModel;
import com.garralix.xyts.mvp.model.entity.MerchantListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMerchantListPresenter extends BasePresenter<TradeListModel, MerchantListView> {

    /**
     * errorHandler is handed to each ErrorHandleSubscriber, whose onError passes failures to it;
     * onDestroy clears all four references.
     */
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public MyMerchantListPresenter(TradeListModel model, MerchantListView rootView) {
        super(model, rootView);
    }

    private Consumer<Disposable> showLoadingOnSubscribe = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingOnFinally = () -> {
        mRootView.hideLoading();
    };

    public void loadMerchantList(final int templateId, String keywords, int pageNum, int pageSize, final int queryType, int sortType) {
        // The io subscribeOn nearest the source decides where the request runs, and the lifecycle
        // binding disposes the request together with the view.
        mModel.queryTradeList(templateId, keywords, pageNum, pageSize, queryType, sortType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(showLoadingOnSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The untyped data is serialised back to JSON and reparsed; the
                                // anonymous TypeToken subclass keeps the element type
                                // List<MerchantListBean> at runtime.
                                TypeToken<List<MerchantListBean>> token = new TypeToken<List<MerchantListBean>>(){};
                                List<MerchantListBean> list = JsonUtils.fromJsonArray(JsonUtils.toJson(baseJson.getData()), token);
                                mRootView.showMerchantList(list);
                            } catch (JSONException e) {
                                mRootView.showMerchantList(null);
                                e.printStackTrace();
                            }

                            // A separate try block means a failed list parse does not skip the
                            // count, and a bad count does not undo the list already shown.
                            try {
                                if (queryType == 1) {
                                    JSONObject jsonObject = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                    int merchantNum = jsonObject.getInt("merchantNum");
                                    String reachTxt = "";
                                    // JSONObject.getString turns a JSON null into the text null,
                                    // so {"merchantNum":5,"reachTxt":null} yields
                                    // showMerchantError(5, ""), the same as when reachTxt is
                                    // absent.
                                    if (jsonObject.has("reachTxt")) {
                                        if (!jsonObject.getString("reachTxt").equals("null")) {
                                            reachTxt = jsonObject.getString("reachTxt");
                                        }
                                    }
                                    mRootView.showMerchantError(merchantNum, reachTxt);
                                }
                            } catch (JSONException e) {
                                // Reached when expandData is not a JSON object or lacks an integer
                                // merchantNum, so the view gets zero and no note.
                                mRootView.showMerchantError(0, "");
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMerchantList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to errorHandler; the list is then
                        // cleared as in the other failure paths.
                        super.onError(t);
                        mRootView.showMerchantList(null);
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
