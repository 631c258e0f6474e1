/*
 * Binds each BankNameListBean to a row of the layout passed to the constructor. Each row shows
 * only the result of getName, in tv_bank_name.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;

import java.util.List;

public class BankNameListAdapter extends BaseQuickAdapter<BankNameListBean, BaseViewHolder> {
    /**
     * The layout passed in must contain tv_bank_name, since convert sets that view on every bind.
     */
    public BankNameListAdapter(int layoutResId, @Nullable List<BankNameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankNameListBean item) {

        helper.setText(R.id.tv_bank_name,item.getName());
    }
}
