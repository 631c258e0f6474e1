/*
 * Model contract with two queries keyed by the same int partner id: the partner's detail and its
 * record.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface PartnerDetailModel2 extends IModel {
    Observable<BaseJson> queryPartnerDetail(int partnerId);

    Observable<BaseJson> queryPartnerRecord(int partnerId);
}
