/*
 * View contract for a merchant list screen that gets the list beans, or an error made of an int
 * code and a message.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.MerchantListBean;

import java.util.List;

public interface MerchantListView extends IView {
    /**
     * 展示商户列表
     */
    void showMerchantList(List<MerchantListBean> beans);

    /**
     * 显示商户列表错误
     */
    void showMerchantError(int code, String message);
}
