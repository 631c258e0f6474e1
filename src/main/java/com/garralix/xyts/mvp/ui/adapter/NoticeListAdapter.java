/*
 * Binds notices into rows of title, creation time and content, coloring all three by read state.
 * Status 0 uses the unread content and title colors, and any other status value greys all three
 * with the read color. The first time a view holder is created, an app component and its image
 * loader are fetched from the parent view's context and kept for the adapter's lifetime.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.NoticeBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    /**
     * Null until onCreateViewHolder runs for the first time, then filled once and kept.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        TextView tv_notification_type = helper.getView(R.id.tv_notification_type);
        TextView tv_notification_time = helper.getView(R.id.tv_notification_time);
        TextView tv_notification_content = helper.getView(R.id.tv_notification_content);
        tv_notification_type.setText(item.getTitle());
        tv_notification_time.setText(item.getCreateTime());
        tv_notification_content.setText(item.getContent());
        ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);

        // Both branches set all three colors, so recycled rows never carry colors from a
        // previously bound notice.
        if (item.getStatus() == 0) {// 未读
            tv_notification_content.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(getContext(), R.color.notice_content_text_color));
            tv_notification_type.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(getContext(), R.color.notice_title_text_color));
            tv_notification_time.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(getContext(), R.color.notice_title_text_color));
        } else {
            tv_notification_content.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(getContext(), R.color.notice_read_color));
            tv_notification_type.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(getContext(), R.color.notice_read_color));
            tv_notification_time.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(getContext(), R.color.notice_read_color));

        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null only before the first holder is created, so the lookup through the context runs
        // once per adapter.
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
