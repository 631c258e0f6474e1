/*
 * Model contract for a paged trade list, filtered by pay type and trans type and sorted by column
 * and order.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface TradeListModel extends IModel {
    Observable<BaseJson> queryTradeList(int payType,String transType, int orderSort,int orderColumn,int pageNum, int pageSize);
}
