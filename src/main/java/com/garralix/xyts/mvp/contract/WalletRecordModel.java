/*
 * Model contract for wallet records: a query by type and time range, and a balance query by type
 * and savings account.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface WalletRecordModel extends IModel{
    Observable<BaseJson> queryWalletRecords(String type,String startTime,String endTime);
    Observable<BaseJson> queryWalletBalance(String type,String savingsAccount);
}
