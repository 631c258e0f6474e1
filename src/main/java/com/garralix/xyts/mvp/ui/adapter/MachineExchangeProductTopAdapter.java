/*
 * Renders the upper row of product-type chips on the exchange screen, one per
 * IntegralProductParentBean, labelled with its type name. The selected chip gets white text on the
 * select background and the others get grey text on the normal background. It uses the same
 * drawables as the lower product row, so both rows match.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.IntegralProductParentBean;

public class MachineExchangeProductTopAdapter extends BaseQuickAdapter<IntegralProductParentBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralProductParentBean item) {

        TextView tvMachineExchangeTopProduct = helper.findView(R.id.tv_machine_exchange_top_product);
        tvMachineExchangeTopProduct.setText(item.getProductTypeName());
        if (item.isSelect()){
            tvMachineExchangeTopProduct.setTextColor(Color.WHITE);
            tvMachineExchangeTopProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_select_bg);
        }else {
            tvMachineExchangeTopProduct.setTextColor(Color.parseColor("#666666"));
            tvMachineExchangeTopProduct.setBackgroundResource(R.drawable.shape_machine_exchange_product_normal_bg);
        }

    }

    protected MachineExchangeProductTopAdapter() {
        super(0);
    }
}
