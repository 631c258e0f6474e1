/*
 * Renders a sectioned shopping cart. convertHeader draws each section's title row with its select
 * icon, and convert draws each goods row with its image, name, quantity, price, title and select
 * icon. The image loader comes from the app component and is fetched once in onCreateViewHolder.
 * convert relies on that fetch having happened, which holds because a row is bound only after its
 * holder has been created.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.ShopCartListBean;

public class ShopCartListAdapter extends BaseSectionQuickAdapter<ShopCartListBean, BaseViewHolder> {

    /**
     * Both fields stay null until the first onCreateViewHolder call fills them.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @Override
    protected void convert(BaseViewHolder helper, ShopCartListBean shopCartListBean) {
        // goodsImages holds comma-separated URLs, and only the first one is loaded; a value
        // without commas is loaded whole.
        ImageView ivGoodSelectStatus = helper.getView(R.id.iv_good_select_status);
        //设置商品的图片
        imageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                .url(shopCartListBean.getGoodsImages().split(",")[0])
                .imageView((ImageView) helper.getView(R.id.iv_good_image))
                .build());
        helper.setText(R.id.tv_good_name, shopCartListBean.getGoodsName());
        // Concatenating with "" turns the int quantity into text, because passing an int would
        // pick the setText overload that takes a string resource id.
        helper.setText(R.id.et_quantity, "" + shopCartListBean.getQuantity());
        helper.setText(R.id.tv_good_price,"¥"+MoneyUtils.formatMoney(shopCartListBean.getGoodsNowPrice()));
        helper.setText(R.id.tv_good_title,shopCartListBean.getGoodsTitle());
        // Both are reset on every bind, so a recycled row always shows the cart controls and hides
        // the stock tip.
        helper.getView(R.id.fl_cart_option_container).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_store_count_no_tip).setVisibility(View.GONE);
        // An isSelection of 1 means selected, and any other value shows the unselected icon;
        // header rows use the same rule.
        if (shopCartListBean.getIsSelection() == 1) {
            ivGoodSelectStatus.setImageResource(R.mipmap.btn_address_select);
        } else {
            ivGoodSelectStatus.setImageResource(R.mipmap.btn_round_select_nor);
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, ShopCartListBean shopCartListBean) {
        helper.setText(R.id.tv_cart_list_head_title,shopCartListBean.getTitle());
        ImageView ivSelectStatus=helper.findView(R.id.iv_cart_list_head_status);
        if (shopCartListBean.getIsSelection() == 1) {
            ivSelectStatus.setImageResource(R.mipmap.btn_address_select);
        } else {
            ivSelectStatus.setImageResource(R.mipmap.btn_round_select_nor);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check makes the lookup run once per adapter, using the context of the first
        // parent.
        if (appComponent==null) {
            appComponent =com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader=appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    protected ShopCartListAdapter() {
        super(0);
    }
}
