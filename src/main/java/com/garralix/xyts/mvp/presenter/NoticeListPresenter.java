/*
 * Drives a notice list screen: fetching a filtered page, acting on a single notice by id, and
 * changing a notice's status. loadNotices parses the page into NoticeBean items for showNotices.
 * loadNoticeDetail wraps its request in the shared loader callbacks and calls onNoticeRemoved on
 * success. markNoticeRead and deleteNotice both route into updateNoticeStatus with status 1 or 2.
 * The list and detail chains are disposed with the view's lifecycle, while the status chain
 * manages its loader by hand.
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
import com.garralix.xyts.mvp.contract.NoticeView;
import com.garralix.xyts.mvp.contract.ReportModel;
import com.garralix.xyts.mvp.model.entity.NoticeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class NoticeListPresenter extends BasePresenter<ReportModel, NoticeView> {

    /**
     * errorHandler is handed to each ErrorHandleSubscriber, whose onError passes failures to it;
     * onDestroy clears all four references.
     */
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public NoticeListPresenter(ReportModel model, NoticeView rootView) {
        super(model, rootView);
    }

    /**
     * Used only by loadNoticeDetail; doFinally hides the loader whether the request completes,
     * fails or is disposed.
     */
    private Consumer<Disposable> showLoadingOnSubscribe = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingOnFinally = () -> {
        mRootView.hideLoading();
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Status 2 marks a deletion: deleteNotice(7, 2, 10) becomes updateNoticeStatus(2, 10, 2, 7).
     */
    public void deleteNotice(int noticeId, int pageNum, int pageSize) {
        updateNoticeStatus(pageNum, pageSize,2, noticeId);
    }

    /**
     * No loader is shown for the list. The five filters go unchanged to queryReport, and every
     * failure path calls showNotices with null.
     */
    public void loadNotices(int heatType, int pageNumber, int pageSize, String keywords, String filterDate) {
        mModel.queryReport(heatType, pageNumber, pageSize, keywords, filterDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;

                        if (baseJson.isSuccess()) {
                            try {
                                TypeToken<List<NoticeBean>> token = new TypeToken<List<NoticeBean>>(){};
                                List<NoticeBean> noticeBeans = JsonUtils.fromJsonArray(JsonUtils.toJson(baseJson.getData()), token);
                                mRootView.showNotices(noticeBeans);
                            } catch (JSONException e) {
                                mRootView.showNotices(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showNotices(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Without a view the throwable is dropped before errorHandler sees it.
                        if (mRootView == null) return;
                        super.onError(t);
                        mRootView.showNotices(null);
                    }
                });
    }

    /**
     * The reply data is not read; success calls onNoticeRemoved with the requested reportId.
     * doOnSubscribe placed before subscribeOn(mainThread) makes showLoading run on the main
     * thread.
     */
    public void loadNoticeDetail(int reportId) {
        mModel.queryReportDetail(reportId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onNoticeRemoved(reportId);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Status 1 marks a read: markNoticeRead(7, 1, 10) becomes updateNoticeStatus(1, 10, 1, 7) and,
     * on success, calls read(7).
     */
    public void markNoticeRead(int noticeId, int pageNum, int pageSize ) {
        updateNoticeStatus(pageNum, pageSize, 1,  noticeId);
    }

    public void updateNoticeStatus(Integer pageNumber, Integer pageSize,  int status, Integer noticeId) {
        // This chain has no doOnSubscribe or doFinally, so the loader is shown here on the
        // caller's thread and hidden from onNext or onError.
        if (mRootView != null)
            mRootView.showLoading();
        // Paging and status go to queryReportSummary while noticeId stays with the subscriber for
        // the view callback. Without a lifecycle binding, the reply can arrive after the view is
        // gone.
        mModel.queryReportSummary(pageNumber, pageSize, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            if (baseJson.isSuccess()) {
                                // Status 2 ends in onNoticeUpdated here, and a successful status
                                // other than 1 or 2 only hides the loader.
                                if (status == 1) {
                                    mRootView.read(noticeId);
                                } else if (status == 2) {
                                    mRootView.onNoticeUpdated(noticeId);
                                }
                            } else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // errorHandler handles the throwable before the loader is hidden.
                        super.onError(t);
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                });

    }

}
