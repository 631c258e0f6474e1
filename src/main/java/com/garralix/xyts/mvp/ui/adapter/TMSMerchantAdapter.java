/*
 * Lists new merchant counts per product and shows either the personal count or the team count,
 * followed by 户, depending on teamMode.
 */
package com.garralix.xyts.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.TMSMerchantBean;

public class TMSMerchantAdapter extends BaseQuickAdapter<TMSMerchantBean.ProductListBean, BaseViewHolder> {
    /**
     * False by default, so personal counts show until setTeamMode(true) is called.
     */
    private boolean teamMode;

    @Override
    protected void convert(BaseViewHolder helper, TMSMerchantBean.ProductListBean item) {
        helper.setText(R.id.tv_item_tms_merchant_name, item.getProductName());
        helper.setText(R.id.tv_item_tms_merchant_count, (teamMode?item.getTeamNeoMerchantNum():item.getNeoMerchantNum()) + "户");
    }

    protected TMSMerchantAdapter() {
        super(0);
    }

    /**
     * Only changes what the next bind shows; rows already on screen keep their text until they are
     * rebound.
     */
    public void setTeamMode(boolean teamMode) {
        this.teamMode = teamMode;
    }
}
