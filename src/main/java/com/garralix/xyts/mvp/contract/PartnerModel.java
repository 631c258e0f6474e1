/*
 * Model contract for partners: an info query, and a record query taking an int keyEnd and a
 * keyName.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface PartnerModel extends IModel{
    Observable<BaseJson> queryPartnerInfo();
    Observable<BaseJson> queryPartnerRecords(int keyEnd,String keyName);
}
