/*
 * Each item is an image address string that Glide loads into the row's iv_good_description_image,
 * with the request tied to the adapter's context.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;

public class GoodDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.iv_good_description_image));
    }

    protected GoodDetailAdapter() {
        super(0);
    }
}
