/*
 * Declares Retrofit POST endpoints for store templates, products, market-rule settlement, partner
 * and merchant statistics, bank and industry lookups, and image upload, each returning an RxJava
 * Observable of BaseJson. Nearly all arguments go in the URL query; only uploadBase64 is
 * form-encoded and carries content in the request body. Listing calls share a pageNum and pageSize
 * pair. A boxed Integer or Double parameter may be passed as null, and Retrofit then drops that
 * key from the query, while primitive parameters are always sent.
 */
package com.garralix.xyts.app.api;

import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Title: PartnerDataApi
 * Description:合伙人信息接口
 */
public interface PartnerDataApi {
    /**
     * The address string is the only filter; passing null omits it and sends a request with no
     * parameters.
     */
    @POST("/product/getList")
    Observable<BaseJson> getProductList(@Query("address") String address);

    /**
     * templateId is a primitive int, so a value is always present in the query, including 0.
     */
    @POST("/template/getDetail")
    Observable<BaseJson> getTemplateDetail(@Query("templateId") int templateId);

    /**
     * Without a leading slash this path resolves relative to the base URL's path, whereas
     * slash-prefixed paths such as /template/getDetail resolve from the host root.
     */
    @POST("template/getList")
    Observable<BaseJson> getTemplateList();

    /**
     * All nine store fields, including captcha and password, are query parameters. templateId is
     * always sent, and any null string is omitted rather than sent empty.
     */
    @POST("/store/insert")
    Observable<BaseJson> insertStore(@Query("name") String name, @Query("templateId") int templateId,
                                     @Query("province") String province, @Query("city") String city, @Query("area") String area,
                                     @Query("address") String address, @Query("mobile") String mobile, @Query("captcha") String captcha, @Query("password") String password);

    /**
     * subPartnerId is boxed so it can be null and left out, while marketRuleId is always sent.
     */
    @POST("/partnerMarketRule/getPartnerMarketRuleLimit")
    Observable<BaseJson> getPartnerMarketRuleLimit(@Query("subPartnerId") Integer subPartnerId, @Query("marketRuleId") int marketRuleId);

