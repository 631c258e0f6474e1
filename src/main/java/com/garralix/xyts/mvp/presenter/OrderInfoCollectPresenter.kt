/*
 * Drives a screen that loads one product's details, uploads picked images as Base64 strings and
 * then submits the product id, three image URLs and an address. Every request runs the same Rx
 * chain: loading is shown on subscribe, the network call runs on the io scheduler, onNext and
 * hideLoading run on the main thread, and the stream is disposed with the view's lifecycle.
 * Results go back only through mRootView, and nothing is stored in the presenter between calls.
 */
package com.garralix.xyts.mvp.presenter

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.app.view.BitmapLoader
import com.garralix.xyts.mvp.contract.ProductDetailView
import com.garralix.xyts.mvp.contract.StorePriceSettingApi
import com.garralix.xyts.mvp.model.entity.ProductDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class OrderInfoCollectPresenter @Inject constructor(model: StorePriceSettingApi, rootView: ProductDetailView) :
    BasePresenter<StorePriceSettingApi, ProductDetailView>(model, rootView) {
    /**
     * Each subscriber below is built with this handler, so injection must finish before any
     * request method runs; reading a lateinit property earlier throws.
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
     * On success it shows a fixed confirmation and closes the view through killMyself; otherwise
     * it shows the server's rtnInfo and the view stays open.
     */
    fun submitOrderInfo(
        productId: Int, imgUrl1: String, imgUrl2: String, imgUrl3: String,
        province: String, city: String, area: String, address: String
    ) {
        // The later subscribeOn(mainThread) runs doOnSubscribe, and so showLoading, on the main
        // thread, while the earlier subscribeOn(io) moves the savePrice call itself to io.
        mModel.savePrice(
            productId, imgUrl1, imgUrl2, imgUrl3, province, city, area, address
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
                        mRootView.showMessage("报单成功，请等待审核")
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    fun loadProductDetail(id: Int) {
        mModel.fetchPriceById(
            id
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
                        // The response data is written back to JSON text and parsed again as
                        // ProductDetailBean before the view gets it.
                        val productDetailBean = JsonUtils.fromJson(
                            JsonUtils.toJson(baseJson.data),
                            ProductDetailBean::class.java
                        )
                        mRootView.showProductDetail(productDetailBean)
                    } else {
                        mRootView.showMessage(baseJson.rtnInfo)
                    }
                }
            })
    }

    /*
    * 上传图片
    * 以string形式上传图片
    *
    * */
    fun uploadImage(image: Bitmap, index: Int) {
        // Registers a base URL under the name IMAGE with RetrofitUrlManager before the upload
        // request is made. The URL comes from preference key sp_image_domain, or from the built-in
        // default when that key is unset.
        RetrofitUrlManager.getInstance().putDomain(
            "IMAGE",
            SPUtils.getInstance().getString("sp_image_domain", "https://fastdfs.example/")
        )
        mModel.fetchPriceByStore(
            BitmapLoader.bitmapToBase64(image)
        )
            .subscribeOn(Schedulers.io()) // 指定线程发出事件
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程发出事件
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期
            .subscribe(object : ErrorHandleSubscriber<BaseJson>(errorHandler) {
                override fun onNext(baseJson: BaseJson) {
                    // This response is checked through the noAES fields instead of isSuccess and
                    // data. A non-empty result goes to showProductError with the caller's index,
                    // so the view can match it to the image it sent. An empty string ends in the
                    // failure message.
                    if (baseJson.isNOAESSuccess) {
                        val result = baseJson.noAESData as String
                        if (!TextUtils.isEmpty(result)) {
                            mRootView.showProductError(result, index)
                        } else {
                            mRootView.showMessage("上传失败 $result")
                        }
                    } else {
                        mRootView.showMessage(baseJson.noAESRtnInfo)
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
