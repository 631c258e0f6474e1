/*
 * Implements StorePriceSettingApi by turning each call into a Retrofit request from the repository
 * manager. Product detail and order submission go through OrderApi, and the base64 upload goes
 * through PartnerDataApi with a timestamp and signature. Each Observable is returned without
 * subscribing, so the caller owns threading and disposal.
 */
package com.garralix.xyts.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.utils.LogUtils
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.garralix.xyts.app.api.PartnerDataApi
import com.garralix.xyts.app.base.BaseJson
import com.garralix.xyts.app.util.PasswordUtils
import com.garralix.xyts.mvp.contract.StorePriceSettingApi
import com.garralix.xyts.mvp.model.order.OrderApi
import io.reactivex.Observable

class OrderInfoCollectModel constructor(repositoryManager: IRepositoryManager): StorePriceSettingApi, BaseModel(repositoryManager){

    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun fetchPriceById(productId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(OrderApi::class.java).getProductDetail(productId)
    }

    override fun fetchPriceByStore(content: String): Observable<BaseJson> {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>   $content")
        // One timestamp is both signed and sent with the upload, so the two always match; content
        // itself is not part of the signed string.
        val timestamp = System.currentTimeMillis().toString()
        // sign = MD5(MD5(query) + salt)
        val sign = PasswordUtils.MD5(PasswordUtils.MD5("timestamp=${timestamp}&clientFlag=android").toString() + "YOUR_SIGN_SALT")

        return mRepositoryManager.obtainRetrofitService(PartnerDataApi::class.java).uploadBase64(content,timestamp,"android",sign)
    }

    override fun savePrice(ord: Int, imgUrl1: String, imgUrl2: String, imgUrl3: String, province: String, city: String, area: String, address: String): Observable<BaseJson> {
        // The arguments are reordered for submitOrder, with the three image URLs first and ord
        // fourth, so this order must follow that method's parameter list.
        return mRepositoryManager.obtainRetrofitService(OrderApi::class.java).submitOrder(imgUrl1,imgUrl2,imgUrl3,ord,province,city,area,address)
    }

}
