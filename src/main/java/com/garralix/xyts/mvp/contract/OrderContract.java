/*
 * Model contract for order screens, supplying a paged, filtered order list and a summary as
 * Observables of BaseJson.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderContract extends IModel {
    Observable<BaseJson> loadOrders(int status, String string, int pageNum, int pageSize, int type2, int flag);

    Observable<BaseJson> loadOrderSummary();
}
