/*
 * Model contract with one parameterless account-info query that emits its BaseJson result through
 * an RxJava Observable.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 账号信息接口类
 */
public interface AccountInfoModel extends IModel {
    Observable<BaseJson> queryAccountInfo();
}
