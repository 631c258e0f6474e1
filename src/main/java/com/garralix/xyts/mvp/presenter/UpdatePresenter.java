/*
 * Holds no request logic. The presenter only links an EmptyStatisticsModel to an EmptyListView
 * through BasePresenter, and onDestroy runs the base teardown and then clears its four fields.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.xyts.mvp.contract.EmptyListView;
import com.garralix.xyts.mvp.contract.EmptyStatisticsModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UpdatePresenter extends BasePresenter<EmptyStatisticsModel, EmptyListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UpdatePresenter(EmptyStatisticsModel model, EmptyListView rootView) {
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
