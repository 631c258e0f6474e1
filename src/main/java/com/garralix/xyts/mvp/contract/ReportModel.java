/*
 * Model contract for reports: a paged query by date type, status and end time, a summary by type
 * and page with a direction, and a detail query by sort order.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface ReportModel extends IModel{
    Observable<BaseJson> queryReport(int dateType,int pageNum,int pageSize,String reportStatus, String endTime);
    Observable<BaseJson> queryReportSummary(Integer type, Integer currentPage,int direction);
    Observable<BaseJson> queryReportDetail(int orderSort);
}
