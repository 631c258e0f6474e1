/*
 * Draws one selectable product name per row and switches the text color and background between a
 * selected style and a normal style, based on the bean's isSelect flag.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.SelectChangeProductBean;

public class SelectChangeProductListAdapter extends BaseQuickAdapter<SelectChangeProductBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, SelectChangeProductBean selectChangeProductBean) {
        TextView tvSelectMachineProductName = helper.getView(R.id.tv_select_change_product_name);
        tvSelectMachineProductName.setText(selectChangeProductBean.getName());
        // Both branches set the color and the background, so a recycled view never keeps the style
        // of the row it showed before.
        if(selectChangeProductBean.isSelect())
        {
            tvSelectMachineProductName.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            tvSelectMachineProductName.setBackgroundResource(R.drawable.shape_select_change_product_item_select);
        }else
        {
            // The unselected color is a fixed hex value, while the selected branch reads a color
            // resource through the adapter's context.
            tvSelectMachineProductName.setTextColor(Color.parseColor("#333333"));
            tvSelectMachineProductName.setBackgroundResource(R.drawable.shape_select_change_product_item_normal);
        }
    }

    protected SelectChangeProductListAdapter() {
        super(0);
    }
}
