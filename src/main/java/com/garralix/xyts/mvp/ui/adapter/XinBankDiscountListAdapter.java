/*
 * Lists bank discount activities with bank name, content and expiry date. The row that indexOf
 * places at the last index gets a separate drawable background, and every other row gets plain
 * white.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.XinBankDiscountListBean;

public class XinBankDiscountListAdapter extends BaseQuickAdapter<XinBankDiscountListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, XinBankDiscountListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_xin_bank_item_container);
        helper.setText(R.id.tv_discount_bank_name, item.getActivityBankName());
        helper.setText(R.id.tv_discount_bank_detail, item.getContent());
        // Each "年" in the expiry date is followed by a line break, so the text wraps after the
        // year part. getExpiryDate must not be null.
        helper.setText(R.id.tv_discount_bank_time, item.getExpiryDate().replace("年","年\n"));

        // The else branch resets the background to white, because a reused view may still carry
        // the last-row drawable.
        if (getData().indexOf(item) == getData().size() - 1) { // 最后一条数据设置单独的背景
            linearLayout.setBackgroundResource(R.drawable.shape_xin_bank_discount_item_last_bg);
        } else {
            linearLayout.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Passes 0 as the layout id and no data list. The constructor is protected.
     */
    protected XinBankDiscountListAdapter() {
        super(0);
    }
}
