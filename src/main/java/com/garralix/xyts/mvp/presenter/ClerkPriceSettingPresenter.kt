package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.mvp.contract.ClerkPriceSettingApi
import com.garralix.xyts.mvp.contract.ClerkPriceSettingView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Sends no requests. It only holds the injected error handler, application, image loader and app manager alongside
 * the model and view passed to BasePresenter. onDestroy just delegates.
 */
class ClerkPriceSettingPresenter constructor(model: ClerkPriceSettingApi, rootView: ClerkPriceSettingView) :
    BasePresenter<ClerkPriceSettingApi, ClerkPriceSettingView?>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
