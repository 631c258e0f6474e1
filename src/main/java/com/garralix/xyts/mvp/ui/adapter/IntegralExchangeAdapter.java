/*
 * Shows point-exchange goods as cards: each PointGoodsListBean gets its name, its point value
 * formatted by MoneyUtils with a smaller suffix, and the first of its images loaded through the
 * app's ImageLoader. The loader is fetched lazily in onCreateViewHolder, which runs before any row
 * is bound, so it is set by the time convert loads images.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.YuanJiaoImageView;
import com.garralix.xyts.mvp.model.entity.IntegralExchangeIndexBean;

public class IntegralExchangeAdapter extends BaseQuickAdapter<IntegralExchangeIndexBean.PointGoodsListBean, BaseViewHolder> {

    private ImageLoader imageLoader;

    private AppComponent appComponent;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The component is taken from the first parent's context and reused for all later holders.
        if (appComponent == null){
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeIndexBean.PointGoodsListBean item) {
        RelativeLayout rl_item_integral_exchange_root = helper.getView(R.id.rl_item_integral_exchange_root);
        YuanJiaoImageView iv_item_integral_exchange = helper.getView(R.id.iv_item_integral_exchange);
        TextView tv_item_integral_exchange_name = helper.getView(R.id.tv_item_integral_exchange_name);
        TextView tv_item_integral_exchange_integral = helper.getView(R.id.tv_item_integral_exchange_integral);

        tv_item_integral_exchange_name.setText(item.getName());
        // SpanUtils applies setFontSize to the most recent append, so only the suffix is drawn at
        // 12dp while the number keeps the view's own size.
        tv_item_integral_exchange_integral.setText(new SpanUtils().append(MoneyUtils.formatPoint(item.getPoint())).append("积分").setFontSize(12, true).create());
        // getImages holds comma-separated addresses and only the first is shown: "a,b" loads "a",
        // and a value without commas is used whole.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(item.getImages().split(",")[0]).imageView(iv_item_integral_exchange).build());
    }

    protected IntegralExchangeAdapter() {
        super(0);
    }
}
