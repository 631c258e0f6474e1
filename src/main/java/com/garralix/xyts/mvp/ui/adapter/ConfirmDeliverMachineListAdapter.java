/*
 * Shows each string in the list as-is in tv_confirm_deliver_machine_item_list, one row per
 * element. The protected constructor passes layout id 0 to the base adapter.
 */
package com.garralix.xyts.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;

public class ConfirmDeliverMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_confirm_deliver_machine_item_list,item);
    }

    protected ConfirmDeliverMachineListAdapter() {
        super(0);
    }
}
