/*
 * Holds a model and a view but makes no requests. It only receives the injected error handler, app
 * manager, image loader and application, and clears them in onDestroy after the base class
 * cleanup.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.mvp.contract.EmptyPageView;
import com.garralix.xyts.mvp.contract.EmptyWalletModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InviteCodeScanPresenter extends BasePresenter<EmptyWalletModel, EmptyPageView> {
    
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public InviteCodeScanPresenter(EmptyWalletModel model, EmptyPageView view) {
        super(model, view);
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
