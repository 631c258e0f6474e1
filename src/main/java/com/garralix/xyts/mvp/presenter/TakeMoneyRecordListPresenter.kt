/*
 * Loads one page of records for dateTime through the model and passes them to the view as
 * TakeMoneyRecordBean items. The request runs on an IO thread, with showLoading on subscribe and
 * hideLoading when the stream ends, both on the main thread. The subscription is bound to the
 * view's lifecycle. For the first page it also reads totals from expandData and sends a summary
 * line to the view through showError. A failed response shows rtnInfo, and stream errors go to
 * RxErrorHandler.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.app.util.MoneyUtils
import com.garralix.xyts.mvp.contract.TakeMoneyRecordApi
import com.garralix.xyts.mvp.contract.TakeMoneyRecordView
import com.garralix.xyts.mvp.model.entity.TakeMoneyRecordBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.json.JSONException
import org.json.JSONObject

class TakeMoneyRecordListPresenter(
    model: TakeMoneyRecordApi,
    rootView: TakeMoneyRecordView
) : BasePresenter<TakeMoneyRecordApi, TakeMoneyRecordView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * page and pageSize go to the model unchanged. Only page 1 triggers the summary, so the
     * summary is sent once per load that starts from the first page.
     */
    fun loadRecords(dateTime: String, page: Int, pageSize: Int) {
        mModel.fetchTakeMoneyRecords(dateTime, page, pageSize)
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
                            if (page == 1) {
                                try {
                                    // expandData is turned into a string and parsed with org.json,
                                    // so it must print as a JSON object. Otherwise JSONObject
                                    // throws JSONException and only the summary is skipped.
                                    val jsonObject = JSONObject(baseJson.expandData.toString())
                                    // A missing totalCount or totalAmount throws JSONException. The
                                    // summary is then skipped and the records in data are still
                                    // shown. Example: totalCount 3 and totalAmount 120.5 give
                                    // "共计3笔，累计" followed by the formatted 120.5 and " 元".
                                    mRootView.showError("共计" + jsonObject.getInt("totalCount") + "笔，累计" + MoneyUtils.formatAmount(
                                        jsonObject.getDouble("totalAmount"))+ " 元")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // The records come from data, turned back into JSON and parsed with
                            // TakeMoneyRecordListTypeToken, whether or not the summary step
                            // succeeded.
                            val list =
                                JsonUtils.fromJsonArray<TakeMoneyRecordBean>(
                                    JsonUtils.toJson(baseJson.data),
                                    TakeMoneyRecordListTypeToken()
                                )
                            mRootView.showRecordList(list)
                        } catch (e: JSONException) {
                            // When parsing the records throws JSONException, showRecordList is
                            // still called with an empty list, so a successful response reaches
                            // the view either way.
                            mRootView.showRecordList(ArrayList())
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
