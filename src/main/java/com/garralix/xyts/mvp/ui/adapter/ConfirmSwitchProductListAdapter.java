/*
 * Product chips shown when switching machines. The name is always set, and the item's select flag
 * picks the style: white text on the select drawable, or #333333 text on the normal drawable.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.ConfirmMachineSwitchInfoBean;

public class ConfirmSwitchProductListAdapter extends BaseQuickAdapter<ConfirmMachineSwitchInfoBean.ProductListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ConfirmMachineSwitchInfoBean.ProductListBean item) {
        TextView tvConfirmSwitchProductName = helper.getView(R.id.tv_confirm_switch_product_name);
        tvConfirmSwitchProductName.setText(item.getProductName());

        // The test is negated, so the unselected style is handled first. Both branches set the
        // text color and the background, so recycled chips reset fully.
        if (!item.isSelect()){
            tvConfirmSwitchProductName.setTextColor(Color.parseColor("#333333"));
            tvConfirmSwitchProductName.setBackgroundResource(R.drawable.shape_select_change_product_item_normal);
        }else {
            tvConfirmSwitchProductName.setTextColor(Color.parseColor("#FFFFFF"));
            tvConfirmSwitchProductName.setBackgroundResource(R.drawable.shape_select_change_product_item_select);
        }
    }

    protected ConfirmSwitchProductListAdapter() {
        super(0);
    }

}
