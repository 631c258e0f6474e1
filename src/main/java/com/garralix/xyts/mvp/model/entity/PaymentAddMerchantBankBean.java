package com.garralix.xyts.mvp.model.entity;

/**
 * A bank in the payment merchant bank list (assets/bank.json).
 */
public class PaymentAddMerchantBankBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
