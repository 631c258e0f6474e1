/*
 * Model behind MessageModel with three PartnerDataApi requests: a paged modifyTemplate call, a
 * filtered and paged getPartnerList call, and a getTemplateList call with no arguments.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.app.api.PartnerDataApi;
import com.garralix.xyts.app.base.BaseJson;
import com.garralix.xyts.mvp.contract.MessageModel;

import io.reactivex.Observable;

public class MyPartnerModel extends BaseModel implements MessageModel {
    Gson gson;
    Application application;

    public MyPartnerModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseJson> queryMessageList(int pageNum, int pageSize) {
        // pageNum and pageSize go to modifyTemplate in the order received.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .modifyTemplate(pageNum, pageSize);
    }

    @Override
    public Observable<BaseJson> queryMessageDetail(Integer level, String title, Integer pageNum, Integer pageSize, int id, int isAvailable) {
        // level -1 becomes null and other values pass through, e.g. 1 stays 1; level itself must
        // not be null, because comparing it with -1 unboxes it.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getPartnerList(level == -1 ? null : level, title, pageNum, pageSize, id, isAvailable);
    }
    @Override
    public Observable<BaseJson> queryMessageCount() {
        // Takes no input and returns the getTemplateList Observable directly.
        return mRepositoryManager.obtainRetrofitService(PartnerDataApi.class)
                .getTemplateList();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
