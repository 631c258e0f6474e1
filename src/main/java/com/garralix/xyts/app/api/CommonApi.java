/*
 * Declares Retrofit POST endpoints for shared lookups and for sending verification codes, each
 * returning an RxJava Observable of BaseJson. Every argument travels as a URL query parameter.
 */
package com.garralix.xyts.app.api;

import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Title: CommonApi
 * Description:通用接口
 */
public interface CommonApi {


    /**
     * 获取广告列表
     */
    @POST("/advertise/getList")
    Observable<BaseJson> getAdvertiseList(@Query("type") int type);

    /**
     * 发送邮箱验证码
     */
    @POST("/common/send_email_captcha")
    Observable<BaseJson> sendEmailCaptcha(@Query("email") String email);


    /**
     * 发送验证码
     */
    @POST("/common/sendMsg")
    Observable<BaseJson> sendMsgByType(@Query("messageType") String messageType);


    /**
     * 发送验证码
     */
    @POST("/common/sendMsg")
    Observable<BaseJson> sendMsgToMobile(@Query("mobile") String mobile, @Query("messageType") String messageType);


    /**
     * 发送验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("msgKey") String msgKey, @Query("msgType") String msgType, @Query("checkInfo") String checkInfo);


    /**
     * 获取所有银行
     */
    @POST("/common/banks")
    Observable<BaseJson> getBanks();

    /**
     * Sends the number string and the platform int as query parameters. Because platform is a
     * primitive it is always included, while a null number is left out of the URL.
     */
    @POST("/common/validate_edition")
    Observable<BaseJson> validateEdition(@Query("number") String number, @Query("platform") int platform);
}
