/*
 * Lists LearnPlanBean rows with a title, course name, update date and icon; the icon goes through
 * the app's ImageLoader, obtained once in onCreateViewHolder from the parent's AppComponent before
 * any row is bound.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.LearnPlanBean;

public class LearnPlanListAdapter extends BaseQuickAdapter<LearnPlanBean, BaseViewHolder> {

    private ImageLoader imageLoader;

    private AppComponent appComponent;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Later holders skip the lookup and share the loader found for the first one.
        if (appComponent == null){
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnPlanBean item) {
        helper.setText(R.id.tv_course_learn_plan_title, item.getTitle());
        helper.setText(R.id.tv_course_learn_plan_content, item.getCourseName());
        // lessonTime is cut at the first space and only the part before it is kept, followed by a
        // space and a fixed suffix; a value with no space is kept whole.
        helper.setText(R.id.tv_course_learn_plan_time, item.getLessonTime().split(" ")[0] + " 更新");
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(item.getIcon()).imageView((ImageView) helper.getView(R.id.iv_course_learn_plan)).build());
    }

    protected LearnPlanListAdapter() {
        super(0);
    }
}
