/*
 * Model behind ReportFilterModel using two UserApi endpoints, markNoticeRead and getNoticeList,
 * each given its arguments unchanged.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.ReportFilterModel;

import io.reactivex.Observable;

public class NoticeListPageModel extends BaseModel implements ReportFilterModel {
    Gson gson;
    Application application;

    public NoticeListPageModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryReportPage(Integer userId, Integer id, int isRead) {
        // userId, id and isRead fill the three markNoticeRead slots in order;
        // NoticeListModel.queryReportDetail fills those slots with null, pageNum and 3.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .markNoticeRead(userId, id, isRead);
    }

    @Override
    public Observable<BaseJson> queryFilteredReport(int type, int pageNum, int pageSize, String title, String keyword) {
        // Same getNoticeList call as NoticeListModel.queryReport, with the five arguments in
        // identical order.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getNoticeList(type, pageNum, pageSize, title, keyword);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
