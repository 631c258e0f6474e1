/*
 * Model contract for messages: a count query, a list query by type and page, and a detail query by
 * type, start date, status, page, direction and page size.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * <p>
 * 消息接口类
 */
public interface MessageModel extends IModel {
    Observable<BaseJson> queryMessageCount();
    Observable<BaseJson> queryMessageList(int type,int page);
    Observable<BaseJson> queryMessageDetail(Integer type, String startDate, Integer status, Integer currentPage, int direction, int pageSize);
}
