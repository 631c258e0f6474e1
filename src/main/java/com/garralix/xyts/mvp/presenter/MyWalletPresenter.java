/*
 * Fetches wallet information once and hands it to the view as a WalletInfoBean. loadWalletInfo
 * runs the request on the io scheduler, shows the loader when subscribed and hides it in
 * doFinally. It handles the reply on the main thread, converting a successful reply to the bean
 * and showing the server's rtnInfo for an unsuccessful one.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.contract.WalletInfoView;
import com.garralix.xyts.mvp.contract.WithdrawInfoModel;
import com.garralix.xyts.mvp.model.entity.WalletInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyWalletPresenter extends BasePresenter<WithdrawInfoModel, WalletInfoView> {

    /**
     * errorHandler receives failures from the ErrorHandleSubscriber in loadWalletInfo; onDestroy
     * clears all four references.
     */
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public MyWalletPresenter(WithdrawInfoModel model, WalletInfoView rootView) {
        super(model, rootView);
    }

    private Consumer<Disposable> showLoadingOnSubscribe = disposable -> {
        mRootView.showLoading();
    };

    private Action hideLoadingOnFinally = () -> {
        mRootView.hideLoading();
    };

    public void loadWalletInfo() {
        mModel.queryWithdrawInfo()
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
                            // The untyped data is serialised to JSON and read back as
                            // WalletInfoBean before it reaches the view.
                            WalletInfoBean walletInfoBean = JsonUtils.fromJson(JsonUtils.toJson(baseJson.getData()), WalletInfoBean.class);
                            mRootView.showWalletInfo(walletInfoBean);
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

}
