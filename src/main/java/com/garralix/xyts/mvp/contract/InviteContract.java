/*
 * Model contract for the invite flow; every operation returns an Observable of BaseJson for the
 * presenter to subscribe to.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface InviteContract extends IModel {

    Observable<BaseJson> submitInvite(String captchaId, String captchaValue,
                                              String mobile, String sms,
                                              String recommenderNo);

    Observable<BaseJson> sendRegisterCode(String sessionId, String mobile);

    /**
     * InviteModel receives this single string under the name mobile and forwards it unchanged to
     * UserApi.changeBackground.
     */
    Observable<BaseJson> checkInviteCode(String recommenderNo);
}
