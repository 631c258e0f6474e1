/*
 * Horizontal tabs for delivery confirmation. Each tab shows its name, and the item's select flag
 * chooses between #2F7EFF text with a visible underline and #999999 text with the underline gone.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.ConfirmDeliverMachineTabBean;

public class ConfirmDeliverHorizontalTabAdapter extends BaseQuickAdapter<ConfirmDeliverMachineTabBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConfirmDeliverMachineTabBean bean) {
        // Both views are looked up by id in the holder's item view, so the row layout must contain
        // these two ids.
        TextView tvConfirmHorizontalTab = baseViewHolder.findView(R.id.tv_confirm_deliver_horizontal_tab);
        View viewBottomLine = baseViewHolder.findView(R.id.view_confirm_deliver_horizontal_tab);
        tvConfirmHorizontalTab.setText(bean.getName());

        // Color and underline are set in both branches so a recycled tab does not keep the
        // previous selection state.
        if (bean.isSelect()){
            tvConfirmHorizontalTab.setTextColor(Color.parseColor("#2F7EFF"));
            viewBottomLine.setVisibility(View.VISIBLE);
        }else {
            tvConfirmHorizontalTab.setTextColor(Color.parseColor("#999999"));
            viewBottomLine.setVisibility(View.GONE);
        }
    }

    protected ConfirmDeliverHorizontalTabAdapter() {
        super(0);
    }

}
