/*
 * Renders one product row inside an expanded merchant row: the product name with "激活商户数" and the
 * count in "户". It hides the connecting vertical line under the last row. merchantType is chosen
 * by the parent adapter before the list is attached.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.LogUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.model.entity.TransactionMerchantProductBean;

import java.util.List;

/**
 * 产品列表详情的Adapter
 */
public class TransactionMerchantProductAdapter extends BaseQuickAdapter<TransactionMerchantProductBean, BaseViewHolder> {
    /**
     * 1 selects the team count and any other value selects the item's own count.
     */
    private int merchantType;

    public TransactionMerchantProductAdapter(int layoutResId, @Nullable List<TransactionMerchantProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantProductBean productItem) {
        // The item is logged as JSON, or as an empty string when null, before the null check. A
        // null item returns early, so that recycled row keeps the text from its previous bind.
        LogUtils.debugInfo("productItem是否为空---->" + (null == productItem ? "" : JsonUtils.toJson(productItem)));
        if (null == productItem) return;
        helper.setText(R.id.tv_transaction_merchant_product_name, productItem.getProductName() + "激活商户数");
        helper.setText(R.id.tv_transaction_merchant_num, (merchantType == 1? productItem.getTeamNeoMerchantNum():productItem.getNeoMerchantNum()) + "户");

        View view = helper.getView(R.id.view_transaction_merchant_bottom_vertical_line);
        // The bottom line is hidden only for the item that indexOf places at the last index. All
        // other rows set it back to visible, because views are reused.
        if (getData().indexOf(productItem) == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set this before the adapter is attached, since convert reads it on every bind.
     */
    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }
}
