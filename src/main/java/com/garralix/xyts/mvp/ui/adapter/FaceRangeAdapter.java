/*
 * Shows a list of FaceAddMerchantRangeBean rows, each by getMccName alone, in the row layout given
 * to the constructor.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.FaceAddMerchantRangeBean;

import java.util.List;

public class FaceRangeAdapter extends BaseQuickAdapter<FaceAddMerchantRangeBean, BaseViewHolder> {

    public FaceRangeAdapter(int layoutResId, @Nullable List<FaceAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceAddMerchantRangeBean item) {
        // The name goes into tv_bank_name, the id the bank-name list fills, so one layout fits
        // both lists; no other view is set.
        helper.setText(R.id.tv_bank_name, item.getMccName());
    }
}
