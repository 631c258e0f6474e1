/*
 * Binds filter options into rows, coloring the selected one blue and the rest grey. The selected
 * position starts at 0, so the first row stays highlighted until setSelectedPosition is called.
 * That method only stores the value, so callers must refresh the rows to recolor them.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.PartnerListFilterBean;

public class PartnerListFilterAdapter extends BaseQuickAdapter<PartnerListFilterBean, BaseViewHolder> {
    private int selectedPosition;
    protected PartnerListFilterAdapter() {
        super(0);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerListFilterBean item) {
        TextView tv_item_partner_list_filter_name = helper.getView(R.id.tv_item_partner_list_filter_name);

        tv_item_partner_list_filter_name.setText(item.getFilterName());
        // Compared against the layout position, so it names a row position, not a data key.
        if (selectedPosition == helper.getLayoutPosition()){
            tv_item_partner_list_filter_name.setTextColor(Color.parseColor("#2F7EFF"));
        }else{
            tv_item_partner_list_filter_name.setTextColor(Color.parseColor("#999999"));
        }
    }
}
