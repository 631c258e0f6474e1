/*
 * Fills one feedback row per FeedBackListBean: convert looks up five text views, shows a type
 * label chosen by getSuggestTypeName, splits the creation time into a date and a time, and shows
 * either the stored reply or a grey placeholder text when there is no reply.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.FeedBackListBean;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListBean item) {

        TextView title = helper.getView(R.id.tv_item_my_feed_back_type);
        TextView date = helper.getView(R.id.tv_item_my_feed_back_date);
        TextView time = helper.getView(R.id.tv_item_my_feed_back_time);
        TextView content = helper.getView(R.id.tv_item_my_feed_back_question);
        TextView reply = helper.getView(R.id.tv_item_my_feed_back_replay);

        title.setText(getSuggestTypeName(item.getSuggestTypeId()));
        // createTime must hold the date and the time separated by a space; every '-' in the first
        // part becomes '.', so "1-2-3 x" shows "1.2.3" as the date and "x" as the time.
        String[] strings = item.getCreateTime().split(" ");
        date.setText(strings[0].replaceAll("-", "."));
        time.setText(strings[1]);
        content.setText(item.getContent());

        // TextUtils.isEmpty counts both null and "" as no reply, so both get the light grey
        // placeholder.
        if (TextUtils.isEmpty(item.getReply())){
            reply.setTextColor(Color.parseColor("#C0C0C4"));
            reply.setText("已收到您的反馈，请耐心等待我的回复。");
        } else {
            reply.setTextColor(Color.parseColor("#666666"));
            reply.setText(item.getReply());
        }
    }

    private String getSuggestTypeName(int suggestTypeId) {
        // Ids 1 and 2 have their own labels; 3 and any other value, including 0, fall through to
        // the shared default label.
        switch (suggestTypeId){
            case 1:
                return "收益相关";
            case 2:
                return "采购相关";
            case 3:
            default:
                return "其他反馈";
        }
    }

    protected FeedBackListAdapter() {
        super(0);
    }
}
