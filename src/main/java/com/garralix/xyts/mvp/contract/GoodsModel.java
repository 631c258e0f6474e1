/*
 * Model contract for goods: a list query filtered by request code, class code and sort, and a
 * detail query by class code and seller.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

public interface GoodsModel extends IModel{
    Observable<BaseJson> queryGoodsList(String requestCode,String classCode,String sort);
    Observable<BaseJson> queryGoodsDetail(String classCode,String sellerIdentification);
}
