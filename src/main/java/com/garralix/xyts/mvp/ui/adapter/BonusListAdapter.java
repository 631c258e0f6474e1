/*
 * Renders bonus records as bill rows. Each row shows a fixed status label (已发放), the creation
 * time, and the amount with a leading + in the bill_bonus_color color. The protected constructor
 * passes layout id 0 to the base adapter.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.BonusListBean;

public class BonusListAdapter extends BaseQuickAdapter<BonusListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BonusListBean item) {
        View lineView = helper.getView(R.id.view_line);
        TextView tvBillStatus = helper.getView(R.id.tv_bill_status);
        TextView tvBillMoney = helper.getView(R.id.tv_bill_money);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);

        // The divider is hidden only when the bound item is the same object as the data element at
        // getItemCount() - 2. The else branch matters because recycled holders keep the visibility
        // left by a previous item.
        if (item == getData().get(getItemCount() - 2)){
            lineView.setVisibility(View.GONE);
        }else {
            lineView.setVisibility(View.VISIBLE);
        }

        tvBillStatus.setText("已发放");
        tvCreateTime.setText(item.getCreateTime());
        // For example, an amount that MoneyUtils.formatMoney renders as 12.00 is shown as +12.00.
        tvBillMoney.setText("+"+ MoneyUtils.formatMoney(item.getAmount()));
        tvBillMoney.setTextColor(ArmsUtils.getColor(getContext(), R.color.bill_bonus_color));

    }

    protected BonusListAdapter() {
        super(0);
    }

}
