/*
 * Renders product filter chips from CommonProductBean items and styles each one by its select
 * flag: blue text on the select background when set, grey text on the normal background otherwise.
 * selectItem and selectById keep the selection by walking the whole list. They set the flag on
 * matching items, clear it on every other item, then redraw all rows with notifyDataSetChanged.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;

public class OrderListProductFilterAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {


    public OrderListProductFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonProductBean bean) {
        TextView tvContent = holder.findView(R.id.tv_order_product_filter_content);
        tvContent.setText(bean.getName());
        if (bean.isSelect()) {
            tvContent.setBackgroundResource(R.drawable.shape_order_status_select_bg);
            tvContent.setTextColor(Color.parseColor("#2F7EFF"));
        } else {
            tvContent.setBackgroundResource(R.drawable.shape_order_status_normal_bg);
            tvContent.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Matches by index. With three items, selectItem(1) selects item 1, clears items 0 and 2 and
     * returns item 1; an index outside the list clears every item and returns null.
     */
    public CommonProductBean selectItem(int position) {
        CommonProductBean selectBean = null;
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                selectBean = getData().get(i);
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
        return selectBean;
    }

    /**
     * Matches by getId, so every item sharing productId is selected, and an id that matches
     * nothing clears them all.
     */
    public void selectById(int productId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == productId) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
