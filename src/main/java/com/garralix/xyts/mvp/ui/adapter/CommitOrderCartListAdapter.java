/*
 * Shows cart lines on an order confirmation screen: product image, name, title, unit price,
 * quantity, line total and per-unit subsidy. The image loader comes from the app component on the
 * first onCreateViewHolder call. Holders are created before they are bound, so convert can use the
 * loader.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.CommitOrderCartGetInfoBean;

public class CommitOrderCartListAdapter extends BaseQuickAdapter<CommitOrderCartGetInfoBean.CartListBean, BaseViewHolder> {

    /**
     * Null until the first view holder is created. convert calls it without a null check, so it
     * relies on onCreateViewHolder having run first.
     */
    private ImageLoader imageLoader;
    private AppComponent component;

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderCartGetInfoBean.CartListBean item) {
        LinearLayout llCommitOrderCartSubsidy = helper.getView(R.id.ll_commit_order_cart_subsidy);
        // The subsidy block is visible only for a subsidy strictly above 0; zero or a negative
        // value hides it. The subsidy text below is still set in every case.
        if (item.getSingleSubsidy() > 0) llCommitOrderCartSubsidy.setVisibility(View.VISIBLE);
        else llCommitOrderCartSubsidy.setVisibility(View.GONE);
        imageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                        .url(item.getGoodsImages().split(",")[0])
                        .imageView(helper.getView(R.id.iv_good_image))
                        .build());
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        helper.setText(R.id.tv_good_title, item.getGoodsTitle());
        helper.setText(R.id.tv_good_price, "¥" + MoneyUtils.formatMoney(item.getGoodsNowPrice()));
        helper.setText(R.id.tv_good_quantity, "X" + item.getQuantity());
        helper.setText(R.id.tv_commit_order_cart_amount, "总计：¥" + MoneyUtils.formatMoney(item.getTotal()));
        helper.setText(R.id.tv_commit_order_cart_subsidy, "每台可用" + MoneyUtils.formatMoney(item.getSingleSubsidy()) + "元");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check makes the component lookup run once per adapter. The parent view's
        // context is used to reach the app component.
        if (component == null) {
            component = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = component.imageLoader();
        }
        // After the one-time setup, holder creation is left to the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    protected CommitOrderCartListAdapter() {
        super(0);
    }
}
