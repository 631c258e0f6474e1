/*
 * Backs a partner screen with three independent requests, each with its own pair of loader
 * callbacks that run on subscribe and in doFinally. refreshPartnerSummary reports success only by
 * calling showEmptyState. loadPartnerList parses a page of partners and, when queryType is 1, a
 * partner count for showStatus. loadStoreTemplates parses a template list for showStoreTemplates.
 * Every chain runs the request on the io scheduler, delivers on the main thread and is disposed
 * with the view's lifecycle, and an unsuccessful reply shows the server's rtnInfo.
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
import com.garralix.xyts.mvp.contract.MessageModel;
import com.garralix.xyts.mvp.contract.PartnerListView;
import com.garralix.xyts.mvp.model.entity.PartnerListBean;
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean;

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

public class MyPartnerPresenter extends BasePresenter<MessageModel, PartnerListView> {

    /**
     * errorHandler is handed to each ErrorHandleSubscriber, whose onError passes failures to it;
     * onDestroy clears all four references.
     */
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public MyPartnerPresenter(MessageModel model, PartnerListView rootView) {
        super(model, rootView);
    }

    /**
     * Loader callbacks for refreshPartnerSummary; the other two requests use identical pairs
     * declared beside them.
     */
    private Consumer<Disposable> showLoadingForSummary = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingForSummary = () -> {
        mRootView.hideLoading();
    };

    /**
     * Both arguments go straight to queryMessageList, and the reply data is never read. A
     * successful reply always ends in showEmptyState; a failed one only shows rtnInfo.
     */
    public void refreshPartnerSummary(int i, int pageSize) {
        mModel.queryMessageList(i, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(showLoadingForSummary)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hideLoadingForSummary)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showEmptyState();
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

    private Consumer<Disposable> showLoadingForPartnerList = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingForPartnerList = () -> {
        mRootView.hideLoading();
    };

    /**
     * Id, keywords, paging and sortType pass unchanged to queryMessageDetail; queryType is final
     * because the subscriber reads it to decide whether to show the count.
     */
    public void loadPartnerList(Integer id, String keywords, Integer pageNum, Integer pageSize, final int queryType, int sortType) {
        mModel.queryMessageDetail(id, keywords, pageNum, pageSize, queryType, sortType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(showLoadingForPartnerList)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hideLoadingForPartnerList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The data payload is re-serialised and parsed as
                                // List<PartnerListBean>; a JSONException passes null to
                                // showPartnerList instead.
                                TypeToken<List<PartnerListBean>> token = new TypeToken<List<PartnerListBean>>(){};
                                List<PartnerListBean> list = JsonUtils.fromJsonArray(JsonUtils.toJson(baseJson.getData()), token);
                                mRootView.showPartnerList(list);
                            } catch (JSONException e) {
                                mRootView.showPartnerList(null);
                                e.printStackTrace();
                            }

                            // Example: queryType 1 with expandData {"partnerCount":12} calls
                            // showStatus(12). A missing or non-integer partnerCount throws and
                            // shows 0, and any other queryType leaves the status untouched.
                            try {
                                if (queryType == 1) {
                                    JSONObject jsonObject = new JSONObject(JsonUtils.toJson(baseJson.getExpandData()));
                                    int num = jsonObject.getInt("partnerCount");
                                    mRootView.showStatus(num);
                                }
                            } catch (JSONException e) {
                                mRootView.showStatus(0);
                                e.printStackTrace();
                            }
                        } else {
                            // An unsuccessful reply resets both the list and the count before
                            // showing rtnInfo.
                            mRootView.showPartnerList(null);
                            mRootView.showStatus(0);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors go to errorHandler first; only the list is cleared
                        // here, not the status count.
                        super.onError(t);
                        mRootView.showPartnerList(null);
                    }
                });
    }

    private Consumer<Disposable> showLoadingForStoreTemplates = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingForStoreTemplates = () -> {
        mRootView.hideLoading();
    };

    /**
     * Calls queryMessageCount and expects its data to be a list of store templates.
     */
    public void loadStoreTemplates() {
        mModel.queryMessageCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(showLoadingForStoreTemplates)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hideLoadingForStoreTemplates)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                TypeToken<List<StoreTemplateBean>> token = new TypeToken<List<StoreTemplateBean>>(){};
                                List<StoreTemplateBean> list = JsonUtils.fromJsonArray(JsonUtils.toJson(baseJson.getData()), token);
                                mRootView.showStoreTemplates(list);
                            } catch (JSONException e) {
                                // Unlike the partner list, a parse failure here yields an empty
                                // list rather than null, and a failed reply shows only rtnInfo.
                                mRootView.showStoreTemplates(new java.util.ArrayList<StoreTemplateBean>());
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
