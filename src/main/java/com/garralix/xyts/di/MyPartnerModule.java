/*
 * Holds the PartnerListView given at construction, which MyPartnerPresenterFactory reads. adapt
 * returns its MyPartnerModel unchanged as a MessageModel.
 */
package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.MessageModel;
import com.garralix.xyts.mvp.contract.PartnerListView;
import com.garralix.xyts.mvp.model.MyPartnerModel;

public class MyPartnerModule {
    private PartnerListView delegate;

    public MyPartnerModule(PartnerListView delegate){
        this.delegate = delegate;
    }

    PartnerListView getDelegate(){
        return delegate;
    }

    MessageModel adapt(MyPartnerModel model){
        return model;
    }
}
