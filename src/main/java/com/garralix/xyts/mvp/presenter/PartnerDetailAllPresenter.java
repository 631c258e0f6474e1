/*
 * Holds no model or view: the constructor calls the base no-argument constructor. Its only
 * behaviour is onDestroy, which runs the base teardown and then clears the four library references
 * the class holds.
 */
package com.garralix.xyts.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 合作商详情拼接Presenter
 */
public class PartnerDetailAllPresenter extends BasePresenter {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PartnerDetailAllPresenter() {
        super();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
