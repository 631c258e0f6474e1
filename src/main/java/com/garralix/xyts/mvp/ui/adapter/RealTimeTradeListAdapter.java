/*
 * Binds one real-time trade record per row: the trade time, the amount and the fee each with a
 * smaller fractional part, a card or channel label taken from the product type code, and the
 * machine serial. Each money value goes through MoneyUtils.formatAmount and is split at the
 * decimal point, so the two halves can be styled separately.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.RealTimeTradeListBean;

import java.util.List;

public class RealTimeTradeListAdapter extends BaseQuickAdapter<RealTimeTradeListBean, BaseViewHolder> {
    public RealTimeTradeListAdapter(int layoutResId, @Nullable List<RealTimeTradeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeTradeListBean realTimeTradeListBean) {
        helper.setText(R.id.tv_trade_time,"交易时间："+realTimeTradeListBean.getPayDateTime());
        SpanUtils money=new SpanUtils();
        // The formatted text must contain a dot, or s[1] does not exist and indexing throws. For
        // "12.50", s[0] is "12" and s[1] is "50".
        String[] s = MoneyUtils.formatAmount(realTimeTradeListBean.getAmount()).split("\\.");
        // SpanUtils applies setFontSize to the piece appended last, so only ".50元" is drawn at
        // 12dp and the integer part keeps the layout's text size.
        money.append(s[0]).append("."+s[1]+"元").setFontSize(12,true);
        helper.setText(R.id.tv_trade_money,money.create());

        SpanUtils fee=new SpanUtils();
        // The fee is split and styled the same way and needs a dot in its formatted text too.
        String[] split = MoneyUtils.formatAmount(realTimeTradeListBean.getFee()).split("\\.");
        fee.append(split[0]).append("."+split[1]+"元").setFontSize(12,true);
        helper.setText(R.id.tv_extra_fee,fee.create());

        // Codes 0 to 10 each map to their own label; any other code, negative ones included, shows
        // "其他".
        switch (realTimeTradeListBean.getProductType()) {

            case 0:
                // 借记卡
                helper.setText(R.id.tv_trade_type, "借记卡");
                break;
            case 1:
                // 贷记卡
                helper.setText(R.id.tv_trade_type, "贷记卡");
                break;
            case 2:
                // 准贷记卡
                helper.setText(R.id.tv_trade_type, "准贷记卡");
                break;
            case 3:
                // 微信
                helper.setText(R.id.tv_trade_type, "微信");
                break;
            case 4:
                // 支付宝
                helper.setText(R.id.tv_trade_type, "支付宝");
                break;
            case 5:
                helper.setText(R.id.tv_trade_type, "银联借记卡1000-");
                break;
            case 6:
                helper.setText(R.id.tv_trade_type, "银联贷记卡1000-");
                break;
            case 7:
                helper.setText(R.id.tv_trade_type, "银联借记卡1000+");
                break;
            case 8:
                helper.setText(R.id.tv_trade_type, "银联贷记卡1000+");
                break;
            case 9:
                // 双免借记卡
                helper.setText(R.id.tv_trade_type, "双免借记卡");
                break;
            case 10:
                // 双免贷记卡
                helper.setText(R.id.tv_trade_type, "双免贷记卡");
                break;
            default:
                helper.setText(R.id.tv_trade_type, "其他");
                break;
        }

        helper.setText(R.id.tv_machine_no, "交易机具：" + realTimeTradeListBean.getMachineSn());


    }
}
