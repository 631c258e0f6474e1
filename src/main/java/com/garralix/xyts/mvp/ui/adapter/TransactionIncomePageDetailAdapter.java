/*
 * Binds each IncomeDetailItemBean to one row, showing its title and its amount as a "￥"-prefixed
 * string from MoneyUtils.formatAmount; the caller supplies the row layout and the initial list.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.IncomeDetailItemBean;

import java.util.List;

public class TransactionIncomePageDetailAdapter extends BaseQuickAdapter<IncomeDetailItemBean, BaseViewHolder> {
    public TransactionIncomePageDetailAdapter(int layoutResId, @Nullable List<IncomeDetailItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailItemBean item) {
        helper.setText(R.id.tv_data_home_income_data_detail_title, item.getTitle());
        // The currency sign is joined here, so MoneyUtils.formatAmount only has to produce the
        // number.
        helper.setText(R.id.tv_data_home_income_data_detail_money, "￥" + MoneyUtils.formatAmount(item.getAmount()));
    }
}
