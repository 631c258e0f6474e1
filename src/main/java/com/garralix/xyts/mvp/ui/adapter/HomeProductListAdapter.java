/*
 * Lists CommonProductBean rows with a name and an icon; the icon goes through the app's
 * ImageLoader, which onCreateViewHolder fetches once from the AppComponent found through the
 * parent's context, so convert relies on a view holder having been created first.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;

import java.util.List;

public class HomeProductListAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {

    /**
     * Null until the first onCreateViewHolder call, then kept for the adapter's lifetime.
     */
    private ImageLoader imageLoader;

    private AppComponent appComponent;

    public HomeProductListAdapter(int layoutResId, @Nullable List<CommonProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check means the lookup runs only for the first holder; later holders reuse the
        // same component and loader.
        if (appComponent == null){
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonProductBean item) {
        ImageView iv_home_product_icon = helper.getView(R.id.iv_home_product_icon);
        TextView tv_home_product_name = helper.getView(R.id.tv_home_product_name);
        tv_home_product_name.setText(item.getName());
        // The icon address and the target view are packed into a new ImageConfigImpl on each bind.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(item.getIcon()).imageView(iv_home_product_icon).build());
    }
}
