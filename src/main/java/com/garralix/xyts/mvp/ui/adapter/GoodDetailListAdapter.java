/*
 * Lays out GoodDetailBean names as selectable chips in two columns: convert sets the text, swaps
 * the text colour and background drawable by isSelect, then sets the left and right margins from
 * the item's position in the data list.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.GoodDetailBean;

public class GoodDetailListAdapter extends BaseQuickAdapter<GoodDetailBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean item) {
        helper.setText(R.id.tv_good_list_item_name, item.getName());
        TextView textView = helper.getView(R.id.tv_good_list_item_name);
        if (item.isSelect()){
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.shape_good_detail_item_select);
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setBackgroundColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.shape_good_detail_item_normal);
        }

        ViewGroup.LayoutParams origin = textView.getLayoutParams();
        // The cast requires the row's parent to be a FrameLayout; any other parent type throws
        // ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) origin;

        // indexOf scans the list with equals, so two equal beans both get the first one's index
        // and therefore the same margins.
        int index = getData().indexOf(item);

        // Items in two columns: the outer side gets the wider margin
        if (index % 2 == 1){
            params.rightMargin = ConvertUtils.dp2px(16f);
            params.leftMargin = ConvertUtils.dp2px(7.5f);
        } else {
            params.rightMargin = ConvertUtils.dp2px(7.5f);
            params.leftMargin = ConvertUtils.dp2px(16f);
        }
        textView.setLayoutParams(params);
    }

    protected GoodDetailListAdapter() {
        super(0);
    }
}
