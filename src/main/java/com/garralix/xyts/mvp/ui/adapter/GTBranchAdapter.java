/*
 * Shows GTBranchBean entries, writing each one's getLbnkNm value into tv_bank_name; the caller
 * passes in the row layout and a starting list, which may be null.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.GTBranchBean;

import java.util.List;

public class GTBranchAdapter extends BaseQuickAdapter<GTBranchBean, BaseViewHolder> {

    public GTBranchAdapter(int layoutResId, @Nullable List<GTBranchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GTBranchBean item) {
        helper.setText(R.id.tv_bank_name, item.getLbnkNm());
    }
}
