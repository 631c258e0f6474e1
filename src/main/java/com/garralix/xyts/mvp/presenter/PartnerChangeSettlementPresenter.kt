/*
 * Loads and saves a partner's settlement rules. loadSettlement fetches the rules for a partner and
 * a settlement value and hands the view two beans built from the same response data.
 * saveSettlementSettings posts the full set of rule values and, on success, tells the view through
 * onSettlementChanged with no message of its own. Both calls share one Rx chain: loading shown on
 * subscribe, the request on io, results and hideLoading on the main thread, and disposal tied to
 * the view's lifecycle. A failed response shows the server's rtnInfo.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.mvp.contract.PartnerChangeSettlementContract
import com.garralix.xyts.mvp.contract.PartnerSettlementView
import com.garralix.xyts.mvp.model.entity.PartnerSelfSettlementBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class PartnerChangeSettlementPresenter @Inject constructor(
    model: PartnerChangeSettlementContract,
    rootView: PartnerSettlementView
) :
    BasePresenter<PartnerChangeSettlementContract, PartnerSettlementView>(model, rootView) {
    /**
     * Every subscriber in this presenter is built with this handler, so it must be injected before
     * either load or save is called.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadSettlement(partnerId: Int, settlement: Int) {
        mModel.queryPartnerMarketRule(
            partnerId,
            settlement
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
                        // The data is converted to JSON text and parsed into
                        // PartnerSelfSettlementBean twice. Both arguments to showSettlementInfo
                        // are read from that same text.
                        val partnerSettlementBeanDate = JsonUtils.fromJson(
                            JsonUtils.toJson(baseJson.data),
                            PartnerSelfSettlementBean::class.java
                        )
                        val partnerSettlementBeanDate2 = JsonUtils.fromJson(
                            JsonUtils.toJson(baseJson.data),
                            PartnerSelfSettlementBean::class.java
                        )
                        mRootView.showSettlementInfo(
                            partnerSettlementBeanDate,
                            partnerSettlementBeanDate2
                        )
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })

    }

    /**
     * Most values come with an Id twin, and all of them are forwarded by position. Fourteen of the
     * parameters are Double, so swapping two of them still compiles and sends wrong values without
     * any error. noticeHunbi1Recovery and its Id may be null and are passed on as they are.
     */
    fun saveSettlementSettings(
        partnerId: Int,
        type: Int,
        dealPercent: Double,
        dealPercentId: Double,
        dealRecoveryPercent: Double,
        dealRecoveryPercentId: Double,
        dealPriceCheck: Double,
        dealPriceCheckId: Double,
        noticePercent: Double,
        noticePercentId: Double,
        referPhone: Double,
        referPhoneId: Double,
        referRecoveryPercent: Double,
        referRecoveryPercentId: Double,
        noticeHunbi1Recovery: Double?,
        noticeHunbi1RecoveryId: Double?,
        markerActivityReachs: String
    ) {
        mModel.submitSettlementRule(
            partnerId,
            type,
            dealPercent,
            dealPercentId,
            dealRecoveryPercent,
            dealRecoveryPercentId,
            dealPriceCheck,
            dealPriceCheckId,
            noticePercent,
            noticePercentId,
            referPhone, referPhoneId,
            referRecoveryPercent,
            referRecoveryPercentId,
            noticeHunbi1Recovery,
            noticeHunbi1RecoveryId,
            markerActivityReachs
        )
            .subscribeOn(Schedulers.io()) // 指定线程发出事件
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程发出事件
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(errorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // Success triggers only onSettlementChanged; any message or reload is left to
                    // the view.
                    if (baseJson.isSuccess) {
                        mRootView.onSettlementChanged()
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
