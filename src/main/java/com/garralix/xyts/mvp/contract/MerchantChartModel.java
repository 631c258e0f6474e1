/*
 * Model contract for merchant data: a chart query by start date, date type and chart type, an init
 * query, a sortable list query over a date range, and a query by merchant status.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface MerchantChartModel extends IModel {
    Observable<BaseJson> queryMerchantChart(String chartStartDate,int dateType, int chartType);

    Observable<BaseJson> queryMerchantInit();

    Observable<BaseJson> queryMerchantList(String listStartDate, String listEndDate, String orderNo, String direction, int dateType);

    Observable<BaseJson> queryMerchantStatus(int merchantStatus);
}
