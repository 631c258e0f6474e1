/*
 * Model contract that queries a paged cash-draw list filtered by an int status.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface InviteModel2 extends IModel {
    Observable<BaseJson> queryDrawCashPage(int currentPage, int status);
}
