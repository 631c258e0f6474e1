/*
 * Model contract for profile edits: one call updates a single field by column name and value, the
 * other sends address, birthday, card id, region, email, qq and user name together.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileEditModel extends IModel{
    Observable<BaseJson> updateProfile(String columnName,String columnValue);
    Observable<BaseJson> submitProfile(String address,String birthday, String cardId, String city,String country,String email,String province,String qq,String userName);
}
