/*
 * Holds a user profile model and static helpers that persist session state in SharedPreferences
 * through SPUtils. The token and the profile, stored as Gson JSON, live in the sp_user store, and
 * login state, identity status and each profile read are derived from those entries every time,
 * with no in-memory copy. updateIdentifyStatus reads the whole profile, changes it and writes it
 * back. The API domain has its own api_domain store, and location and product lists go to the
 * default store, so clearUserData leaves all three untouched.
 */
package com.garralix.xyts.app.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.LocationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserEntity {
    private int id;
    private double wallet;
    private String headImg;
    private String mobile;
    private String icon;
    private int status;
    private int grade;
    private int referId;
    private double totalAmount;
    private String referKey;
    private String gradeName;
    private String showName;
    private int orderCount;
    private double accountWallet;
    private double fee;
    private String idCard;
    private int partnerOrdersNum;// 新分配
    private int auditPendingNum;// 新审核
    private int totalOrderCount;// 今日订单

    /**
     * SPUtils returns an empty string for a missing key, so a token that was never set reads as
     * empty rather than null.
     */
    public static String getToken() {
        return SPUtils.getInstance("sp_user").getString("userToken");
    }

    public static void setToken(String token) {
        SPUtils.getInstance("sp_user").put("userToken", token);
    }

    public static boolean isLogin() {
        // Logged in means only that a non-empty token is stored; the profile itself is not
        // consulted.
        return !getToken().equals("");
    }

    public static boolean isIdentify() {// 未实名认证，status = 0,未登录（status 初始值） = 0 ， 1 已通过实名认证
        // Status 0 covers both an unverified account and a default profile, so only a logged-in
        // user whose stored status is non-zero counts as verified.
        return (isLogin() && getUser() != null && getUser().getStatus() != 0);

    }

    public static UserEntity getUser() {
        UserEntity userEntity = JsonUtils.fromJson(SPUtils.getInstance("sp_user").getString("userInfo"), UserEntity.class);
        // When parsing yields null, a blank profile (id 0, status 0, grade 0) is returned instead,
        // so callers can chain getters without null checks.
        if (userEntity == null) {
            return new UserEntity();
        }
        return userEntity;
    }

    public static void updateIdentifyStatus(boolean hasIdentifyStatus) {
        UserEntity userEntity = getUser();
        // Example: true stores status 1 and false stores status 0; all other fields are written
        // back from the current stored copy.
        if (hasIdentifyStatus) {
            userEntity.setStatus(1);
        } else {
            userEntity.setStatus(0);
        }
        setUser(userEntity);
    }

    public static void clearUserData() {
        // clear empties the whole sp_user store, profile included, and the token is then written
        // back as an empty string.
        SPUtils.getInstance("sp_user").clear();
        setToken("");
    }

    /**
     * 切换线上与测试域名
     *
     * @param appDomain
     */
    public static void setAppDomain(String appDomain) {
        SPUtils.getInstance("api_domain").put("sp_app_domain", appDomain);
    }

    public static String getAppDomain() {
        // Returns the built-in default domain until setAppDomain stores another.
        return SPUtils.getInstance("api_domain").getString("sp_app_domain", "http://api.app.example");
    }

    public static void setUser(UserEntity userEntity) {
        // Every field is serialized, including counters such as orderCount, so a later getUser
        // returns the full snapshot.
        SPUtils.getInstance("sp_user").put("userInfo", new Gson().toJson(userEntity));
    }

    /**
     * 存储定位，更新定位信息后也需要调用
     *
     * @param locationBean
     */
    public static void saveLocationInfo(LocationBean locationBean) {
        // Kept in the default SPUtils store outside sp_user, so it survives clearUserData; it must
        // be saved again whenever the location changes.
        SPUtils.getInstance().put("sp_location_info", JsonUtils.toJson(locationBean));
    }

    /**
     * @return 定位信息
     */
    public static LocationBean getLocationInfo() {
        String info = SPUtils.getInstance().getString("sp_location_info");
        // A missing or empty entry returns null rather than an empty LocationBean.
        if (!TextUtils.isEmpty(info)) {
            return JsonUtils.fromJson(info, LocationBean.class);
        }
        return null;
    }

    /**
     * 存储产品信息
     *
     * @param productListBeans
     */
    public static void setProductListBeans(List<CommonProductBean> productListBeans) {
        SPUtils.getInstance().put("sp_product_list", JsonUtils.toJson(productListBeans));
    }

    /**
     * @return 产品信息
     */
    public static List<CommonProductBean> getProductListBeans() {
        String listText = SPUtils.getInstance().getString("sp_product_list", "");
        try {
            // A missing entry reads as an empty string; if JsonUtils throws JSONException, the
            // error is printed and an empty list is returned instead.
            return JsonUtils.fromJsonArray(listText, new TypeToken<List<CommonProductBean>>() {
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * @return 产品信息
     */
    public static List<CommonProductBean> getChildProductListBeans() {
        // Returns the same stored list as getProductListBeans, with no filtering.
        return getProductListBeans();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getGradeName() {
        // The label is computed from grade, not read from the gradeName field: 1, 2 and 3 map to
        // fixed labels, and any other value, including the default 0, gives an empty string.
        if (grade == 1) {
            return "代理商";
        } else if (grade == 2) {
            return "门店";
        } else if (grade == 3) {
            return "店员";
        } else {
            return "";
        }
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getIdCard() {
        return TextUtils.isEmpty(idCard) ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIcon() {
        // Taken from getHeadImg rather than the icon field, so the result is never null.
        return getHeadImg() == null ? "" : getHeadImg();
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public int getPartnerOrdersNum() {
        return partnerOrdersNum;
    }

    public void setPartnerOrdersNum(int partnerOrdersNum) {
        this.partnerOrdersNum = partnerOrdersNum;
    }

    public int getAuditPendingNum() {
        return auditPendingNum;
    }

    public void setAuditPendingNum(int auditPendingNum) {
        this.auditPendingNum = auditPendingNum;
    }

    public String getHeadImg() {
        return TextUtils.isEmpty(headImg) ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getWallet() {
        return wallet;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public double getAccountWallet() {
        return accountWallet;
    }

    public void setAccountWallet(double accountWallet) {
        this.accountWallet = accountWallet;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }
}
