/*
 * Binds product tabs and tracks which one is selected through each item's select flag. convert
 * colours the tab name and shows the indicator view only for a selected item. selectAt and
 * selectById rewrite the flags so that only the chosen items stay selected.
 */
package com.garralix.xyts.app.view.custom_product;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;

import java.util.List;

public class CustomProductAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {
    private boolean useWhiteStyle;

    public CustomProductAdapter(int layoutResId, @Nullable List<CommonProductBean> data) {
        super(layoutResId, data);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonProductBean item) {
        TextView tvTabName = (TextView) helper.getView(R.id.tv_custom_product_tab_name);
        View tabView = helper.findView(R.id.view_tab_select);
        // With the white style both views are white, and selection only toggles the indicator's
        // visibility; otherwise the text colour also follows the selection.
        if (useWhiteStyle) {
            tabView.setBackgroundColor(Color.WHITE);
            tvTabName.setTextColor(Color.WHITE);
        }
        tvTabName.setText(item.getName());
        if (item.isSelect()) {
            if (!useWhiteStyle) {
                tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            }
            tabView.setVisibility(View.VISIBLE);

        } else {
            if (!useWhiteStyle) {
                tvTabName.setTextColor(Color.parseColor("#999999"));
            }
            tabView.setVisibility(View.GONE);

        }

    }

    /**
     * 选中指定位置的产品，并返回该产品
     */
    public CommonProductBean selectAt(int position) {
        // Every other flag is cleared; if position is outside the list, it returns null and
        // nothing is left selected. It does not refresh the list, so the caller must notify the
        // adapter.
        CommonProductBean productBean = null;
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setSelect(true);
                productBean = getData().get(i);

            } else {
                getData().get(i).setSelect(false);
            }
        }
        return productBean;
    }

    /**
     * 通过ID选中产品，并返回其位置
     */
    public int selectById(int productId) {
        // Every item with a matching id is selected and the index of the last match is returned;
        // when none matches, indexOf gives -1 and every item ends up unselected.
        CommonProductBean productBean = null;
        for (CommonProductBean proBean : getData()) {
            if (productId == proBean.getId()) {
                proBean.setSelect(true);
                productBean = proBean;

            } else {
                proBean.setSelect(false);
            }
        }
        notifyDataSetChanged();
        return getData().indexOf(productBean);
    }
}
