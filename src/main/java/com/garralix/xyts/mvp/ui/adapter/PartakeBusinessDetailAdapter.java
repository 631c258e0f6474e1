/*
 * Binds each string item as-is into the row's single title text view, with no other state or
 * formatting.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;

public class PartakeBusinessDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected PartakeBusinessDetailAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTitle = helper.getView(R.id.tv_item_pbd_list);
        tvTitle.setText(item);
    }
}
