/*
 * Model behind ReportModel built on two UserApi endpoints: getNoticeList for a filtered, paged
 * list, and markNoticeRead, which two methods reach with different argument sources.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.UserApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.ReportModel;

import io.reactivex.Observable;

public class NoticeListModel extends BaseModel implements ReportModel {
    Gson gson;
    Application application;

    public NoticeListModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryReportSummary(Integer userId, Integer pageNum, int pageSize) {
        // All three values go to markNoticeRead as received, so a null userId or pageNum is passed
        // on.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .markNoticeRead(userId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> queryReport(int type, int pageNum, int pageSize, String title, String keyword) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .getNoticeList(type, pageNum, pageSize, title, keyword);
    }

    @Override
    public Observable<BaseJson> queryReportDetail(int pageNum) {
        // Fixes the first markNoticeRead argument to null and the third to 3, so only pageNum
        // varies; NoticeListPageModel fills the same three slots as userId, id and isRead.
        return mRepositoryManager.obtainRetrofitService(UserApi.class)
                .markNoticeRead(null, pageNum, 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
