/*
 * Model contract for addresses: one call saves a price type and place, the other lists addresses,
 * both returning Observable<BaseJson>.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface AddressModel extends IModel{
    Observable<BaseJson> saveAddress(String priceType,String place);
    Observable<BaseJson> queryAddressList();
}
