/*
 * Shows a list of FaceAddMerchantBankBean rows, each by its bank name alone, through
 * BaseQuickAdapter, which inflates the layout given to the constructor for every row.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.FaceAddMerchantBankBean;

import java.util.List;

public class FaceAddMerchantBankNameListAdapter extends BaseQuickAdapter<FaceAddMerchantBankBean, BaseViewHolder> {

    public FaceAddMerchantBankNameListAdapter(int layoutResId, @Nullable List<FaceAddMerchantBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceAddMerchantBankBean item) {
        // The layout must contain tv_bank_name; no other view of the row is filled.
        helper.setText(R.id.tv_bank_name, item.getBankName());
    }
}
