/*
 * Holds no request logic. The presenter only links an EmptyModel to an EmptyView through
 * BasePresenter, and onDestroy runs the base teardown and then clears its four fields.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.mvp.contract.EmptyModel;
import com.garralix.xyts.mvp.contract.EmptyView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TakeMoneyResultPresenter extends BasePresenter<EmptyModel, EmptyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyResultPresenter(EmptyModel model, EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The four fields are then set to null, though no method
        // here reads them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
