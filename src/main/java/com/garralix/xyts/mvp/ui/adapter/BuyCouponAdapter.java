/*
 * Shows purchasable coupon products as selectable chips. The name is always set, and the item's
 * select flag picks the look: the select drawable with #2F7EFF text, or the normal drawable with
 * #333333 text.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.BuyCouponProductBean;

public class BuyCouponAdapter extends BaseQuickAdapter<BuyCouponProductBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BuyCouponProductBean item) {
        TextView tvItemMyCouponListWindow = helper.getView(R.id.tv_item_my_coupon_list_window);

        tvItemMyCouponListWindow.setText(item.getProductName());

        // Both branches set the background and the text color, so a recycled chip does not keep
        // the previous item's look. Changing the selection needs the bean's flag updated and the
        // row rebound.
        if (item.isSelect()) {
            tvItemMyCouponListWindow.setBackgroundResource(R.drawable.shape_item_buy_coupon_select);
            tvItemMyCouponListWindow.setTextColor(Color.parseColor("#2F7EFF"));
        } else {
            tvItemMyCouponListWindow.setBackgroundResource(R.drawable.shape_item_buy_coupon_normal);
            tvItemMyCouponListWindow.setTextColor(Color.parseColor("#333333"));
        }

    }

    protected BuyCouponAdapter() {
        super(0);
    }

}
