/*
 * Renders trade records: amount, fee, trade type name, and minimum profit and rate. One trade type
 * also gets a second row with maximum profit and rate. Which type gets that row depends on
 * tradeMode, set through setTradeMode: 5 or 6 selects type 2, and any other value selects type 0.
 * Each money value is built from two spans, the number at size 18 and the 元 unit at size 14, both
 * in sp as requested by SpanUtils' flag.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.BusinessMasterBean;

public class BusinessMasterAdapter extends BaseQuickAdapter<BusinessMasterBean.TradeDataBean, BaseViewHolder> {
    /**
     * Read only in convert; its default 0 selects the branch where trade type 0 shows the high
     * row until setTradeMode changes it.
     */
    private int tradeMode;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BusinessMasterBean.TradeDataBean item) {

        LinearLayout llItemBusinessMasterHigh = helper.getView(R.id.ll_item_business_master_high);
        TextView tvItemBusinessMasterMoney = helper.getView(R.id.tv_item_business_master_money);
        TextView tvItemBusinessMasterFee = helper.getView(R.id.tv_item_business_master_fee);
        TextView tvItemBusinessMasterType = helper.getView(R.id.tv_item_business_master_type);
        TextView tvItemBusinessMasterLowMoneyText = helper.getView(R.id.tv_item_business_master_low_money_text);
        TextView tvItemBusinessMasterLowMoney = helper.getView(R.id.tv_item_business_master_low_money);
        TextView tvItemBusinessMasterLowRate = helper.getView(R.id.tv_item_business_master_low_rate);
        TextView tvItemBusinessMasterHighMoney = helper.getView(R.id.tv_item_business_master_high_money);
        TextView tvItemBusinessMasterHighRate = helper.getView(R.id.tv_item_business_master_high_rate);
        TextView tvItemBusinessMasterTime = helper.getView(R.id.tv_item_business_master_time);
        TextView tvItemBusinessMasterSN = helper.getView(R.id.tv_item_business_master_sn);

        // Amount and both profits go through MoneyUtils.formatAmount. The fee below is printed
        // with String.valueOf and gets no MoneyUtils formatting.
        tvItemBusinessMasterMoney.setText(new SpanUtils().append(MoneyUtils.formatAmount(item.getAmount()))
                .setFontSize(18, true)
                .append("元")
                .setFontSize(14, true).create());

        tvItemBusinessMasterFee.setText(new SpanUtils().append(String.valueOf(item.getFee()))
                .setFontSize(18, true)
                .append("元")
                .setFontSize(14, true).create());

        tvItemBusinessMasterType.setText(getTradeTypeName(item.getTradeType()));

        tvItemBusinessMasterLowMoney.setText(new SpanUtils().append(MoneyUtils.formatAmount(item.getMinProfit()))
                .setFontSize(18, true)
                .append("元")
                .setFontSize(14, true).create());
        // The % suffix is dropped when the minimum rate text contains "--". So "0.6" shows as
        // 0.6%, while "--" shows alone with no unit.
        tvItemBusinessMasterLowRate.setText(new SpanUtils().append(item.getMinTradeRate())
                .setFontSize(18, true)
                .append(item.getMinTradeRate().contains("--") ? "" : "%")
                .setFontSize(14, true).create());

        // Both outer branches do the same work and differ only in which trade type qualifies. For
        // example, tradeMode 5 with trade type 2 shows the high row and the 最低分润金额 label.
        // tradeMode 5 with type 0 hides the high row and shows 分润金额. tradeMode 0 with type 0 shows
        // the high row.
        if (tradeMode == 5 || tradeMode == 6) {
            if (item.getTradeType() == 2) {
                llItemBusinessMasterHigh.setVisibility(View.VISIBLE);
                tvItemBusinessMasterLowMoneyText.setText("最低分润金额");

                tvItemBusinessMasterHighMoney.setText(new SpanUtils().append(MoneyUtils.formatAmount(item.getMaxProfit()))
                        .setFontSize(18, true)
                        .append("元")
                        .setFontSize(14, true).create());
                // Unlike the minimum rate, the maximum rate always gets a % suffix.
                tvItemBusinessMasterHighRate.setText(new SpanUtils().append(String.valueOf(item.getMaxTradeRate()))
                        .setFontSize(18, true)
                        .append("%")
                        .setFontSize(14, true).create());


            } else {
                // The hide branch also resets the label, because a recycled holder may still show
                // the high row and its label from an earlier item.
                llItemBusinessMasterHigh.setVisibility(View.GONE);
                tvItemBusinessMasterLowMoneyText.setText("分润金额");
            }
        } else {
            if (item.getTradeType() == 0) {
                llItemBusinessMasterHigh.setVisibility(View.VISIBLE);
                tvItemBusinessMasterLowMoneyText.setText("最低分润金额");

                tvItemBusinessMasterHighMoney.setText(new SpanUtils().append(MoneyUtils.formatAmount(item.getMaxProfit()))
                        .setFontSize(18, true)
                        .append("元")
                        .setFontSize(14, true).create());
                tvItemBusinessMasterHighRate.setText(new SpanUtils().append(String.valueOf(item.getMaxTradeRate()))
                        .setFontSize(18, true)
                        .append("%")
                        .setFontSize(14, true).create());


            } else {
                llItemBusinessMasterHigh.setVisibility(View.GONE);
                tvItemBusinessMasterLowMoneyText.setText("分润金额");
            }
        }
        tvItemBusinessMasterTime.setText("交易时间：" + item.getTradeDate());
        tvItemBusinessMasterSN.setText("交易机具：" + item.getMachineSn());
    }

    /**
     * Maps the numeric trade type to a display name. Types 0 to 3 have their own labels; any other
     * value, including a negative one, falls back to 其他.
     */
    private String getTradeTypeName(int type) {
        switch (type) {
            case 0:
                return "信用卡";
            case 1:
                return "借记卡";
            case 2:
                return "其他类";
            case 3:
                return "优惠类";
            default:
                return "其他";
        }
    }

    /**
     * Protected, so instances come from this package or a subclass; it passes layout id 0 to the
     * base adapter.
     */
    protected BusinessMasterAdapter() {
        super(0);
    }

    /**
     * Only rows bound after this call use the new mode. Rows already on screen keep their layout
     * until they are rebound, for example after notifyDataSetChanged.
     */
    public void setTradeMode(int tradeMode) {
        this.tradeMode = tradeMode;
    }
}
