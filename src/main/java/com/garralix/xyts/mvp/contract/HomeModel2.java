/*
 * Model contract with a single parameterless query for home banners.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel {
    Observable<BaseJson> queryHomeBanner();
}
