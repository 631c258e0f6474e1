/*
 * Lists product names for selection, drawing a name in the theme colour when its select flag is
 * set and in grey otherwise.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.DataTitleListBean;

public class MachineProductSelectAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {

        if (item.isSelect()){
            // The theme colour is resolved against ActivityUtils' top activity, not the adapter's
            // context, so an activity must be on top when rows bind.
            helper.setTextColor(R.id.tv_product_name, ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.public_theme_color));
        }else {
            helper.setTextColor(R.id.tv_product_name, Color.parseColor("#999996"));
        }
        helper.setText(R.id.tv_product_name,item.getProductName());
    }

    protected MachineProductSelectAdapter() {
        super(0);
    }
}
