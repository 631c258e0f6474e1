/*
 * Shows GTAddMerchantRangeBean entries by writing each getMccNm value into tv_bank_name, the same
 * view id the bank lists use.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.GTAddMerchantRangeBean;

import java.util.List;

public class GTRangeAdapter extends BaseQuickAdapter<GTAddMerchantRangeBean, BaseViewHolder> {

    /**
     * layoutResId must point at a layout that contains tv_bank_name, since convert writes to that
     * id.
     */
    public GTRangeAdapter(int layoutResId, @Nullable List<GTAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GTAddMerchantRangeBean item) {
        helper.setText(R.id.tv_bank_name, item.getMccNm());
    }
}
