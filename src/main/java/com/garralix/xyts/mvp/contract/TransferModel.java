/*
 * Model contract for transfers: submit with a parameter and wdPwd, and load the transfer rules.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransferModel extends IModel {
    Observable<BaseJson> submitTransfer(String param,String wdPwd);
    Observable<BaseJson> loadTransferRules();
}
