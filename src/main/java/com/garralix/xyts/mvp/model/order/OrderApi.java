/*
 * Declares Retrofit endpoints for products, regions and orders. Each call is a POST whose
 * arguments travel as URL query parameters, and each returns an RxJava Observable of the shared
 * BaseJson envelope; the request goes out only once a caller subscribes.
 */
package com.garralix.xyts.mvp.model.order;

import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    @POST("product/getDetail")
    Observable<BaseJson> getProductDetail(@Query("productId") int productId);

    @POST("region/getByRegionId")
    Observable<BaseJson> getRegionByRegionId(@Query("lat") String lat, @Query("lng") String lng);

    @POST("orders/submit")
    Observable<BaseJson> submitOrder(@Query("imgUrl1") String imgUrl1, @Query("imgUrl2") String imgUrl2, @Query("imgUrl3") String imgUrl3,
                                     @Query("productId") int productId, @Query("province") String province, @Query("city") String city,
                                     @Query("area") String area, @Query("address") String address);

    @POST("product/getOrderList")
    Observable<BaseJson> getProductOrderList();

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path. The boxed Integer filters are left out of the query when null, while
     * pageNum and pageSize are always sent.
     */
    @POST("/orders/getList")
    Observable<BaseJson> queryOrders(@Query("productId") Integer productId, @Query("dateTime") String dateTime,
                                     @Query("status") Integer status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                     @Query("partnerId") Integer partnerId);

    @POST("/orders/getDetail")
    Observable<BaseJson> getOrderDetail(@Query("orderId") int orderId);
}
