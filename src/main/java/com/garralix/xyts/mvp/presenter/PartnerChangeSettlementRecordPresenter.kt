/*
 * Loads one page of a partner's settlement change records, selected by partnerId and type and
 * paged with start and pageSize. The same call also shows the response's expandData. The request
 * runs on io, with loading shown on subscribe and hidden when the stream ends. Results arrive on
 * the main thread, and disposal follows the view's lifecycle.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.mvp.contract.OrderInfoCollectApi
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementRecordView
import com.garralix.xyts.mvp.model.entity.PCSRExpandDataBean
import com.garralix.xyts.mvp.model.entity.PartnerChangeSettlementRecordBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import javax.inject.Inject

class PartnerChangeSettlementRecordPresenter @Inject constructor(
    model: OrderInfoCollectApi,
    rootView: PartnerChangeSettlementRecordView
) :
    BasePresenter<OrderInfoCollectApi, PartnerChangeSettlementRecordView>(model, rootView) {
    /**
     * Every subscriber in this presenter is built with this handler, so it must be injected before
     * loadRecords is called.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    /**
     * start and pageSize are forwarded unchanged, and the model decides how they select a page.
     */
    fun loadRecords(partnerId: Int, type: Int, start: Int, pageSize: Int) {
        mModel.fetchOrderInfo(
            partnerId,
            type,
            start,
            pageSize
        )
            .subscribeOn(Schedulers.io()) // 指定线程发出事件
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程发出事件
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(errorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        try {
                            // RecordListTypeToken supplies the full generic list type for parsing,
                            // because a plain List class loses its element type at runtime.
                            val partnerChangeSettlementRecordBeans: List<PartnerChangeSettlementRecordBean> =
                                JsonUtils.fromJsonArray(
                                    JsonUtils.toJson(baseJson.data),
                                    RecordListTypeToken()
                                )
                            mRootView.showRecordList(partnerChangeSettlementRecordBeans)
                        } catch (e: JSONException) {
                            // If the list fails with a JSONException, the view still receives an
                            // empty list, so showRecordList is called on both paths.
                            mRootView.showRecordList(ArrayList())
                            e.printStackTrace()
                        }
                        // On every success expandData is parsed and shown after the list, even
                        // when the list parsing failed.
                        val expandData = JsonUtils.fromJson(
                            JsonUtils.toJson(baseJson.expandData),
                            PCSRExpandDataBean::class.java
                        )
                        mRootView.showExpandData(expandData)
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
