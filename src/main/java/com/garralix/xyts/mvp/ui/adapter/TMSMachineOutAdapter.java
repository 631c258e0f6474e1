/*
 * Lists the number of machines sent out per product, each row showing the product name and its out
 * count followed by 台. It uses the same row view ids as the entering-machine and merchant
 * adapters.
 */
package com.garralix.xyts.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.TMSMachineBean;

public class TMSMachineOutAdapter extends BaseQuickAdapter<TMSMachineBean.OutProductListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, TMSMachineBean.OutProductListBean item) {
        helper.setText(R.id.tv_item_tms_merchant_name, item.getProductName());
        helper.setText(R.id.tv_item_tms_merchant_count, item.getOutCount() + "台");
    }

    protected TMSMachineOutAdapter() {
        super(0);
    }
}
