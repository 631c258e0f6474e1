/*
 * Binds partner data records into rows of period, team performance and merchant counts. An empty
 * date is shown as the cumulative label, and both the amount and the counts are built as styled
 * spans.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SpanUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.PartnerDataRecordBean;

import java.util.List;

/**
 * 合伙人数据记录的adapter
 * */
public class PartnerDataRecordAdapter extends BaseQuickAdapter<PartnerDataRecordBean, BaseViewHolder> {
    public PartnerDataRecordAdapter(int layoutResId, @Nullable List<PartnerDataRecordBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PartnerDataRecordBean item) {
        TextView tv_item_partner_data_record_time = helper.getView(R.id.tv_item_partner_data_record_time);
        TextView tv_item_partner_data_record_money_team = helper.getView(R.id.tv_item_partner_data_record_money_team);
        TextView tv_item_partner_data_record_merchant = helper.getView(R.id.tv_item_partner_data_record_merchant);

        //设置时间
        String date = item.getDate();
        String timeStr = TextUtils.isEmpty(date) ? "累计" : date;
        tv_item_partner_data_record_time.setText(timeStr);

        //设置团队业绩
        String teamTotalStr = MoneyUtils.formatLargeMoney(item.getTeamTotalAmount());

        // Assumes the formatted text contains a decimal point. For text such as 1.23亿元, splitting
        // on the unit gives 1.23 and splitting that on the dot gives 1 and 23. The row then shows
        // 1, .23 and the unit, and only the unit gets 12sp.
        if (teamTotalStr.contains("亿元")){
            // 拆分后的值在数组里
            String[] moneyArrays = teamTotalStr.split("亿元") ;
            String[] moneyArrays2 = moneyArrays[0].split("\\.");
            tv_item_partner_data_record_money_team.setText(new SpanUtils().append(moneyArrays2[0]).append("." + moneyArrays2[1]).append("亿元").setFontSize(12, true).create());

        } else {
            // Without the unit, the fractional part, such as .50 of 12.50, is the last append and
            // so is the only part that gets 12sp.
            String[] moneyArrays2 = teamTotalStr.split("\\.");
            tv_item_partner_data_record_money_team.setText(new SpanUtils().append(moneyArrays2[0]).append("." + moneyArrays2[1]).setFontSize(12, true).create());
        }

        //设置团队门店数量
        CharSequence merchantStr = new SpanUtils().append(String.valueOf(item.getTeamNeoMerchantNum())).append("户").setFontSize(12, true).append("/" + item.getNeoMerchantNum())
                .setFontSize(18, true).setForegroundColor(Color.parseColor("#333333")).append("户").setFontSize(12, true).setForegroundColor(Color.parseColor("#333333")).create();
        tv_item_partner_data_record_merchant.setText(merchantStr);
    }
}
