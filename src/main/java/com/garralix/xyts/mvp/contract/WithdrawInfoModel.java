/*
 * Model contract with one parameterless query for withdrawal information.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * <p>
 * 提现相关信息接口类
 */
public interface WithdrawInfoModel extends IModel {

    Observable<BaseJson> queryWithdrawInfo();
}
