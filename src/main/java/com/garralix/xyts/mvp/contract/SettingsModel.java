/*
 * Model contract for settings: a password update taking two strings, version, user info and
 * agreement queries, logout, and a query by code.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface SettingsModel extends IModel{
    Observable<BaseJson> updatePassword(String params,String params1);
    Observable<BaseJson> queryVersion();
    Observable<BaseJson> queryUserInfo();
    Observable<BaseJson> logout();
    Observable<BaseJson> queryCode(String code);
    Observable<BaseJson> queryAgreement();
}
