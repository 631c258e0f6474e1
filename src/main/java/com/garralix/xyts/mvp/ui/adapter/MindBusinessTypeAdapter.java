package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MindBusinessTypeBean;

import java.util.List;

/**
 * Lists business types by getMccStrName; the layout passed in must contain tv_bank_name, the only view
 * filled.
 */
public class MindBusinessTypeAdapter extends BaseQuickAdapter<MindBusinessTypeBean, BaseViewHolder> {

    public MindBusinessTypeAdapter(int layoutResId, @Nullable List<MindBusinessTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindBusinessTypeBean item) {
        helper.setText(R.id.tv_bank_name, item.getMccStrName());
    }
}
