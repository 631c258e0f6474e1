package com.garralix.xyts.app.api;

import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Title: WalletApi
 * Description:钱包相关接口
 */

public interface WalletApi {


    /**
     * 获取发送验证码
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("msgType") String msgType);


    /**
     * 提现
     *
     * @return
     */
    @POST("drawCash/drawCashPre")
    Observable<BaseJson> drawCashPre(@Query("partnerBankCardId") int partnerBankCardId, @Query("amount") double amount, @Query("fee") double fee, @Query("catAmount") double catAmount, @Query("verifyCode") String verifyCode);


    /**
     * 新的提现分页查询
     *
     * @param dateTime 时间字符串 格式：yyyy-mm
     * @return
     */
    @POST("drawCash/getList")
    Observable<BaseJson> getDrawCashList(@Query("dateTime") String dateTime, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 新的钱包分页查询
     *
     * @param productId 产品id 可为null
     * @param dateTime  时间字符串 格式：yyyy-mm-dd
     * @return
     */
    @POST("/walletLog/getList")
    Observable<BaseJson> getWalletLogs(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("dateTime") String dateTime, @Query("productId") Integer productId);


    /**
     * 获取激活详情
     *
     * @param activeLogId 结算表交易记录id
     * @param productId   交易id
     * @return
     */
    @POST("/wallet/get_active_log")
    Observable<BaseJson> getActiveLog(@Query("activeLogId") int activeLogId, @Query("productId") int productId);


    /**
     * 获取结果详情
     *
     * @param id 钱包表交易记录id
     * @return
     */
    @POST("/wallet/get_income_detail")
    Observable<BaseJson> getIncomeDetail(@Query("incomeId") int id);


    /**
     * 获取提现详情
     *
     * @param id 提现表记录id
     * @return
     */
    @POST("/draw_cash/get_detail")
    Observable<BaseJson> getDrawCashDetail(@Query("id") int id);


    /**
     * 获取银行列表信息接口
     *
     * @return
     */
    @POST("/bank/getList")
    Observable<BaseJson> getBankList();


    /**
     * 获取可提现银行卡列表
     *
     * @return
     */
    @POST("/partnerBankCard/getBankCard")
    Observable<BaseJson> getBankCards();


    /**
     * Takes no parameters, so the account returned is not chosen by anything in this call. Note
     * the mixed path styles in this file: drawCash/... has no leading slash and resolves against
     * the base URL's path, while /partner/... resolves from the host root.
     */
    @POST("/partner/account")
    Observable<BaseJson> getPartnerAccount();


    /**
     * 查询提现记录
     *
     * @return
     */
    @POST("/draw_cash/get_list")
    Observable<BaseJson> getDrawCashPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
