/*
 * Draws one tab per product in a horizontal tab strip, labelled with the product name. The item's
 * select flag sets the look: blue text with a visible indicator view when selected, grey text with
 * the indicator GONE otherwise. Selection lives in the beans, so changing a flag shows only after
 * the rows are bound again.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean;

public class MachineDeliverRecordDetailHorizontalTabAdapter extends BaseQuickAdapter<MachineDeliverRecyleRecordDetailListBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final MachineDeliverRecyleRecordDetailListBean item) {

        TextView tvTabName = helper.findView(R.id.tv_confirm_deliver_horizontal_tab);
        View view = helper.findView(R.id.view_confirm_deliver_horizontal_tab);

        tvTabName.setText(item.getProductName());

        // Both branches set colour and visibility, so a reused holder never keeps the previous
        // item's selected styling.
        if (item.isSelect()) {
            tvTabName.setTextColor(Color.parseColor("#2F7EFF"));
            view.setVisibility(View.VISIBLE);
        } else {
            tvTabName.setTextColor(Color.parseColor("#999999"));
            view.setVisibility(View.GONE);
        }
    }

    protected MachineDeliverRecordDetailHorizontalTabAdapter() {
        super(0);
    }
}
