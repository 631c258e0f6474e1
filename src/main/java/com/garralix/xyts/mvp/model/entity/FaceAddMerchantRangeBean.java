package com.garralix.xyts.mvp.model.entity;

/**
 * A business category in the face-pay merchant lists (assets/face_mcc_*.json).
 */
public class FaceAddMerchantRangeBean {
    private String mccName;

    public String getMccName() {
        return mccName;
    }
}
