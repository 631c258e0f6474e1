/*
 * Model contract a map presenter calls; each operation returns an Observable of BaseJson for the
 * presenter to subscribe to and read.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface MapContract extends IModel {

    Observable<BaseJson> queryNearbyMerchants(int zoom, double x, double y, double radius);

    Observable<BaseJson> saveMerchantLocation(int radius, double longitude, double latitude, double altitude, String addrDetail);

    Observable<BaseJson> loadMapConfig();
}
