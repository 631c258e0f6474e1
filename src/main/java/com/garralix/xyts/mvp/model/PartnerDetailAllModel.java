/*
 * A model with no request methods that builds its base with a null repository manager and releases
 * its gson and application fields in onDestroy.
 */
package com.garralix.xyts.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class PartnerDetailAllModel extends BaseModel implements IModel {
    Gson gson;
    Application application;

    protected PartnerDetailAllModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
