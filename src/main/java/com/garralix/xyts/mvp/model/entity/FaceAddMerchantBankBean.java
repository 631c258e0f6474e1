package com.garralix.xyts.mvp.model.entity;

/**
 * A bank in the face-pay merchant bank list (assets/face_bank.json).
 */
public class FaceAddMerchantBankBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
