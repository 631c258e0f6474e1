/*
 * Shows a per-product income summary that can expand into own and team breakdowns: T0 counts,
 * amounts, T0 and T1 amounts, and a management benefit. The item's isShow flag drives both the
 * arrow icon and the visibility of the detail block. Toggling it and rebinding is how a row opens
 * or closes.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBean;

import java.util.List;

public class WalletIncomeListDetailAdapter extends BaseQuickAdapter<WalletIncomeListDetailBean.IncomeProductListBean, BaseViewHolder> {
    public WalletIncomeListDetailAdapter(int layoutResId, @Nullable List<WalletIncomeListDetailBean.IncomeProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletIncomeListDetailBean.IncomeProductListBean item) {
        TextView tvProductName = helper.getView(R.id.tv_item_wallet_income_list_detail_name);
        TextView tvTotalBenefit = helper.getView(R.id.tv_item_wallet_income_list_detail_amount);
        ImageView ivUpOrDown = helper.getView(R.id.iv_item_wallet_income_list_detail_arrow);
        View vLine = helper.getView(R.id.v_item_wallet_income_list_detail_line);
        RelativeLayout rlDataRoot = helper.getView(R.id.rl_item_wallet_income_list_detail_data_root);
        TextView tvSelfT0Num = helper.getView(R.id.tv_item_wallet_income_list_detail_self_t0_num);
        TextView tvSelfAmount = helper.getView(R.id.tv_item_wallet_income_list_detail_self_amount);
        TextView tvSelfT0Amt = helper.getView(R.id.tv_item_wallet_income_list_detail_self_t0_amount);
        TextView tvSelfT1Amt = helper.getView(R.id.tv_item_wallet_income_list_detail_self_t1_amount);
        TextView tvTeamT0Num = helper.getView(R.id.tv_item_wallet_income_list_detail_team_t0_num);
        TextView tvTeamAmount = helper.getView(R.id.tv_item_wallet_income_list_detail_team_amount);
        TextView tvTeamT0Amt = helper.getView(R.id.tv_item_wallet_income_list_detail_team_t0_amount);
        TextView tvTeamT1Amt = helper.getView(R.id.tv_item_wallet_income_list_detail_team_t1_amount);
        TextView tvManagerMoney = helper.getView(R.id.tv_item_wallet_income_list_detail_manager_money);
        // 设置是否展开收起图标
        if (item.isShow()) {
            // Expanded rows show the up arrow and the detail block. Collapsed rows show the down
            // arrow and hide it. Both branches must set the views because holders are reused.
            ivUpOrDown.setImageResource(R.mipmap.btn_title_up);
            rlDataRoot.setVisibility(View.VISIBLE);
        } else {
            ivUpOrDown.setImageResource(R.mipmap.btn_title_down);
            rlDataRoot.setVisibility(View.GONE);
        }
        tvProductName.setText(item.getProductName());
        // Every amount goes through MoneyUtils.formatMoney with a "¥" prefix, so all the amount
        // fields share one format.
        tvTotalBenefit.setText("¥" + MoneyUtils.formatMoney(item.getTotalBenefit()));
        // The self values come from the getSelf getters and the team values from the getSub
        // getters. Counts are shown with the "笔" unit.
        tvSelfT0Num.setText(item.getSelfT0Num() + "笔");
        tvSelfAmount.setText("¥" + MoneyUtils.formatMoney(item.getSelfAmount()));
        tvSelfT0Amt.setText("¥" + MoneyUtils.formatMoney(item.getSelfT0Amount()));
        tvSelfT1Amt.setText("¥" + MoneyUtils.formatMoney(item.getSelfT1Amount()));
        tvTeamT0Num.setText(item.getSubT0Num() + "笔");
        tvTeamAmount.setText("¥" + MoneyUtils.formatMoney(item.getSubAmount()));
        tvTeamT0Amt.setText("¥" + MoneyUtils.formatMoney(item.getSubT0Amount()));
        tvTeamT1Amt.setText("¥" + MoneyUtils.formatMoney(item.getSubT1Amount()));
        // The divider is hidden only when this exact object (compared with ==) is the data element
        // at getItemCount() - 3 and is collapsed. This needs getItemCount() to be at least 3,
        // otherwise get receives a negative index and throws. For example, with an item count of 6
        // it checks data element 3.
        if (item == getData().get(getItemCount() - 3) && !item.isShow()) {
            vLine.setVisibility(View.INVISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
        // 设置管理收益
        tvManagerMoney.setText("¥" + MoneyUtils.formatMoney(item.getManageBenefit()));
    }
}
