/*
 * Model contract with one paged store statistics query by type, current type and store type.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface StoreStatisticsModel extends IModel {
    Observable<BaseJson> queryStoreStatistics(Integer type, Integer currentType, int storeType, int pageSize, int currentPage);

}
