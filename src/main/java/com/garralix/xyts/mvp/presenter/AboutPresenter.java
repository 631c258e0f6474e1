/*
 * Runs the update check for an AppUpdateView. checkUpdate subscribes to the model's
 * loadIncomeSummary stream and shows a loading indicator while the request runs. On success it
 * converts the response data into an UpdateInfoBean for the view. The start and finish helpers
 * bracket the request, and the lifecycle binding disposes it once the view goes away, so onDestroy
 * only drops the framework references.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.AppUpdateView;
import com.garralix.xyts.mvp.contract.IncomeSummaryModel;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AboutPresenter extends BasePresenter<IncomeSummaryModel, AppUpdateView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;


    public AboutPresenter(IncomeSummaryModel model, AppUpdateView rootView) {
        super(model, rootView);
    }

    /********************************
     ***以下代码为检查更新所需的代码*****
     ********************************/

    /**
     * 检查更新开始
     *
     * @throws Exception
     */
    private void onCheckUpdateStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * 检查更新结束
     *
     * @throws Exception
     */
    private void onCheckUpdateFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {

        // The first subscribeOn puts the network call on the IO pool. The second, placed below
        // doOnSubscribe, makes showLoading run on the main thread. observeOn delivers results to
        // the UI thread, and doFinally hides the indicator on completion, error or disposal.
        mModel.loadIncomeSummary().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onCheckUpdateStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onCheckUpdateFinish())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {   //参考返回数据格式，有错误的话，返回 isSuccess = false
                        if (result.isSuccess()) {
                            // Serializing the data and parsing it again maps whatever structure
                            // getData returns onto UpdateInfoBean's fields before the view
                            // receives it.
                            UpdateInfoBean updateInfo = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), UpdateInfoBean.class);
                            mRootView.showUpdateInfo(updateInfo);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
