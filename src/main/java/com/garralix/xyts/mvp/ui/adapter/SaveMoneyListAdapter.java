/*
 * Shows one savings entry per row: its day, and its benefit formatted by MoneyUtils.formatMoney
 * with 元 appended.
 */
package com.garralix.xyts.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.SaveMoneyListBean;

public class SaveMoneyListAdapter extends BaseQuickAdapter<SaveMoneyListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, SaveMoneyListBean saveMoneyListBean) {
        helper.setText(R.id.tv_time, saveMoneyListBean.getDay());
        helper.setText(R.id.tv_money,MoneyUtils.formatMoney(saveMoneyListBean.getBenefit())+"元");
    }

    /**
     * Passes 0 as the layout id to the base adapter; being protected, this constructor is
     * reachable only from this package or a subclass.
     */
    protected SaveMoneyListAdapter() {
        super(0);
    }
}