    /**
     * Both ids are optional filters; with both null only the paging values remain, e.g.
     * pageNum=1&pageSize=10.
     */
    @POST("/partnerMarketRuleLog/getList")
    Observable<BaseJson> getMarketRuleLogs(@Query("subPartnerId") Integer subPartnerId, @Query("marketRuleId") Integer marketRuleId,
                                           @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The twelve rate fields are primitive doubles and always sent. The two SIM fees are boxed
     * Double and drop out of the query when null, and markerActivityReachs is sent as a single
     * string value.
     */
    @POST("/partnerMarketRule/updatePartnerMarketRule")
    Observable<BaseJson> updatePartnerMarketRule(@Query("marketRuleId") int marketRuleId, @Query("subPartnerId") int subPartnerId,
                                                 @Query("settleCreditFee") double settleCreditFee, @Query("settleD0FeeQuota") double settleD0FeeQuota,
                                                 @Query("settleDebitFee") double settleDebitFee, @Query("settleDebitFeeLimit") double settleDebitFeeLimit,
                                                 @Query("settleUnionCreditFee") double settleUnionCreditFee, @Query("settleUnionDebitFee") double settleUnionDebitFee,
                                                 @Query("settleCloudCreditFee") double settleCloudCreditFee, @Query("settleCloudDebitFee") double settleCloudDebitFee,
                                                 @Query("settleLimitCreditFee") double settleLimitCreditFee, @Query("settleLimitDebitFee") double settleLimitDebitFee,
                                                 @Query("settleWxFee") double settleWxFee, @Query("settleAliFee") double settleAliFee
            , @Query("settleSimFee2G") Double settleSimFee2G, @Query("settleSimFee4G") Double settleSimFee4G, @Query("markerActivityReachs") String markerActivityReachs);


    /**
     * Also a relative path; partnerId and templateId are primitives, so both are always present in
     * the query.
     */
    @POST("template/modifyTemplate")
    Observable<BaseJson> modifyTemplate(@Query("partnerId") int partnerId, @Query("templateId") int templateId);

    /**
     * The template body is a query parameter, so Retrofit URL-encodes it into the request URL
     * along with name.
     */
    @POST("template/updateTemplate")
    Observable<BaseJson> updateTemplate(@Query("templateId") int templateId, @Query("name") String name, @Query("body") String body);

    /**
     * 商户成交记录
     *
     * @return
     */
    @POST("/data/merchantTrade")
    Observable<BaseJson> getMerchantTrade(@Query("merchantId") int merchantId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("productType") Integer productType);


    /**
     * 商户成交月数据
     *
     * @return
     */
    @POST("/data/merchantMonthData")
    Observable<BaseJson> getMerchantMonthData(@Query("merchantId") int merchantId);

    /**
     * Both ids are boxed; whichever is null is left out, and with both null the request carries no
     * parameters.
     */
    @POST("/data/partnerDetail")
    Observable<BaseJson> getPartnerDetail(@Query("partnerId") Integer partnerId, @Query("marketRuleId") Integer marketRuleId);

    /**
     * 合伙人月数据
     *
     * @return
     */
    @POST("/data/partnerMonthData")
    Observable<BaseJson> getPartnerMonthData(@Query("partnerId") Integer partnerId, @Query("marketRuleId") Integer marketRuleId, @Query("flag") Integer flag);

    /**
     * 合伙人列表数据
     *
     * @return
     */
    @POST("/data/partnerMarketDataList")
    Observable<BaseJson> getPartnerMarketDataList(@Query("partnerId") Integer partnerId, @Query("marketRuleId") Integer marketRuleId, @Query("flag") Integer flag,
                                                  @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 商户列表
     *
     * @param templateId 门店模板id
     * @param sortType   排序字段，排序面板的标签 0 本月订单 1 累计订单 2 本月收益 3 累计收益
     * @param sort       0降序 1升序
     * @return
     */
    @POST("data/getPartnerList")
    Observable<BaseJson> getPartnerList(@Query("templateId") Integer templateId, @Query("keyword") String keyword, @Query("sortType") Integer sortType, @Query("sort") Integer sort
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 商户详情
     *
     * @return
     */
    @POST("/data/merchantDetail")
    Observable<BaseJson> getMerchantDetail(@Query("merchantId") int merchantId);


    /**
     * marketRuleId and keyword may be null and are then omitted, whereas sortType, sort and the
     * paging values are primitives and always sent. In getPartnerList, by contrast, sortType and
     * sort are optional too.
     */
    @POST("/data/merchantList")
    Observable<BaseJson> getMerchantList(@Query("marketRuleId") Integer marketRuleId, @Query("keyword") String keyword, @Query("sortType") int sortType
            , @Query("sort") int sort, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 删除注册模板
     */
    @POST("/template/deleted")
    Observable<BaseJson> deleteTemplate(@Query("templateId") int templateId);


    /**
     * 注册模板审核插入
     */
    @POST("template/insertTemplate")
    Observable<BaseJson> insertTemplate(@Query("name") String name, @Query("body") String body);

    /**
     * 查询注册模板列表
     */
    @POST("template/getCheckTemplate")
    Observable<BaseJson> getCheckTemplate();

    /**
     * 获取银行列表
     *
     * @param bankKeyWord 银行关键字
     * @param pageNum     页数
     * @param pageSize    每页的长度
     * @return
     */
    @POST("gt/merchantAdd/searchBank")
    @Headers(value = {"Domain-Name: GT-POS"})
    Observable<BaseJson> searchBank(@Query("branchName") String bankKeyWord, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取行业列表
     *
     * @param type 1一级行业2二级行业
     * @return
     */
    @POST("gt/merchantAdd/searchMcc")
    @Headers(value = {"Domain-Name: GT-POS"})
    Observable<BaseJson> searchMcc(@Query("type") int type);


    /**
     * Only productId is guaranteed in the query; each of the four bank and branch strings is
     * dropped when null. A static Domain-Name header of HF-POS is added, as the two GT-POS lookups
     * add theirs.
     */
    @POST("hf/common/branch_list")
    @Headers(value = {"Domain-Name: HF-POS"})
    Observable<BaseJson> getHfBranchList(@Query("bankCode") String bankCode,
                                         @Query("bankProCode") String bankProCode,
                                         @Query("bankCityCode") String bankCityCode,
                                         @Query("branchName") String branchName,
                                         @Query("productId") int productId);


    /**
     * 上传相片
     *
     * @param content
     * @param timestamp
     * @param clientFlag
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("/upload_base64")
    @Headers(value = {"Domain-Name: IMAGE"})
    Observable<BaseJson> uploadBase64(@Field("content") String content, @Query("timestamp") String timestamp,
                                      @Query("clientFlag") String clientFlag,
                                      @Query("sign") String sign);
}
