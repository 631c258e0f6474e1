/*
 * Model contract for reports: a filtered paged query by date type, status and end time, and a page
 * query by type with page size.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface ReportFilterModel extends IModel{
    Observable<BaseJson> queryFilteredReport(int dateType,int pageNum,int pageSize,String reportStatus, String endTime);
    Observable<BaseJson> queryReportPage(Integer type, Integer currentPage, int pageSize);
}
