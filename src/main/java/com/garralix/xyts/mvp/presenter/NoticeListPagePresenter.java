/*
 * Drives a paged notice list and per-notice status changes for a fragment-hosted view. loadNotices
 * fetches a filtered page and parses it into NoticeBean items for showNoticeList, staying
 * subscribed only until the fragment's view is destroyed. markNoticeRead and deleteNotice both
 * funnel into updateNoticeStatus with status 1 or 2. updateNoticeStatus shows the loader before
 * the request and reports back through read or onNoticeDeleted. Neither chain uses doOnSubscribe
 * or doFinally, and each callback checks mRootView before touching the view.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.NoticeListView;
import com.garralix.xyts.mvp.contract.ReportFilterModel;
import com.garralix.xyts.mvp.model.entity.NoticeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class NoticeListPagePresenter extends BasePresenter<ReportFilterModel, NoticeListView> {

    /**
     * errorHandler is handed to each ErrorHandleSubscriber, whose onError passes failures to it;
     * onDestroy clears all four references.
     */
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public NoticeListPagePresenter(ReportFilterModel model, NoticeListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Example: deleteNotice(42, 1, 20) calls updateNoticeStatus(1, 20, 2, 42), which ends in
     * onNoticeDeleted(42) on success.
     */
    public void deleteNotice(int noticeId, int pageNum, int pageSize) {
        updateNoticeStatus(pageNum, pageSize,2, noticeId);
    }

    public void loadNotices(int heatType, int pageNumber, int pageSize, String keywords, String filterDate) {
        // The five filters pass unchanged to queryFilteredReport. Binding to
        // FragmentEvent.DESTROY_VIEW disposes the request when the fragment's view goes, even if
        // the fragment itself remains.
        mModel.queryFilteredReport(heatType, pageNumber, pageSize, keywords, filterDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Skips the whole reply, including any server message, when no view is
                        // attached.
                        if (mRootView == null) return;

                        if (baseJson.isSuccess()) {
                            try {
                                TypeToken<List<NoticeBean>> token = new TypeToken<List<NoticeBean>>(){};
                                List<NoticeBean> noticeBeans = JsonUtils.fromJsonArray(JsonUtils.toJson(baseJson.getData()), token);
                                mRootView.showNoticeList(noticeBeans);
                            } catch (JSONException e) {
                                mRootView.showNoticeList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showNoticeList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Returning before super.onError means errors that arrive without a view
                        // never reach errorHandler.
                        if (mRootView == null) return;
                        super.onError(t);
                        mRootView.showNoticeList(null);
                    }
                });
    }

    public void markNoticeRead(int noticeId, int pageNum, int pageSize ) {
        updateNoticeStatus(pageNum, pageSize, 1,  noticeId);
    }

    /**
     * noticeId is captured by the subscriber and handed back to the view on success so it knows
     * which notice changed. The chain has no lifecycle binding, hence the mRootView checks in each
     * callback.
     */
    public void updateNoticeStatus(Integer pageNumber, Integer pageSize,  int status, Integer noticeId) {
        if (mRootView != null)
            mRootView.showLoading();
        mModel.queryReportPage(pageNumber, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            if (baseJson.isSuccess()) {
                                // Only statuses 1 and 2 have a view callback; any other status
                                // that succeeds just hides the loader.
                                if (status == 1) {
                                    mRootView.read(noticeId);
                                } else if (status == 2) {
                                    mRootView.onNoticeDeleted(noticeId);
                                }
                            } else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loader is hidden after errorHandler has dealt with the throwable,
                        // since no doFinally does it here.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

}
