/*
 * Renders feedback types as text chips: each FeedBackTypeBean shows its description, and its
 * isSelect flag alone picks between a theme-coloured background with white text and a light grey
 * background with tip-coloured text.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.FeedBackTypeBean;

public class FeedBackTypeListAdapter extends BaseQuickAdapter<FeedBackTypeBean, BaseViewHolder> {

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean item) {
        TextView textView = helper.getView(R.id.tv_item_feedback_type_list);
        textView.setText(item.getDescription());

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // colours of the row it showed before.
        if (item.isSelect()){
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // Here the tip colour is resolved against the topmost activity from ActivityUtils, not
            // the adapter context.
            textView.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
        }
    }

    protected FeedBackTypeListAdapter() {
        super(0);
    }
}
