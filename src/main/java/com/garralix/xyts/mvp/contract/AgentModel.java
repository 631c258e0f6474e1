/*
 * Model contract for agent data: a parameterless info query, and a paged list query bounded by
 * start and end times and sorted by orderKey and direction.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface AgentModel extends IModel{
    Observable<BaseJson> queryAgentInfo();
    Observable<BaseJson> queryAgentList(String startTime, String endTime,String columnName, int pageNum, String orderKey, String direction);
}
