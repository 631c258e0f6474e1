/*
 * Lists the number of machines entered per product, each row showing the product name and its
 * enter count followed by 台. It uses the same row view ids as the outgoing-machine and merchant
 * adapters.
 */
package com.garralix.xyts.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.TMSMachineBean;

public class TMSMachineEnterAdapter extends BaseQuickAdapter<TMSMachineBean.EnterProductListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, TMSMachineBean.EnterProductListBean item) {
        helper.setText(R.id.tv_item_tms_merchant_name, item.getProductName());
        helper.setText(R.id.tv_item_tms_merchant_count, item.getEnterCount() + "台");
    }

    protected TMSMachineEnterAdapter() {
        super(0);
    }
}
