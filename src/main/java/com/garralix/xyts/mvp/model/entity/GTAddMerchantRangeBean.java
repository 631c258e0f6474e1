package com.garralix.xyts.mvp.model.entity;

/**
 * A business category as the GT merchant range query returns it.
 */
public class GTAddMerchantRangeBean {
    private String mccNm;

    public String getMccNm() {
        return mccNm;
    }
}
