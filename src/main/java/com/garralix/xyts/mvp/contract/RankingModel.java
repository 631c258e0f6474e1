/*
 * Model contract with one paged ranking query by date type, time range and int rank type.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * <p>
 * 排名数据接口类
 */
public interface RankingModel extends IModel {
    Observable<BaseJson> queryRanking(int dateType,int pageIndex,int pageSize,String startTime, String endTime, int rankType);
}
