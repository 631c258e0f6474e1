/*
 * Renders the lower row of product chips on the exchange screen, one chip per IntegralProductBean,
 * labelled with its product name. The bean's select flag chooses white text on the select
 * background or grey text on the normal background. Both branches set colour and background, so a
 * reused holder never keeps an earlier item's styling.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.IntegralProductParentBean;

public class MachineExchangeProductBottomAdapter extends BaseQuickAdapter<IntegralProductParentBean.IntegralProductBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralProductParentBean.IntegralProductBean item) {

        TextView tvMachineExchangeBottomProduct = helper.findView(R.id.tv_machine_exchange_bottom_product);
        tvMachineExchangeBottomProduct.setText(item.getProductName());
        if (item.isSelect()){
            tvMachineExchangeBottomProduct.setTextColor(Color.WHITE);
            tvMachineExchangeBottomProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_select_bg);
        }else {
            tvMachineExchangeBottomProduct.setTextColor(Color.parseColor("#666666"));
            tvMachineExchangeBottomProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_normal_bg);
        }

    }

    protected MachineExchangeProductBottomAdapter() {
        super(0);
    }
}
