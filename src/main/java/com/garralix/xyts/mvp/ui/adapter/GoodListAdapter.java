/*
 * Binds GoodListBean rows: Glide loads getPicture into iv_good_image, and the name and point count
 * are written as text, with the points followed by a fixed suffix.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.GoodListBean;

public class GoodListAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {
        Glide.with(getContext()).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_good_image));
        helper.setText(R.id.tv_good_name, item.getName());
        // The value from getPoint is concatenated as is, with no formatting of the number.
        helper.setText(R.id.tv_good_price, item.getPoint() + "积分");
    }

    protected GoodListAdapter() {
        super(0);
    }
}
