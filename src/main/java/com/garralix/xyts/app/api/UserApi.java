package com.garralix.xyts.app.api;

import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Title: UserApi
 * Description:用户信息接口
 */

public interface UserApi {

    /**
     * 协助加入
     */
    @POST("/login/assistJoin")
    Observable<BaseJson> assistJoin(@Query("username") String username, @Query("password") String password, @Query("mobile") String mobile, @Query("captcha") String captcha);

    /**
     * 获取验证码
     *
     * @param messageType
     * @return
     */
    @POST("/common/sendMsg")
    Observable<BaseJson> sendMsg(@Query("messageType") String messageType);


    /**
     * 获取验证码
     *
     * @param messageType
     * @return
     */
    @POST("/common/sendMsg")
    Observable<BaseJson> sendMsgToMobile(@Query("mobile") String mobile, @Query("messageType") String messageType);

    /**
     * 注册接口
     *
     * @param referKey 推荐码
     * @return
     */
    @POST("/login/register")
    Observable<BaseJson> register(@Query("referKey") String referKey, @Query("mobile") String mobile, @Query("password") String password,
                                  @Query("verifyCode") String verifyCode, @Query("name") String name, @Query("province") String province,
                                  @Query("city") String city, @Query("area") String area, @Query("address") String address);


    /**
     * 登录
     *
     * @return
     */
    @POST("/login/login")
    Observable<BaseJson> login(@Query("mobile") String mobile, @Query("captcha") String captcha, @Query("password") String password, @Query("loginToken") String loginToken
            , @Query("openId") String openId, @Query("unionId") String unionId, @Query("nickName") String nickName, @Query("headImgUrl") String headImgUrl);

    /**
     * @param mobile
     * @param verifyCode
     * @param password
     * @return
     */
    @POST("login/resetPwd")
    Observable<BaseJson> resetPassword(@Query("mobile") String mobile, @Query("password") String password, @Query("verifyCode") String verifyCode);


    /**
     * 登录退出
     *
     * @return
     */
    @POST("/login/logout")
    Observable<BaseJson> logout(@Query("token") String token);


    /**
     * 绑定邮箱
     *
     * @param email         邮箱
     * @param emailCaptcha 验证码
     * @return
     */
    @POST("/partner/bandingEmail")
    Observable<BaseJson> bindEmail(@Query("email") String email, @Query("code") String emailCaptcha);

    /**
     * 更换背景
     *
     * @param bgImgUrl 背景url
     * @return
     */
    @POST("/partner/changeImg")
    Observable<BaseJson> changeBackground(@Query("bgImgUrl") String bgImgUrl);

    /**
     * 更换图标
     *
     * @param icon 图标
     * @return
     */
    @POST("/partner/changeImg")
    Observable<BaseJson> changeIcon(@Query("icon") String icon);

    /**
     * Same endpoint as getPartnerInfo, but it always sends a flag. getPartnerInfo sends no
     * parameters at all.
     */
    @POST("/partner/info")
    Observable<BaseJson> getPartnerInfoByFlag(@Query("flag") int flag);

    /**
     * Account info for the mine page: the same /partner/info endpoint with its flag.
     */
    @POST("/partner/info")
    Observable<BaseJson> getAccountInfo(@Query("flag") int flag);

    /**
     * 解绑邮箱接口
     *
     * @return
     */
    @POST("/partner/unboundEmail")
    Observable<BaseJson> unboundEmail();


    /**
     * 修改手机号码
     *
     * @param newMobile    新手机号码
     * @param idcard       身份证
     * @param emailCaptcha 验证码
     * @return
     */
    @POST("/partner/changeMobile")
    Observable<BaseJson> changeMobile(@Query("newMobile") String newMobile, @Query("idcard") String idcard, @Query("captcha") String emailCaptcha);

    /**
     * 修改密码
     *
     * @param password     新密码
     * @param emailCaptcha 验证码
     * @return
     */
    @POST("/login/updatePwd")
    Observable<BaseJson> updatePassword(@Query("newPassword") String password, @Query("verifyCode") String emailCaptcha);

    /**
     * 设置支付密码
     *
     * @param payPassword  支付密码
     * @param emailCaptcha 验证码
     * @return
     */
    @POST("/partner/set_payword")
    Observable<BaseJson> setPayPassword(@Query("payPassword") String payPassword, @Query("captcha") String emailCaptcha);

    /**
     * 实名认证
     *
     * @param realname     真实姓名
     * @param idCard       身份证
     * @param cardNo       银行卡号
     * @param bankId       银行id
     * @param emailCaptcha 验证码
     * @return
     */
    @POST("/partner/auth")
    Observable<BaseJson> authPartner(@Query("realname") String realname, @Query("idCard") String idCard
            , @Query("cardNo") String cardNo, @Query("bankId") int bankId, @Query("verifyCode") String emailCaptcha);

    /**
     * 支付页面认证
     *
     * @param bankId     银行卡id
     * @param cardNumber 银行卡号
     * @return
     */
    @POST("/partner/auth_card")
    Observable<BaseJson> authCard(@Query("bankId") int bankId, @Query("cardNumber") String cardNumber);


    /**
     * 更换银行卡
     *
     * @param bankId 银行卡id
     * @return
     */
    @POST("/partnerBankCard/changeBankCard")
    Observable<BaseJson> changeBankCard(@Query("bankId") int bankId, @Query("cardNo") String cardNo, @Query("verifyCode") String verifyCode);

    /**
     * 申请注销
     *
     * @return
     */
    @POST("/partner/out_revoke")
    Observable<BaseJson> revokeOut();

    /**
     * 绑定微信
     *
     * @param openId
     * @param unionId
     * @param nickName
     * @param headImgUrl
     * @return
     */
    @POST("/partner/wx_bind")
    Observable<BaseJson> bindWechat(@Query("openId") String openId, @Query("unionId") String unionId, @Query("nickName") String nickName, @Query("headImgUrl") String headImgUrl);


    /**
     * 解绑微信
     *
     * @return
     */
    @POST("/partner/wx_unbind")
    Observable<BaseJson> unbindWechat();

    /**
     * 获取合伙人信息
     *
     * @return
     */
    @POST("/partner/info")
    Observable<BaseJson> getPartnerInfo();

    /**
     * Paged notice list for one group type. createTime and title are Strings, so a null leaves
     * that filter out. groupType, pageNum and pageSize are primitives and always sent.
     */
    @POST("/notice/getList")
    Observable<BaseJson> getNoticeList(@Query("groupType") int groupType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("createTime") String createTime, @Query("title") String title);


    /**
     * noticeId and groupType are boxed. Passing null for one omits it from the query, and the
     * server then receives only the other. readState is sent under the parameter name type.
     */
    @POST("/notice/markRead")
    Observable<BaseJson> markNoticeRead(@Query("noticeId") Integer noticeId, @Query("groupType") Integer groupType, @Query("type") int readState);

    /**
     * Sends a POST with no parameters.
     */
    @POST("/notice/push")
    Observable<BaseJson> pushNotice();

}
