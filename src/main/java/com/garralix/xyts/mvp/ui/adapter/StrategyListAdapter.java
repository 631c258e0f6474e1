/*
 * Shows strategy articles, one per row: a cover image loaded through Glide from the bean's image
 * value, the title and the creation time.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.StrategyListBean;

public class StrategyListAdapter extends BaseQuickAdapter<StrategyListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, StrategyListBean strategyListBean) {
        ImageView imageView= helper.getView(R.id.iv_strategy);
        TextView tvStrategyTitle=helper.getView(R.id.tv_strategy_title);
        TextView tvCreateTime=helper.getView(R.id.tv_create_time);
        // Glide is tied to the adapter's context, and into() replaces any earlier request on this
        // recycled ImageView.
        Glide.with(getContext()).load(strategyListBean.getImage()).into(imageView);
        tvStrategyTitle.setText(strategyListBean.getTitle());
        tvCreateTime.setText(strategyListBean.getCreateTime());
    }

    protected StrategyListAdapter() {
        super(0);
    }
}
