/*
 * Shows one wallet income record per row: product name, creation time, remark and a signed amount
 * in "元". The caller supplies the layout and the list.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.IncomeListBean;

import java.util.List;

public class WalletIncomeListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {
    public WalletIncomeListAdapter(int layoutResId, @Nullable List<IncomeListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean item) {
        TextView tvTime = helper.getView(R.id.tv_wallet_income_time);
        TextView tvRemark = helper.getView(R.id.tv_wallet_income_remark);
        TextView tvProductName = helper.getView(R.id.tv_wallet_income_product_name);
        TextView tvAmount = helper.getView(R.id.tv_wallet_income_amount);

        tvProductName.setText(item.getProductName());
        tvTime.setText(item.getCreateTime());
        tvRemark.setText(item.getRemark());
        // A "+" is added only when the amount is greater than 0, so zero and negative amounts get
        // no added sign here. For example, 12.5 becomes "+" followed by
        // MoneyUtils.formatMoney(12.5) and "元".
        tvAmount.setText((item.getAmount() > 0 ? "+" : "") + MoneyUtils.formatMoney(item.getAmount()) + "元");
    }
}
