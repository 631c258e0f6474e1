/*
 * Model contract with one parameterless call that loads the income summary.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface IncomeSummaryModel extends IModel {
    Observable<BaseJson> loadIncomeSummary();
}
