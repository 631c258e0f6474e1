/*
 * Model contract that fetches comments one page at a time by an int page number.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface CommentModel extends IModel {
    Observable<BaseJson> queryComments(int page);
}
