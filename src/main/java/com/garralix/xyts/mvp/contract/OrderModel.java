/*
 * Model contract for orders: a paged list by date type, order type and start time, plus a
 * parameterless summary query.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderModel extends IModel {
    Observable<BaseJson> queryOrderList(int dateType,int orderType, String startTime, int pageIndex);
    Observable<BaseJson> queryOrderSummary();
}
