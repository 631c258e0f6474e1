/*
 * Binds coupon product rows, each showing the product name. One shared status value, set from
 * outside, decides for every row whether the use entry is shown and whether the name is greyed.
 * setStatus only stores the value, so the caller must refresh the list for it to take effect.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public class MyShopCouponProductListAdapter extends BaseQuickAdapter<ShopCouponProductBean, BaseViewHolder> {

    /**
     * Shared by all rows and 0 by default, which takes the normal branch.
     */
    private int status;
    private ColorStateList contentDefaultColors;
    public MyShopCouponProductListAdapter(int layoutResId, @Nullable List<ShopCouponProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponProductBean item) {
        helper.setText(R.id.tv_shop_coupon_product_content, item.getName());

        TextView tv_shop_coupon_product_use = helper.getView(R.id.tv_shop_coupon_product_use);
        TextView tv_shop_coupon_product_content = helper.getView(R.id.tv_shop_coupon_product_content);
        // Captured on the very first bind, before any greying can happen, so it holds the layout's
        // original colors; later binds restore recycled views from it after a status 2 grey.
        if (contentDefaultColors == null) {
            contentDefaultColors = tv_shop_coupon_product_content.getTextColors();
        }

        if (status == 2) {// 状态为2时隐藏使用入口并置灰文字
            tv_shop_coupon_product_use.setVisibility(View.GONE);
            tv_shop_coupon_product_content.setTextColor(Color.parseColor("#FF999999"));
        } else {
            tv_shop_coupon_product_use.setVisibility(View.VISIBLE);
            tv_shop_coupon_product_content.setTextColor(contentDefaultColors);
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
