/*
 * Model contract for a paged coupon list query that takes the current page and the page size.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 卡券接口类
 */
public interface CouponModel extends IModel {
    Observable<BaseJson> queryCouponList(int currentPage, int pageSize);
}
