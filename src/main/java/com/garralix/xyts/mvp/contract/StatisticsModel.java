/*
 * Model contract with three statistics queries, for trades, refunds and payments, each taking the
 * same boxed date category and current type.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface StatisticsModel extends IModel {
    Observable<BaseJson> queryTradeStats(Integer dateCategory,Integer currentType);
    Observable<BaseJson> queryRefundStats(Integer dateCategory,Integer currentType);
    Observable<BaseJson> queryPayStats(Integer dateCategory,Integer currentType);
}
