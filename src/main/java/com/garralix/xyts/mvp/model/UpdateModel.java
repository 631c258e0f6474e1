/*
 * A model with no request methods that holds gson and application fields. Its base gets the given
 * repository manager, and onDestroy clears both fields after the base cleanup.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.xyts.mvp.contract.EmptyStatisticsModel;

public class UpdateModel extends BaseModel implements EmptyStatisticsModel {
    Gson gson;
    Application application;

    public UpdateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
