/*
 * Shows HFAddMerchantRangeBean entries by putting each getMccName value into tv_bank_name, so the
 * given layout must contain that id.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.HFAddMerchantRangeBean;

import java.util.List;

public class HFRangeAdapter extends BaseQuickAdapter<HFAddMerchantRangeBean, BaseViewHolder> {

    /**
     * data is annotated Nullable, so the adapter may be created with no list.
     */
    public HFRangeAdapter(int layoutResId, @Nullable List<HFAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HFAddMerchantRangeBean item) {
        helper.setText(R.id.tv_bank_name, item.getMccName());
    }
}
