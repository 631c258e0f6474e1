/*
 * Model contract with one detail query selected by a string type value.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface DetailModel extends IModel{
    Observable<BaseJson> queryDetail(String type);
}
