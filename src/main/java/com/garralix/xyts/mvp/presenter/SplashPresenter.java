/*
 * Checks for an app update on the splash screen. checkUpdate sends the current version name to
 * queryDetail. On a successful reply it parses the data into UpdateInfoBean and passes it to the
 * view. The view's onUpdateCancel is called in every outcome: success, a failed reply, or an
 * error.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.DetailModel;
import com.garralix.xyts.mvp.contract.UpdateView;
import com.garralix.xyts.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Splash presenter that requests update info, passing the value from AppUtils.getAppVersionName().
 */
public class SplashPresenter extends BasePresenter<DetailModel, UpdateView> {
    /**
     * These fields are only cleared in onDestroy; errorHandler is the one read, when the
     * subscriber is built.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashPresenter(DetailModel model, UpdateView rootView) {
        super(model, rootView);
    }

    /**
     * Plain showLoading/hideLoading wrappers shaped to fit the doOnSubscribe and doFinally
     * lambdas.
     */
    private void showCheckUpdateLoading(Disposable disposable) throws Exception { mRootView.showLoading(); }

    private void hideCheckUpdateLoading() throws Exception { mRootView.hideLoading(); }

    public void checkUpdate() {
        // The loading indicator is shown on the main thread because of the second subscribeOn, and
        // it is hidden by doFinally on completion, error or disposal.
        mModel.queryDetail(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCheckUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckUpdateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            UpdateInfoBean updateInfoBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), UpdateInfoBean.class);
                            mRootView.showUpdateInfo(updateInfoBean);
                            // onUpdateCancel follows showUpdateInfo even on success, so the view
                            // receives it on every path.
                            mRootView.onUpdateCancel();
                        } else {
                            mRootView.onUpdateCancel();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError passes the failure to errorHandler first. The extra
                        // onUpdateCancel makes the error path end the same way as onNext does.
                        super.onError(e);
                        mRootView.onUpdateCancel();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four fields are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
