/*
 * Shows transaction totals one period per row, labelled by day or by month. Every figure except
 * the merchant reach count switches between a personal value and a team value. Both switches are
 * plain fields set from outside and read in convert, so a change affects rows only when they are
 * next bound.
 */
package com.garralix.xyts.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.TransactionAmountBean;

public class TransactionAmountPageAdapter extends BaseQuickAdapter<TransactionAmountBean, BaseViewHolder> {

    /**
     * 0 shows the day label; any other value shows the month label.
     */
    private int timeUnit;
    /**
     * 0 selects the personal getters; any other value selects the team getters.
     */
    private int teamScope;

    @Override
    protected void convert(BaseViewHolder helper, TransactionAmountBean transactionAmountBean) {
        helper.setText(R.id.tv_time, timeUnit == 0 ? transactionAmountBean.getDay() : transactionAmountBean.getMonth());
        helper.setText(R.id.tv_all_money, MoneyUtils.formatAmount(teamScope == 0 ? transactionAmountBean.getTotalAmount() : transactionAmountBean.getTeamTotalAmount()) + "元");
        helper.setText(R.id.tv_all_num, (teamScope == 0 ? transactionAmountBean.getTotalNum() : transactionAmountBean.getTeamTotalNum()) + "笔");
        helper.setText(R.id.tv_week_money, MoneyUtils.formatAmount(teamScope == 0 ? transactionAmountBean.getT0Amount() : transactionAmountBean.getTeamT0Amount()) + "元");
        // This view shows the T1 amount, formatted as money in 元, not a count.
        helper.setText(R.id.tv_week_num, MoneyUtils.formatAmount(teamScope == 0 ? transactionAmountBean.getT1Amount() : transactionAmountBean.getTeamT1Amount()) + "元");
        helper.setText(R.id.tv_all_money, MoneyUtils.formatAmount(teamScope == 0 ? transactionAmountBean.getTotalAmount() : transactionAmountBean.getTeamTotalAmount()) + "元");
        helper.setText(R.id.tv_other_money, MoneyUtils.formatAmount(teamScope == 0 ? transactionAmountBean.getOtherAmount() : transactionAmountBean.getTeamOtherAmount()) + "元");
        helper.setText(R.id.tv_discount_money, MoneyUtils.formatAmount(teamScope == 0 ? transactionAmountBean.getDiscountAmount() : transactionAmountBean.getTeamDiscountAmount()) + "元");
        helper.setText(R.id.tv_neo_num, (teamScope == 0 ? transactionAmountBean.getNeoMerchantNum() : transactionAmountBean.getTeamNeoMerchantNum()) + "户");
        // Read from a single getter whatever teamScope is.
        helper.setText(R.id.tv_neo_pass_num, transactionAmountBean.getMerchantReachNum() + "户");

    }

    protected TransactionAmountPageAdapter() {
        super(0);
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTeamScope(int teamScope) {
        this.teamScope = teamScope;
    }
}
