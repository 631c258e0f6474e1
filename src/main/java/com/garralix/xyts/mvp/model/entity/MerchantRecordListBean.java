package com.garralix.xyts.mvp.model.entity;

/**
 * A merchant registration record: names, mobile, time, status (0 draft, 1 in review,
 * 2 refused, 3 passed), the upgrade status and the machine bound.
 */
public class MerchantRecordListBean {
    private String name;
    private String showName;
    private String merchantName;
    private String mobile;
    private String createTime;
    private int status;
    private int secStatus;
    private String sn;

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSecStatus() {
        return secStatus;
    }

    public String getSn() {
        return sn;
    }
}
