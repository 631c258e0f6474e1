/*
 * Loads the store's price templates and hands them to the view as a list of StoreTemplateBean.
 * loadStorePrices asks the model for data on an IO thread, shows a loading indicator on subscribe
 * and hides it when the stream ends, and delivers the response on the main thread. The data of a
 * successful response is turned back into JSON and parsed with StorePriceListTypeToken, while a
 * failed response passes rtnInfo to the view as a message. The subscription is bound to the view's
 * lifecycle, and stream errors go to the injected RxErrorHandler.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.mvp.contract.StorePriceTemplateApi
import com.garralix.xyts.mvp.contract.StoreTemplateView
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException

class StorePriceSettingPresenter(model: StorePriceTemplateApi, rootView: StoreTemplateView) :
    BasePresenter<StorePriceTemplateApi, StoreTemplateView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadStorePrices() {

        mModel.getData()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mRootView.showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                override fun run() {
                    mRootView.hideLoading()
                }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        try {
                            val list =
                                JsonUtils.fromJsonArray<StoreTemplateBean>(
                                    JsonUtils.toJson(baseJson.data),
                                    StorePriceListTypeToken()
                                )
                            mRootView.showTemplateList(list)
                        } catch (e: JSONException) {
                            // If parsing throws JSONException, the view is still called, with an
                            // empty list.
                            mRootView.showTemplateList(ArrayList())
                            e.printStackTrace()
                        }

                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
