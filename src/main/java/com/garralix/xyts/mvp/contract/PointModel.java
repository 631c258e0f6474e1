/*
 * Model contract with one points query that takes an int record count.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 积分管理的接口类
 */
public interface PointModel extends IModel {
    Observable<BaseJson> queryPoints(int recordCount);
}
