/*
 * Binds subsidy records into rows showing title, memo, creation time and a formatted amount.
 * Positive amounts get the theme color and a leading plus sign, and all others get dark grey with
 * no sign. The arrow is shown only for records of type 1 or 2.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.MySubsidyBean;

public class MySubsidyAdapter extends BaseQuickAdapter<MySubsidyBean, BaseViewHolder> {
    protected MySubsidyAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubsidyBean item) {
        TextView tvType = helper.getView(R.id.tv_income_list_type);
        TextView tvDes  = helper.getView(R.id.tv_income_list_des);
        TextView tvTime = helper.getView(R.id.tv_income_list_time);
        TextView tvMoney = helper.getView(R.id.tv_income_list_money);
        ImageView ivRightArrow = helper.getView(R.id.iv_right_arrow);

        tvType.setText(item.getTitle());
        tvDes.setText(item.getMemo());
        tvTime.setText(item.getCreateTime());
        // Set here for the non-positive case; the positive branch below overwrites it with the
        // signed form.
        tvMoney.setText(MoneyUtils.formatMoney(item.getAmount()));

        // Zero counts as non-positive, so an amount of 0 is shown in dark grey without a plus
        // sign.
        if(item.getAmount() > 0){
            tvMoney.setTextColor(ContextCompat.getColor(getContext(),R.color.public_theme_color));
            tvMoney.setText("+" + MoneyUtils.formatMoney(item.getAmount()));
        }else{
            tvMoney.setTextColor(Color.parseColor("#FF333333"));
        }

        int linkType = item.getType();
        // Both branches set visibility explicitly, so a recycled row never keeps the arrow from a
        // previous record.
        if(linkType == 1 || linkType == 2){
            ivRightArrow.setVisibility(View.VISIBLE);
        }else{
            ivRightArrow.setVisibility(View.GONE);
        }
    }
}
