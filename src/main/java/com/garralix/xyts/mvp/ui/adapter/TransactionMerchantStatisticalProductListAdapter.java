/*
 * Shows the product name of each DataTitleListBean in a single text view. There is no other
 * per-row logic.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.DataTitleListBean;

/**
 * 统计组件中的产品item列表适配器
 */
public class TransactionMerchantStatisticalProductListAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {
        TextView tvProductListName = helper.getView(R.id.tv_product_name);
        tvProductListName.setText(item.getProductName());
    }

    /**
     * Passes 0 as the layout id and no data list. The constructor is protected.
     */
    protected TransactionMerchantStatisticalProductListAdapter() {
        super(0);
    }
}
