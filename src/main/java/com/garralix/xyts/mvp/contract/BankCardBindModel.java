/*
 * Model contract for binding a bank card: a submit call named login takes name, id card, card,
 * phone and bank fields, alongside an account fetch and two verification-code senders.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankCardBindModel extends IModel {
    Observable<BaseJson> login(String name, String idCard, String bankCard, String phone, String dosignPhone, String bankNo, String bankName, String leadhand, String dicnumFrom);

    Observable<BaseJson> fetchAccountInfo();

    Observable<BaseJson> sendVerifyCodeToMobile(String paramName);

    Observable<BaseJson> sendRegisterVerifyCode(String paramName);
}
