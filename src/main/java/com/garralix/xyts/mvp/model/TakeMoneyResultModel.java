/*
 * A model with no request methods that keeps gson and application fields. It builds its base with
 * the given repository manager and clears both fields in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.mvp.contract.EmptyModel;

public class TakeMoneyResultModel extends BaseModel implements EmptyModel {
    Gson gson;
    Application application;

    public TakeMoneyResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
