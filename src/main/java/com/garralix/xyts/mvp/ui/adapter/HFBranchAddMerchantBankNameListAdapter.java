/*
 * Shows HFBranchBean entries, writing each getBranchName value into tv_bank_name of the row layout
 * passed in, together with an optional starting list.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.HFBranchBean;

import java.util.List;

public class HFBranchAddMerchantBankNameListAdapter extends BaseQuickAdapter<HFBranchBean, BaseViewHolder> {

    public HFBranchAddMerchantBankNameListAdapter(int layoutResId, @Nullable List<HFBranchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HFBranchBean item) {
        // Other views in the row are left as the layout defines them.
        helper.setText(R.id.tv_bank_name, item.getBranchName());
    }
}
