/*
 * Renders a chat thread in which each message sits on the left or the right depending on its type.
 * Each message has a Glide-loaded avatar and a text body that may be a plain String or a styled
 * SpannableStringBuilder.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.TalkBean;

public class TalkListAdapter extends BaseQuickAdapter<TalkBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, TalkBean talkBean) {
        FrameLayout flMessageLeft = helper.getView(R.id.fl_message_left);
        FrameLayout flMessageRight = helper.getView(R.id.fl_message_right);
        ImageView ivRightHead = helper.getView(R.id.iv_right_head);
        ImageView ivLeftHead = helper.getView(R.id.iv_left_head);
        TextView tvRightMessage = helper.getView(R.id.tv_right_message);
        // tvLeftMessage gets LinkMovementMethod on every bind, so links in left-side messages
        // respond to taps; the right message view never gets it.
        TextView tvLeftMessage = helper.getView(R.id.tv_left_message);
        //消息文字支持超文本
        tvLeftMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Type 0 puts the message on the left; every other type puts it on the right.
        if (talkBean.getType() == 0) {
            flMessageLeft.setVisibility(View.VISIBLE);
            flMessageRight.setVisibility(View.GONE);
            Glide.with(getContext()).load(talkBean.getHeadUrl()).into(ivLeftHead);
            // Content of any other type leaves the TextView's previous text in place.
            if (talkBean.getContent() instanceof String) {
                tvLeftMessage.setText(talkBean.getContent().toString());
            } else if (talkBean.getContent() instanceof SpannableStringBuilder) {
                tvLeftMessage.setText((SpannableStringBuilder) talkBean.getContent());
            }
        } else {
            flMessageLeft.setVisibility(View.GONE);
            flMessageRight.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(talkBean.getHeadUrl()).into(ivRightHead);
            if (talkBean.getContent() instanceof String) {
                tvRightMessage.setText(talkBean.getContent().toString());
            } else if (talkBean.getContent() instanceof SpannableStringBuilder) {
                tvRightMessage.setText((SpannableStringBuilder) talkBean.getContent());
            }
        }
    }

    protected TalkListAdapter() {
        super(0);
    }
}
