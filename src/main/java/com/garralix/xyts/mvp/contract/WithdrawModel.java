/*
 * Model contract for withdrawals: submit with an int take type, an amount and a parameter, and
 * load the withdrawal rules.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * <p>
 * 提现接口类
 */
public interface WithdrawModel extends IModel {
    Observable<BaseJson> submitWithdraw(int takeType, String amount,String paramName);
    Observable<BaseJson> loadWithdrawRules();
}
