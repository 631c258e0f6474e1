/*
 * Model contract for nearby merchants: a paged search around a longitude and latitude within a
 * radius, and the same search narrowed by a keyword.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface NearbyMerchantModel extends IModel {
    Observable<BaseJson> queryNearbyMerchants(int currentPage, double longitude, double latitude, double radius);
    Observable<BaseJson> queryNearbyMerchantsByKeyword(int currentPage, double longitude, double latitude,double radius, String keyWord);
}
