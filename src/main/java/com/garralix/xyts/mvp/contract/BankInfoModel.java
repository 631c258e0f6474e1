/*
 * Model contract that looks up bank details for a given bank card number.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankInfoModel extends IModel {
    Observable<BaseJson> queryBankInfo(String bankCardNo);
}
