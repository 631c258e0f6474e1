package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.mvp.contract.ClerkAddApi
import com.garralix.xyts.mvp.contract.ClerkAddView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Sends no requests. It only keeps the injected error handler, application, image loader and app manager next to
 * the model and view handed to BasePresenter.
 */
class ClerkAddPresenter constructor(model: ClerkAddApi, rootView: ClerkAddView) :
    BasePresenter<ClerkAddApi, ClerkAddView?>(model, rootView) {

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
