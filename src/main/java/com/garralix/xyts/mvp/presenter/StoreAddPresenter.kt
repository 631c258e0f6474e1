/*
 * Sends a new store's details with a verification code, and asks for that code for a phone number.
 * addStore runs the password through PasswordUtils.encryptPassword, so the raw password is never
 * passed to the model. sendCaptcha reports back through showAddSuccess and a message. Both calls
 * share one Rx chain with loading shown on subscribe, the request on io, results on the main
 * thread and disposal tied to the view's lifecycle.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.R
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.PasswordUtils
import com.garralix.xyts.mvp.contract.StoreAddApi
import com.garralix.xyts.mvp.contract.StoreAddView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreAddPresenter@Inject constructor(model: StoreAddApi, rootView: StoreAddView) :
    BasePresenter<StoreAddApi, StoreAddView>(model, rootView) {
    /**
     * Both subscribers below are built with this handler, and sendCaptcha also reads application,
     * so injection must finish before either method runs.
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
     * city and area may be null and are forwarded as they are. On success the view shows a fixed
     * message and closes through killMyself.
     */
    fun addStore(
        name: String, type: Int, province: String, city: String?, area: String?, address: String,
        mobile: String, captcha: String, password: String
    ) {
        // 加密
        val md5Password = PasswordUtils.encryptPassword(password)
        mModel.addStore(
            name,
            type,
            province,
            city,
            area,
            address,
            mobile,
            captcha,
            md5Password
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
                        mRootView.showMessage("新增成功")
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun sendCaptcha(phone: String) {
        // The phone number goes to the model's fetchStoreDetail call. A successful response calls
        // showAddSuccess before showing the message.
        mModel.fetchStoreDetail(phone)
            .subscribeOn(Schedulers.io()) // 指定线程发出事件
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程发出事件
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(errorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    if (baseJson.isSuccess) {
                        mRootView.showAddSuccess()
                        mRootView.showMessage(
                            if (baseJson.data == null) {
                                application.getString(R.string.send_code_success_tip)
                            } else {
                                "验证码：" + baseJson.data.toString().replace(".0", "")
                            }
                        )
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /**
     * Only delegates to BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
